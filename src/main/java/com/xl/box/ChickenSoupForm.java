/*
 * Builds a page with a text area and two buttons, then binds both click handlers by component and
 * event name. The fetch button puts the text returned by one web request into the area, and the
 * copy button copies whatever the area shows at that moment.
 */
package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.net.AppUtils;
import com.briletec.core.net.DeviceInfo;
import com.briletec.core.net.WebClient;

public class ChickenSoupForm extends Page{
	@Override
	public void initForm() {
		毒鸡汤=this;
		myInit();
	}
	
	public ChickenSoupForm 毒鸡汤;
	public ButtonComponent 按钮1;
	public TextComponent 文本框1;
	public ButtonComponent 按钮2;
	private ViewComponent buildView(){
		AbsoluteComponent root=new AbsoluteComponent();
		root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		按钮1=new ButtonComponent();
		root.addChild(按钮1);
		按钮1.setXFromString("0.1694宽");
		按钮1.setYFromString("0.5005高");
		按钮1.createView().setId(1);
		按钮1.setText("获取");
		// Concatenating with "" turns WRAP_CONTENT into its string form "-2", the same value the
		// other pages pass as a literal.
		按钮1.setWidthFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
		按钮1.setHeightFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
		
		文本框1=new TextComponent();
		root.addChild(文本框1);
		文本框1.setXFromString("0.0963宽");
		文本框1.setYFromString("0.1224高");
		文本框1.createView().setId(2);
		文本框1.setText("显示区");
		文本框1.setWidthFromString("0.8宽");
		文本框1.setBorderWidth(5);
		文本框1.setHeightFromString("0.3高");
		
		按钮2=new ButtonComponent();
		root.addChild(按钮2);
		按钮2.setXFromString("0.6083宽");
		按钮2.setYFromString("0.4995高");
		按钮2.createView().setId(3);
		按钮2.setText("复制");
		按钮2.setWidthFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
		按钮2.setHeightFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
		return root;
	}

	public void myInit() {
		addView(buildView());
		// 按组件名和事件名绑定到“组件名$事件名”方法
		EventDispatcher.register(this,"按钮1","被单击");
		EventDispatcher.register(this,"按钮2","被单击");
	}
	
	public void 按钮1$被单击() {
		AppUtils.showProgress("正在加载中......");
		// The service answers one random line as plain text.
		文本框1.setText(WebClient.getSource("https://soup.example/api/soup?format=text"));
		AppUtils.dismissProgress();
	}
	
	public void 按钮2$被单击() {
		// Before any fetch this copies the placeholder 显示区.
		DeviceInfo.copyToClipboard(文本框1.getText());
		AppUtils.toast("复制成功");
	}
}
