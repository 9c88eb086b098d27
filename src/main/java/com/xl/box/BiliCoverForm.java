/*
 * Looks up a video's cover image link and lets the user copy it. 按钮1 sends the number typed in
 * 编辑框1 to a web API through 网络操作1 and shows a progress dialog. When the page source arrives,
 * 网络操作1$取网页源码结束 reads the "pic" value, puts it in 文本框1 and reveals 按钮2, which copies that text to
 * the clipboard. These handlers are reached only through the EventDispatcher.register calls in
 * myInit, so initForm has to run before any event can arrive.
 */
package com.xl.box;

import android.view.Gravity;
import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.EditComponent;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.net.AppUtils;
import com.briletec.core.net.TextExtract;
import com.briletec.core.net.DeviceInfo;
import com.briletec.core.net.WebClient;

public class BiliCoverForm extends Page{
	@Override
	public void initForm() {
		// 封面 is set before myInit, so the field behind the "封面" name already holds this page when
		// registration runs.
		封面=this;
		myInit();
	}
	
	public BiliCoverForm 封面;
	public EditComponent 编辑框1;
	public ButtonComponent 按钮1;
	public ButtonComponent 按钮2;
	public TextComponent 文本框1;
	/**
	 * Each child is added to root before its position and size are set. The X and Y strings are
	 * fractions of the page width (宽) or height (高). The ids 1 to 4 are set on the views that
	 * createView returns.
	 */
	private ViewComponent buildView(){
		    AbsoluteComponent root=new AbsoluteComponent();
			root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		        编辑框1=new EditComponent();	
			    root.addChild(编辑框1);
				编辑框1.setXFromString("0.1500宽");
				编辑框1.setYFromString("0.2082高");
				编辑框1.createView().setId(1);
			    编辑框1.setWidthFromString("0.7宽");
				编辑框1.setHint("在此输入bv号");
				编辑框1.setCornerRadius(45.0F);
				编辑框1.setBorderWidth(5);
				编辑框1.setGravity(Gravity.CENTER);
				// Appending "" turns the WRAP_CONTENT constant (-2) into the string that
				// setHeightFromString takes.
				编辑框1.setHeightFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");

				
				按钮1=new ButtonComponent();	
			    root.addChild(按钮1);
				按钮1.setXFromString("0.1509宽");
				按钮1.setYFromString("0.2853高");
				按钮1.createView().setId(2);
			    按钮1.setText("提取");
				按钮1.setWidthFromString("0.3130宽");
				按钮1.setHeightFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");

				
				按钮2=new ButtonComponent();	
			    root.addChild(按钮2);
				按钮2.setXFromString("0.5370宽");
				按钮2.setYFromString("0.2837高");
				按钮2.createView().setId(3);
			    按钮2.setText("复制提取的链接");
				按钮2.setWidthFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				按钮2.setHeightFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");

				
				文本框1=new TextComponent();	
			    root.addChild(文本框1);
				文本框1.setXFromString("-0.0028宽");
				文本框1.setYFromString("0.3722高");
				文本框1.createView().setId(4);
			    文本框1.setText("链接显示处");
				文本框1.setWidthFromString("1宽");
				文本框1.setCornerRadius(45.0F);
				文本框1.setBorderWidth(5);
				文本框1.setGravity(Gravity.CENTER);
				文本框1.setHeightFromString("0.05高");
				return root;
	}


	public void myInit() {
		// The view tree is built first, so the component fields named in the register calls
		// already exist when they are bound.
		addView(buildView());
		// 按组件名和事件名绑定到“组件名$事件名”方法
		EventDispatcher.register(this,"封面","创建完毕");
		EventDispatcher.register(this,"按钮1","被单击");
		EventDispatcher.register(this,"网络操作1","取网页源码结束");
		EventDispatcher.register(this,"按钮2","被单击");
	}
	
	public void 封面$创建完毕() {
		// 按钮2 stays hidden until a result has been shown, so there is nothing to copy before the
		// first lookup.
		按钮2.setVisible(false);
	}
	
	public void 按钮1$被单击() {
        // Only an empty string is rejected, so whitespace-only input is still sent. text must not be
        // null here. The check reads text, while the URL below reads getText().
        if(编辑框1.text.isEmpty()){
            AppUtils.toast("请输入bv号");
            return;
        }

        // The reply arrives later in 网络操作1$取网页源码结束, which also closes the progress dialog opened
        // just below.
        网络操作1.fetchSource("https://api.bilibili.com/x/web-interface/view?bvid="+编辑框1.getText());
        
		AppUtils.showProgress("正在加载中......");
		

	}
	
	/**
	 * The field name must match the "网络操作1" string registered in myInit, or the completion handler
	 * is never bound.
	 */
	public WebClient 网络操作1 = new WebClient();
	
	public void 按钮2$被单击() {
		DeviceInfo.copyToClipboard(文本框1.getText());
		AppUtils.toast("复制成功");


	}
	
	
	public void 网络操作1$取网页源码结束(String source, String cookies) {
		String cover;
		
		// Only the first "pic" value in the response is used, and cookies is not read.
		cover = TextExtract.findFirstBetween(source, "\"pic\":\"", "\"");

		AppUtils.dismissProgress();
		文本框1.setText(cover);
		// The copy button appears only from here on, once 文本框1 holds a fetched value.
		按钮2.setVisible(true);
		AppUtils.dismissProgress();

	}
}
