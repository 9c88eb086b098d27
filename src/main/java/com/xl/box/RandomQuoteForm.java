package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.k;
import com.briletec.core.reflect.a;
import com.briletec.core.components.aj;
import com.briletec.core.components.g;
import com.briletec.core.components.u;
import com.briletec.core.components.w;
import com.briletec.core.net.l;
import com.briletec.core.net.s;
import com.briletec.core.net.t;

public class RandomQuoteForm extends k{
	@Override
	public void initForm() {
		// The self-reference is set before myInit, so the bound handlers can already use 土味情话.
		土味情话=this;
		myInit();
	}
	
	public RandomQuoteForm 土味情话;
	public u 按钮1;
	public w 文本框1;
	public u 按钮2;
	private g buildView(){
		    aj abs1=new aj();
			abs1.n(ViewGroup.LayoutParams.MATCH_PARENT);
			abs1.o(-1);
		        按钮1=new u();	
			    abs1.a(按钮1);
				按钮1.e("0.1694宽");
				按钮1.f("0.5005高");
				按钮1.i().setId(1);
			    按钮1.a("获取");
				// WRAP_CONTENT is -2, so this passes the text "-2". It is the same string form as
				// the fraction sizes, such as "0.8宽".
				按钮1.g(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				按钮1.h(ViewGroup.LayoutParams.WRAP_CONTENT+"");

				
				文本框1=new w();	
			    abs1.a(文本框1);
				文本框1.e("0.0963宽");
				文本框1.f("0.1224高");
				文本框1.i().setId(2);
			    文本框1.a("显示区");
				文本框1.g("0.8宽");
				文本框1.d(5);
				文本框1.h("0.3高");
				
				按钮2=new u();	
			    abs1.a(按钮2);
				按钮2.e("0.6083宽");
				按钮2.f("0.4995高");
				按钮2.i().setId(3);
			    按钮2.a("复制");
				按钮2.g(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				按钮2.h(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				return abs1;
	}


	/**
	 * Handler names must stay "component$event" to match the strings passed to a.a. Renaming a
	 * field or a method without its string breaks the binding.
	 */
	public void myInit() {
		addView(buildView());
		// 按组件名和事件名绑定到“组件名$事件名”方法
		a.a(this,"按钮1","被单击");
		a.a(this,"按钮2","被单击");
	}
	
	public void 按钮1$被单击() {
		l.a("正在加载中......");
		// The result is used at once and c keeps the latest text. No completion callback is bound
		// here, unlike the forms that hold a t field.
		c=t.b("https://api.uomg.com/api/rand.qinghua?format=text");
		文本框1.a(c);
		l.a();

	}
	
	public String c;
	
	public void 按钮2$被单击() {
		// Copies from 文本框1, not from c.
		s.a(文本框1.b());
		l.c((Object) "复制成功");
	}
	
	
}
