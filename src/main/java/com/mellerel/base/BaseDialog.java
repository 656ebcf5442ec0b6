/*
 * Base dialog that inflates the layout named by layout(), binds annotated fields with
 * AnnotationPars, then calls set_context. At construction it reads the screen size, keeps half
 * values for subclasses and turns off cancelling. Each Http passed to submit is recorded so that
 * dismiss can stop them all through HttpManager. show and dismiss return early when the dialog is
 * already in the target state, so start_animation and stop_animation run once per show and hide
 * cycle.
 */
package com.mellerel.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.mellerel.annotation.AnnotationPars;
import com.mellerel.http.Http;
import com.mellerel.http.HttpManager;
import com.mellerel.superutil.ResUtil;
import com.mellerel.superutil.Util;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDialog extends Dialog implements Base{
	private static final String TAG = BaseDialog.class.getName();
	//当前CONText
	protected Context 			context ;
	//当前对象界面
	protected View 	  			view ;
	//当前对象窗口
	protected Window 			window;
	//界面的大小
	protected int				window_width,window_heigth;
	//窗口大小的一半
	protected int 				window_width2,window_heigth2;
	//资源管理
	protected ResUtil			resUtil ;
	//http存储
	private List<Http>			https;
	private HttpManager			httpManager;
	
	public BaseDialog(Context context, boolean application) {
		// The same flag picks the context for Dialog and for the stored field, so both use the
		// application context when it is true.
		super(application ? context.getApplicationContext() : context, ResUtil.get_res_util().style("super_dialog"));
		this.context = application ? context.getApplicationContext() : context;
		//初始化
		init(application);
	}

	private void init(boolean application){
		//设置当前窗口对象
		window = getWindow();
		//获取当前窗口管理对象
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		//获取默认界面的大小
		window_heigth = wm.getDefaultDisplay().getHeight();
		window_width = wm.getDefaultDisplay().getWidth();
		//窗口大小的一半
		window_width2 = window_width >> 1;
		window_heigth2 = window_heigth >> 1;
		//初始化资源管理器
		resUtil = ResUtil.get_res_util();
		//初始化http存储器
		https = new ArrayList<Http>();
		httpManager = HttpManager.getHttpManager();
		//设置对话框的属性
		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}
	
	/**
	 * 当按钮点击时候调用
	 */
	@Override
	public void onClick(View v) {
	}
	
	/**
	 * 当item点击时调用
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}
	
	/**
	 * The content must be set before AnnotationPars.pars, because find_id resolves ids with
	 * findViewById on this dialog; set_context therefore already sees the bound fields.
	 */
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//获取布局文件
		String layout = layout();
		if(true == Util.isEmpty(layout))
			throw new RuntimeException("布局不能为空");
		//获取布局文件的视图
		view = View.inflate(context, resUtil.layout(layout), null);
		//实现界面加载
		setContentView(view);
		//注解解析
		AnnotationPars.pars(this);
		//实现布局
		set_context(savedInstanceState);
	}

	/**
	 * 根据ID查找控件
	 */
	@Override
	public final View find_id(String id) {
		return findViewById(resUtil.id(id));
	}
	
	/**
	 * 关闭对话框,并关闭所有http任务
	 */
	public synchronized void dismiss(){
		if(false == isShowing())
			return ;
		super.dismiss();
		//关闭所有http连接
		for(Http h : https)
			httpManager.shutdownNow(h);
		//执行结束动画
		stop_animation();
	}
	
	/**
	 * 提交Http任务
	 */
	public void submit(final Http http){
 		// The list only grows, so dismiss stops every Http submitted since construction, whether
 		// finished or not.
 		https.add(http);
		httpManager.submit(http);
	}
	
	@Override
	public synchronized void show() {
		if(true == isShowing())
			return ;
		super.show();
		//启动动画
		start_animation();
	}
	
	/**
	 * 界面开始动画执行
	 */
	protected abstract void start_animation();
	
	/**
	 * 界面结束动画执行
	 */
	protected abstract void stop_animation();
	
	/**
	 * 关闭浮标
	 */
	public void destoryFloat(){
		
	}
}
