/*
 * A fixed download page with a background image, a version label, an icon image and one button.
 * Creating the page hides the title bar. Clicking the button hands a fixed web address to
 * AppUtils.openUrl. The page keeps no state beyond its components.
 */
package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.components.ImageComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.net.AppUtils;

public class MinecraftDownloadForm extends Page{
	@Override
	public void initForm() {
		我的世界下载=this;
		myInit();
	}
	
	public MinecraftDownloadForm 我的世界下载;
	public TextComponent 文本框1;
	public ImageComponent 图片框1;
	public ButtonComponent 按钮_下载1;
	private ViewComponent buildView(){
		    AbsoluteComponent root=new AbsoluteComponent();
			root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			// The background is set on root itself, so it lies behind every child.
			root.setBackgroundSource("bj.jpg");
			root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		        // The label and the icon are placed near the top-left corner, with the download
		        // button just below them at 0.0647 of the height.
		        文本框1=new TextComponent();	
			    root.addChild(文本框1);
				文本框1.setXFromString("0.1120宽");
				文本框1.setYFromString("0.0065高");
				文本框1.createView().setId(1);
			    文本框1.setText("版本1.14.20.1");
			    文本框1.setTextSizeFromString("25");
				文本框1.setWidthFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				文本框1.setHeightFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");

				
				图片框1=new ImageComponent();	
			    root.addChild(图片框1);
				图片框1.setXFromString("0.0037宽");
				图片框1.setYFromString("0.0005高");
				图片框1.createView().setId(2);
			    // The image is loaded from the file name given, the same version number as the
			    // label text.
			    图片框1.setImageSource("Minecraft1.14.20.1.png");
				图片框1.setWidthFromString("0.1宽");
				图片框1.setHeightFromString("0.06高");
				
				按钮_下载1=new ButtonComponent();	
			    root.addChild(按钮_下载1);
				按钮_下载1.setXFromString("0.0259宽");
				按钮_下载1.setYFromString("0.0647高");
				按钮_下载1.createView().setId(3);
			    按钮_下载1.setText("下载");
				按钮_下载1.setWidthFromString("0.45宽");
				按钮_下载1.setHeightFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");

				return root;
	}


	public void myInit() {
		addView(buildView());
		// 按组件名和事件名绑定到“组件名$事件名”方法
		EventDispatcher.register(this,"我的世界下载","创建完毕");
		EventDispatcher.register(this,"按钮_下载1","被单击");
	}
	
	public void 我的世界下载$创建完毕() {
		// 隐藏标题栏 is not defined in this class. It runs once, when the creation event registered in
		// myInit fires.
		隐藏标题栏();

	}
	
	public void 按钮_下载1$被单击() {
		// Every click opens the same fixed address, and the page itself keeps nothing from it.
		AppUtils.openUrl("https://www.lanzous.com/iato5jc");
	}

}
