package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.k;
import com.briletec.core.reflect.a;
import com.briletec.core.components.aj;
import com.briletec.core.components.b_2;
import com.briletec.core.components.g;
import com.briletec.core.components.u;
import com.briletec.core.components.w;
import com.briletec.core.components.x;
import com.briletec.core.net.l;
import com.briletec.core.net.s;
import com.briletec.core.net.t;

public class InsultForm extends k{
	@Override
	public void initForm() {
		怼人=this;
		myInit();
	}
	
	public InsultForm 怼人;
	public w 文本框1;
	public u 按钮1;
	public u 按钮2;
	public w 文本框2;
	public b_2 列表框1;
	public x 滚动布局1;
	public u 按钮3;
	private g buildView(){
		    aj abs1=new aj();
			abs1.n(ViewGroup.LayoutParams.MATCH_PARENT);
			abs1.o(-1);
		        文本框1=new w();	
			    abs1.a(文本框1);
				文本框1.e("0.0991宽");
				文本框1.f("0.0059高");
				文本框1.i().setId(1);
			    文本框1.b("20");
				文本框1.g("0.8宽");
				文本框1.a(90.0F);
				文本框1.d(3);
				文本框1.j(17);
				文本框1.h("0.3高");
				
				按钮1=new u();	
			    abs1.a(按钮1);
				按钮1.e("0.1009宽");
				按钮1.f("0.3393高");
				按钮1.i().setId(2);
			    按钮1.a("获取");
				按钮1.g(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				按钮1.h(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				
				按钮2=new u();	
			    abs1.a(按钮2);
				按钮2.e("0.6722宽");
				按钮2.f("0.3393高");
				按钮2.i().setId(4);
			    按钮2.a("复制");
				按钮2.g(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				按钮2.h(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				
				文本框2=new w();	
			    abs1.a(文本框2);
				文本框2.e("0.0074宽");
				文本框2.f("0.7249高");
				文本框2.i().setId(6);
			    // This hint states the 5-item copy limit enforced in 列表框1$项目被单击. Change both
			    // together.
			    文本框2.a("这里是历史记录，仅支持复制前5条，单击即可复制，列表可滑动");
				文本框2.g(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				文本框2.h(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				
				滚动布局1=new x();	
			    abs1.a(滚动布局1);
				滚动布局1.e("0.0000宽");
				滚动布局1.f("0.7816高");
				滚动布局1.i().setId(7);
				滚动布局1.g("1宽");
				滚动布局1.h("0.15高");
					
						列表框1=new b_2();
						// Added to 滚动布局1, not abs1, so the list lives inside the "0.15高" scroll
						// strip.
						滚动布局1.a(列表框1);
						列表框1.i().setId(8);
						列表框1.h(1);
						列表框1.g("0.35宽");
						列表框1.g(2);
						// Placeholder item. 怼人$创建完毕 calls 列表框1.b() after buildView has set it.
						列表框1.a("{项目一}");
						列表框1.h("0.5高");
				按钮3=new u();	
			    abs1.a(按钮3);
				按钮3.e("0.3870宽");
				按钮3.f("0.3403高");
				按钮3.i().setId(9);
			    按钮3.a("分享");
				按钮3.g(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				按钮3.h(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				return abs1;
	}


	public void myInit() {
		addView(buildView());
		// 按组件名和事件名绑定到“组件名$事件名”方法
		a.a(this,"怼人","创建完毕");
		a.a(this,"按钮1","被单击");
		a.a(this,"网络操作1","取网页源码结束");
		a.a(this,"按钮2","被单击");
		a.a(this,"列表框1","项目被单击");
		a.a(this,"按钮3","被单击");
	}
	
	public void 列表框1$项目被单击(int arg1){
		// Each branch copies the item at the clicked index, so indexes 0 to 4 map one-to-one.
		if(arg1==0){
		      s.a(列表框1.a(0));}
		  else if(arg1==1){
		      s.a(列表框1.a(1));}
		else if(arg1==2){
			s.a(列表框1.a(2));}
		else if(arg1==3){
			s.a(列表框1.a(3));}
		else if(arg1==4){
			s.a(列表框1.a(4));}
		// Index 5 or above copies nothing and only shows the limit message.
		if(arg1<=4) l.c((Object) "复制成功");
		if(arg1>=5) l.c((Object) "仅支持复制前5条!");

	}
	
	public void 怼人$创建完毕() {
		列表框1.b();

	}
	
	public t 网络操作1 = new t();
	

	public void 按钮1$被单击() {
		网络操作1.c("https://nmsl.shadiao.app/api.php?level=min&lang=zh_cn");
		l.a("正在加载中......");
		
	}
	
	public void 按钮2$被单击() {
		s.a(文本框1.b());
		l.c((Object) "复制成功");
	}
	
	public void 按钮3$被单击() {
		// Passes the current 文本框1 text to l.c, the same call the copy messages use.
		l.c(文本框1.b());
	}
	
	
	public int counter;
	public void 网络操作1$取网页源码结束(String arg1, String arg2) {
		l.a();

		文本框1.a(arg1);
		// The same response text goes both to 文本框1 and to the history list 列表框1.
		列表框1.b(arg1);
	}
}
