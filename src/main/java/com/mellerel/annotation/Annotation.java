package com.mellerel.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 控件注解,由AnnotationPars解析
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Annotation {
	//控件的资源名称
	String id();
	//是否设置点击事件
	boolean is_click() default false;
	//是否设置item点击事件
	boolean is_item_click() default false;
}
