package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.k;
import com.briletec.core.reflect.a;
import com.briletec.core.components.ah;
import com.briletec.core.components.aj;
import com.briletec.core.components.g;
import com.briletec.core.components.u;
import com.briletec.core.components.w;
import com.briletec.core.net.l;
import com.briletec.core.net.o;
import com.briletec.core.net.s;
import com.briletec.core.net.t;

public class BiliCoverForm extends k{
	@Override
	public void initForm() {
		封面=this;
		myInit();
	}
	
	public BiliCoverForm 封面;
	public ah 编辑框1;
	public u 按钮1;
	public u 按钮2;
	public w 文本框1;
	private g buildView(){
		    aj abs1=new aj();
			abs1.n(ViewGroup.LayoutParams.MATCH_PARENT);
			abs1.o(-1);
		        编辑框1=new ah();	
			    abs1.a(编辑框1);
				编辑框1.e("0.1500宽");
				编辑框1.f("0.2082高");
				编辑框1.i().setId(1);
			    编辑框1.g("0.7宽");
				编辑框1.k("在此输入bv号");
				编辑框1.a(45.0F);
				编辑框1.d(5);
				编辑框1.j(17);
				编辑框1.h(ViewGroup.LayoutParams.WRAP_CONTENT+"");

				
				按钮1=new u();	
			    abs1.a(按钮1);
				按钮1.e("0.1509宽");
				按钮1.f("0.2853高");
				按钮1.i().setId(2);
			    按钮1.a("提取");
				按钮1.g("0.3130宽");
				按钮1.h(ViewGroup.LayoutParams.WRAP_CONTENT+"");

				
				按钮2=new u();	
			    abs1.a(按钮2);
				按钮2.e("0.5370宽");
				按钮2.f("0.2837高");
				按钮2.i().setId(3);
			    按钮2.a("复制提取的链接");
				按钮2.g(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				按钮2.h(ViewGroup.LayoutParams.WRAP_CONTENT+"");

				
				文本框1=new w();	
			    abs1.a(文本框1);
				文本框1.e("-0.0028宽");
				文本框1.f("0.3722高");
				文本框1.i().setId(4);
			    文本框1.a("链接显示处");
				文本框1.g("1宽");
				文本框1.a(45.0F);
				文本框1.d(5);
				文本框1.j(17);
				文本框1.h("0.05高");
				return abs1;
	}


	public void myInit() {
		addView(buildView());
		// 按组件名和事件名绑定到“组件名$事件名”方法
		a.a(this,"封面","创建完毕");
		a.a(this,"按钮1","被单击");
		a.a(this,"网络操作1","取网页源码结束");
		a.a(this,"按钮2","被单击");
	}
	
	public void 封面$创建完毕() {
		// 按钮2 gets false here and true only after a response arrives, so copying waits for the
		// first result.
		按钮2.d(false);
	}
	
	public void 按钮1$被单击() {
        // Only an empty string is rejected, so whitespace-only input is still sent. M must not be
        // null here. The check reads M, while the URL below reads b().
        if(编辑框1.M.isEmpty()){
            l.c((Object) "请输入bv号");
            return;
        }

        // The bv text is appended after bvid= exactly as typed.
        网络操作1.c("https://api.bilibili.com/x/web-interface/view?bvid="+编辑框1.b());
        
		l.a("正在加载中......");
		

	}
	
	/**
	 * A field initializer, so the object exists before any click handler runs.
	 */
	public t 网络操作1 = new t();
	
	public void 按钮2$被单击() {
		s.a(文本框1.b());
		l.c((Object) "复制成功");


	}
	
	
	public void 网络操作1$取网页源码结束(String arg1, String arg2) {
		String cover;
		
		// The two markers are the literal "pic":" prefix and a closing quote.
		cover = o.b(arg1, "\"pic\":\"", "\"");

		l.a();
		文本框1.a(cover);
		// Set only after the cover text has been placed in 文本框1.
		按钮2.d(true);
		l.a();

	}
}
