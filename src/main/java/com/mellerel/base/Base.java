package com.mellerel.base;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * 界面基础接口: 布局名称、界面初始化、控件查找,并接收注解绑定的点击事件
 */
public interface Base extends View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * 布局文件名称
	 */
	public String layout();

	/**
	 * 布局加载并完成注解解析后调用
	 */
	public void set_context(Bundle savedInstanceState);

	/**
	 * 根据资源名称查找控件
	 */
	public View find_id(String id);
}
