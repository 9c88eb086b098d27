package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.net.AppUtils;
import com.briletec.core.net.DeviceInfo;
import com.briletec.core.net.WebClient;

public class RandomQuoteForm extends Page{
	@Override
	public void initForm() {
		// The self-reference is set before myInit, so the bound handlers can already use 土味情话.
		土味情话=this;
		myInit();
	}
	
	public RandomQuoteForm 土味情话;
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
				// WRAP_CONTENT is -2, so this passes the text "-2". It is the same string form as
				// the fraction sizes, such as "0.8宽".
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


	/**
	 * Handler names must stay "component$event" to match the strings passed to EventDispatcher.register. Renaming a
	 * field or a method without its string breaks the binding.
	 */
	public void myInit() {
		addView(buildView());
		// 按组件名和事件名绑定到“组件名$事件名”方法
		EventDispatcher.register(this,"按钮1","被单击");
		EventDispatcher.register(this,"按钮2","被单击");
	}
	
	public void 按钮1$被单击() {
		AppUtils.showProgress("正在加载中......");
		// The result is used at once and 情话 keeps the latest text. No completion callback is bound
		// here, unlike the forms that hold a WebClient field.
		情话=WebClient.getSource("https://api.uomg.com/api/rand.qinghua?format=text");
		文本框1.setText(情话);
		AppUtils.dismissProgress();

	}
	
	public String 情话;
	
	public void 按钮2$被单击() {
		// Copies from 文本框1, not from 情话.
		DeviceInfo.copyToClipboard(文本框1.getText());
		AppUtils.toast("复制成功");
	}
	
	
}
