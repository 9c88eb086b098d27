/*
 * Looks up a parcel by tracking number. 按钮1 sends the text of 编辑框1 as the hao query parameter to a
 * web API through 网络操作1 and shows a progress dialog. When the page source arrives, 网络操作1$取网页源码结束
 * takes the first "msg" value from it, closes the dialog and shows that value in the large 文本框1
 * area. The creation handler is registered but empty.
 */
package com.xl.box;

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
import com.briletec.core.net.WebClient;

public class ParcelTrackForm extends Page{
	@Override
	public void initForm() {
		// Set before myInit so the "快递" field is filled when its creation event is registered.
		快递=this;
		myInit();
	}
	
	public ParcelTrackForm 快递;
	public TextComponent 文本框1;
	public ButtonComponent 按钮1;
	public EditComponent 编辑框1;
	private ViewComponent buildView(){
		    AbsoluteComponent root=new AbsoluteComponent();
			root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		        // The display area takes 0.8 of the width and height, and the input and button
		        // share a row near the bottom at 0.8932 of the height.
		        文本框1=new TextComponent();	
			    root.addChild(文本框1);
				文本框1.setXFromString("0.1093宽");
				文本框1.setYFromString("0.0011高");
				文本框1.createView().setId(2);
			    文本框1.setText("快递信息显示区");
				文本框1.setWidthFromString("0.8宽");
				文本框1.setBorderWidth(5);
				文本框1.setHeightFromString("0.8高");
				
				按钮1=new ButtonComponent();	
			    root.addChild(按钮1);
				按钮1.setXFromString("0.6389宽");
				按钮1.setYFromString("0.8932高");
				按钮1.createView().setId(3);
			    按钮1.setText("获取");
				按钮1.setWidthFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				按钮1.setHeightFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				
				编辑框1=new EditComponent();	
			    root.addChild(编辑框1);
				编辑框1.setXFromString("0.0639宽");
				编辑框1.setYFromString("0.8932高");
				编辑框1.createView().setId(4);
			    编辑框1.setWidthFromString("0.5宽");
				编辑框1.setHint("输入快递单号");
				编辑框1.setHeightFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				return root;
	}


	public void myInit() {
		addView(buildView());
		// 按组件名和事件名绑定到“组件名$事件名”方法
		EventDispatcher.register(this,"快递","创建完毕");
		EventDispatcher.register(this,"按钮1","被单击");
		EventDispatcher.register(this,"网络操作1","取网页源码结束");
	}
	
	public void 快递$创建完毕() {

	}
	
	public void 按钮1$被单击() {
		// There is no empty check here, so an empty 编辑框1.text still sends a request with an empty hao
		// value.
		网络操作1.fetchSource("http://api.520yr.cn/kd/api.php?hao=" +
				编辑框1.text);
		AppUtils.showProgress("正在加载中......");
	}
	
	/**
	 * The name must match the "网络操作1" string registered in myInit for the completion handler to be
	 * bound.
	 */
	public WebClient 网络操作1 = new WebClient();
	
	public void 网络操作1$取网页源码结束(String source, String cookies) {
		String msg;
		// Only the msg value is shown. cookies is not read.
		msg = TextExtract.findFirstBetween(source, "\"msg\":\"", "\"");
		AppUtils.dismissProgress();
		// Each new result replaces the previous text, so only the latest lookup is shown.
		文本框1.setText(msg);
	}
}
