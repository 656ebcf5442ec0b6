/*
 * Uses Resources.getIdentifier, so a name with no matching resource yields 0.
 */
package com.mellerel.superutil;

import android.content.Context;

/**
 * 根据类型和名称获取当前包中的资源id
 */
public class MResource {
	public static int getIdByName(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
