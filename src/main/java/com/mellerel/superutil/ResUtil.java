/*
 * Maps a resource name to its id by reading, through reflection, the static field of that name on
 * the generated R.style, R.layout or R.id class, through a lazily created singleton.
 */
package com.mellerel.superutil;

import com.mellerel.R;

/**
 * 资源管理: 根据名称获取资源id,不需要Context
 */
public class ResUtil {
	private static ResUtil res_util;

	public static synchronized ResUtil get_res_util() {
		if (res_util == null)
			res_util = new ResUtil();
		return res_util;
	}

	private ResUtil() {
	}

	public int style(String name) {
		return get_id(R.style.class, name);
	}

	public int layout(String name) {
		return get_id(R.layout.class, name);
	}

	public int id(String name) {
		return get_id(R.id.class, name);
	}

	//找不到时返回0
	private int get_id(Class<?> type, String name) {
		try {
			return type.getField(name).getInt(null);
		} catch (Exception e) {
			return 0;
		}
	}
}
