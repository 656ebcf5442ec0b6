/*
 * Fills View fields of a Base object by reflection. Each declared field whose type is View or a
 * subclass, and that carries @Annotation with a non-empty id, is looked up through find_id. It may
 * then get the Base as its click or item-click listener, and is then assigned.
 */
package com.mellerel.annotation;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

import com.mellerel.base.Base;

import java.lang.reflect.Field;

/**
 * 注解解析类
 * 
 * 注解解析原理:
 * 		首先判断被注解的变量是否继承自View
 * 		然后判断是否采用注解修饰
 */
public class AnnotationPars {
	@SuppressLint("NewApi")
	public static void pars(Base base){
		//注解类不能为空
		if(null == base)
			return ;
		//获取当前类的变量数组
		Field[] fields = base.getClass().getDeclaredFields();
		if(null == fields || fields.length == 0)
			return ;
		// Only fields declared on the runtime class are scanned, because getDeclaredFields leaves
		// out inherited ones.
		for(Field f : fields){
			try{
				Class<?> type = f.getType();
				//如果变量类型是从View继承的,并且用注解修饰,就可以得到变量名进行初始化
				if(false == View.class.isAssignableFrom(type))
					continue ;
				if(false == f.isAnnotationPresent(Annotation.class))
					continue;
				// Lets f.set below assign private fields.
				f.setAccessible(true);
				Annotation anno = f.getAnnotation(Annotation.class);
				String id = anno.id();
				if(TextUtils.isEmpty(id))
					continue ;
				// Any exception, such as a null view reaching setOnClickListener, is logged by
				// the catch and this field stays unassigned.
				View view = base.find_id(id);
				if(anno.is_click()){
					view.setOnClickListener(base);
				}
				// Item-click wiring is only possible on an AbsListView, so is_item_click on any
				// other view has no effect.
				if(view instanceof AbsListView){
					AbsListView abs = (AbsListView)view;
					if(true == anno.is_item_click()){
						abs.setOnItemClickListener(base);
					}
				}
				f.set(base, view);
			}catch(Exception e){
				Log.e("AnnotationPars", "注解解析失败:" + f.getName(), e);
			}
		}
	}
}
