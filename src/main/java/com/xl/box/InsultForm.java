/*
 * Fetches a line of text from a fixed web API and keeps a history of the results. 按钮1 starts the
 * request and shows a progress dialog. 网络操作1$取网页源码结束 then puts the whole response in 文本框1 and
 * appends it to 列表框1. 按钮2 copies the current text, 按钮3 shares it, and tapping one of the first
 * five list items copies that item. The list starts with a placeholder item that 怼人$创建完毕 removes.
 */
package com.xl.box;

import android.view.Gravity;
import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ListComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.components.ScrollComponent;
import com.briletec.core.net.AppUtils;
import com.briletec.core.net.DeviceInfo;
import com.briletec.core.net.WebClient;

public class InsultForm extends Page{
	@Override
	public void initForm() {
		// Set before myInit so the "怼人" event name has a field to resolve to when the creation
		// handler is registered.
		怼人=this;
		myInit();
	}
	
	public InsultForm 怼人;
	public TextComponent 文本框1;
	public ButtonComponent 按钮1;
	public ButtonComponent 按钮2;
	public TextComponent 文本框2;
	public ListComponent 列表框1;
	public ScrollComponent 滚动布局1;
	public ButtonComponent 按钮3;
	private ViewComponent buildView(){
		    AbsoluteComponent root=new AbsoluteComponent();
			root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		        文本框1=new TextComponent();	
			    root.addChild(文本框1);
				文本框1.setXFromString("0.0991宽");
				文本框1.setYFromString("0.0059高");
				文本框1.createView().setId(1);
			    文本框1.setTextSizeFromString("20");
				文本框1.setWidthFromString("0.8宽");
				文本框1.setCornerRadius(90.0F);
				文本框1.setBorderWidth(3);
				文本框1.setGravity(Gravity.CENTER);
				文本框1.setHeightFromString("0.3高");
				
				按钮1=new ButtonComponent();	
			    root.addChild(按钮1);
				按钮1.setXFromString("0.1009宽");
				按钮1.setYFromString("0.3393高");
				按钮1.createView().setId(2);
			    按钮1.setText("获取");
				按钮1.setWidthFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				按钮1.setHeightFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				
				按钮2=new ButtonComponent();	
			    root.addChild(按钮2);
				按钮2.setXFromString("0.6722宽");
				按钮2.setYFromString("0.3393高");
				按钮2.createView().setId(4);
			    按钮2.setText("复制");
				按钮2.setWidthFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				按钮2.setHeightFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				
				文本框2=new TextComponent();	
			    root.addChild(文本框2);
				文本框2.setXFromString("0.0074宽");
				文本框2.setYFromString("0.7249高");
				文本框2.createView().setId(6);
			    文本框2.setText("这里是历史记录，仅支持复制前5条，单击即可复制，列表可滑动");
				文本框2.setWidthFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				文本框2.setHeightFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				
				// The scroll strip spans the full width and 0.15 of the height. It holds the
				// history list, near the bottom of the page below the 文本框2 caption.
				滚动布局1=new ScrollComponent();	
			    root.addChild(滚动布局1);
				滚动布局1.setXFromString("0.0000宽");
				滚动布局1.setYFromString("0.7816高");
				滚动布局1.createView().setId(7);
				滚动布局1.setWidthFromString("1宽");
				滚动布局1.setHeightFromString("0.15高");
					
						列表框1=new ListComponent();
						// Added to 滚动布局1, not root, so the list lives inside the "0.15高" scroll
						// strip.
						滚动布局1.addChild(列表框1);
						列表框1.createView().setId(8);
						列表框1.setMarginTop(1);
						列表框1.setWidthFromString("0.35宽");
						列表框1.setMarginLeft(2);
						// Placeholder item. 怼人$创建完毕 calls 列表框1.clearItems() after buildView has set it.
						列表框1.setItems("{项目一}");
						列表框1.setHeightFromString("0.5高");
				按钮3=new ButtonComponent();	
			    root.addChild(按钮3);
				按钮3.setXFromString("0.3870宽");
				按钮3.setYFromString("0.3403高");
				按钮3.createView().setId(9);
			    按钮3.setText("分享");
				按钮3.setWidthFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				按钮3.setHeightFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				return root;
	}


	public void myInit() {
		addView(buildView());
		// 按组件名和事件名绑定到“组件名$事件名”方法
		EventDispatcher.register(this,"怼人","创建完毕");
		EventDispatcher.register(this,"按钮1","被单击");
		EventDispatcher.register(this,"网络操作1","取网页源码结束");
		EventDispatcher.register(this,"按钮2","被单击");
		EventDispatcher.register(this,"列表框1","项目被单击");
		EventDispatcher.register(this,"按钮3","被单击");
	}
	
	/**
	 * For index 0 to 4, the item at that index is copied and the success toast shown. For index 5
	 * or above, nothing is copied and only the limit toast appears. For example, index 2 copies
	 * getItem(2); index 7 shows only "仅支持复制前5条!".
	 */
	public void 列表框1$项目被单击(int index){
		if(index==0){
		      DeviceInfo.copyToClipboard(列表框1.getItem(0));}
		  else if(index==1){
		      DeviceInfo.copyToClipboard(列表框1.getItem(1));}
		else if(index==2){
			DeviceInfo.copyToClipboard(列表框1.getItem(2));}
		else if(index==3){
			DeviceInfo.copyToClipboard(列表框1.getItem(3));}
		else if(index==4){
			DeviceInfo.copyToClipboard(列表框1.getItem(4));}
		if(index<=4) AppUtils.toast("复制成功");
		if(index>=5) AppUtils.toast("仅支持复制前5条!");

	}
	
	/**
	 * Removes the "{项目一}" placeholder, so the history starts empty and the first fetched result
	 * becomes item 0.
	 */
	public void 怼人$创建完毕() {
		列表框1.clearItems();

	}
	
	public WebClient 网络操作1 = new WebClient();
	

	public void 按钮1$被单击() {
		// The request takes no input, so each click sends the same request. Each completed reply
		// adds one more history item.
		网络操作1.fetchSource("https://nmsl.shadiao.app/api.php?level=min&lang=zh_cn");
		AppUtils.showProgress("正在加载中......");
		
	}
	
	public void 按钮2$被单击() {
		DeviceInfo.copyToClipboard(文本框1.getText());
		AppUtils.toast("复制成功");
	}
	
	public void 按钮3$被单击() {
		// Shares the current 文本框1 text (AppUtils.shareText).
		AppUtils.shareText(文本框1.getText());
	}
	
	
	public int counter;
	/**
	 * Each reply is appended to the end of the list, so the oldest results keep the copyable
	 * positions. After seven fetches, items 0 to 4 (the first five results) can be copied, while
	 * items 5 and 6 only raise the limit toast. The counter field is not read or written in this
	 * file.
	 */
	public void 网络操作1$取网页源码结束(String source, String cookies) {
		// The progress dialog opened by 按钮1 is closed before the text is shown.
		AppUtils.dismissProgress();

		文本框1.setText(source);
		列表框1.addItem(source);
	}
}
