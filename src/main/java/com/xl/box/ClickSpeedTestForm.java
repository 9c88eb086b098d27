/*
 * Counts taps and shows the running total in large text. The page is a linear layout: 文本框1 is
 * added first and 按钮1 after it. Each tap on 按钮1 increments 点击次数 and writes the number into 文本框1
 * through AppUtils.toText.
 */
package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.LinearComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.net.AppUtils;

public class ClickSpeedTestForm extends Page{
	@Override
	public void initForm() {
		手速测试=this;
		myInit();
	}
	
	public ClickSpeedTestForm 手速测试;
	public ButtonComponent 按钮1;
	public TextComponent 文本框1;
	private ViewComponent buildView(){
		    // A linear layout, unlike the absolute layouts of most forms, so children follow add order: 文本框1 first,
		    // then 按钮1.
		    LinearComponent root=new LinearComponent();
			root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

				
				文本框1=new TextComponent();	
			    root.addChild(文本框1);
				文本框1.createView().setId(2);
			    文本框1.setMarginTop(1);
			    文本框1.setTextSizeFromString("100");
				文本框1.setWidthFromString(ViewGroup.LayoutParams.MATCH_PARENT+"");
				文本框1.setMarginLeft(0);
				文本框1.setHeightFromString(ViewGroup.LayoutParams.MATCH_PARENT+"");

				
				按钮1=new ButtonComponent();	
			    root.addChild(按钮1);
				按钮1.createView().setId(1);
			    // The large top margin and the negative left margin place the button within the
			    // linear layout, after the full-size text box.
			    按钮1.setMarginTop(336);
			    按钮1.setText("点击");
				按钮1.setWidthFromString(ViewGroup.LayoutParams.MATCH_PARENT+"");
				按钮1.setMarginLeft(-420);
				按钮1.setHeightFromString(ViewGroup.LayoutParams.MATCH_PARENT+"");

				return root;
	}


	public void myInit() {
		addView(buildView());
		// 按组件名和事件名绑定到“组件名$事件名”方法
		EventDispatcher.register(this,"手速测试","创建完毕");
		EventDispatcher.register(this,"按钮1","被单击");
	}
	
	/**
	 * This handler is registered in myInit but does nothing when the page is created.
	 */
	public void 手速测试$创建完毕() {

	}
	
	/**
	 * An int field starts at 0, so the first tap shows 1. The count belongs to this page instance
	 * and nothing here resets it.
	 */
	public int 点击次数;
	public void 按钮1$被单击() {
		点击次数++;
		文本框1.setText(AppUtils.toText(点击次数));
	}
}
