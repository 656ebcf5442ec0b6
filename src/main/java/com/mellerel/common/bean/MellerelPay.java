package com.mellerel.common.bean;

/**
 * 支付信息
 */
public class MellerelPay {
}
