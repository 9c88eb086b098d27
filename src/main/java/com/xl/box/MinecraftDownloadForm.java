package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.k;
import com.briletec.core.reflect.a;
import com.briletec.core.components.aj;
import com.briletec.core.components.g;
import com.briletec.core.components.m;
import com.briletec.core.components.u;
import com.briletec.core.components.w;
import com.briletec.core.net.l;

public class MinecraftDownloadForm extends k{
	@Override
	public void initForm() {
		我的世界下载=this;
		myInit();
	}
	
	public MinecraftDownloadForm 我的世界下载;
	public w 文本框1;
	public m 图片框1;
	public u 按钮_下载1;
	private g buildView(){
		    aj abs1=new aj();
			abs1.n(ViewGroup.LayoutParams.MATCH_PARENT);
			abs1.d("bj.jpg");
			abs1.o(-1);
		        文本框1=new w();	
			    abs1.a(文本框1);
				文本框1.e("0.1120宽");
				文本框1.f("0.0065高");
				文本框1.i().setId(1);
			    // The version in this label and the one in the image file name below are separate
			    // literals. Update both together.
			    文本框1.a("版本1.14.20.1");
			    文本框1.b("25");
				文本框1.g(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				文本框1.h(ViewGroup.LayoutParams.WRAP_CONTENT+"");

				
				图片框1=new m();	
			    abs1.a(图片框1);
				图片框1.e("0.0037宽");
				图片框1.f("0.0005高");
				图片框1.i().setId(2);
			    图片框1.a("Minecraft1.14.20.1.png");
				图片框1.g("0.1宽");
				图片框1.h("0.06高");
				
				按钮_下载1=new u();	
			    abs1.a(按钮_下载1);
				按钮_下载1.e("0.0259宽");
				按钮_下载1.f("0.0647高");
				按钮_下载1.i().setId(3);
			    按钮_下载1.a("下载");
				按钮_下载1.g("0.45宽");
				按钮_下载1.h(ViewGroup.LayoutParams.WRAP_CONTENT+"");

				return abs1;
	}


	public void myInit() {
		addView(buildView());
		// 按组件名和事件名绑定到“组件名$事件名”方法
		a.a(this,"我的世界下载","创建完毕");
		a.a(this,"按钮_下载1","被单击");
	}
	
	public void 我的世界下载$创建完毕() {
		// The title bar is hidden on creation. The label and image sit near the top edge, at
		// "0.0065高" and "0.0005高".
		隐藏标题栏();

	}
	
	public void 按钮_下载1$被单击() {
		// The link is a fixed literal, independent of the version label.
		l.b("https://www.lanzous.com/iato5jc");
	}

}
