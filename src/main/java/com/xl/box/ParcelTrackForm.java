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
import com.briletec.core.net.t;

public class ParcelTrackForm extends k{
	@Override
	public void initForm() {
		快递=this;
		myInit();
	}
	
	public ParcelTrackForm 快递;
	public w 文本框1;
	public u 按钮1;
	public ah 编辑框1;
	private g buildView(){
		    aj abs1=new aj();
			abs1.n(ViewGroup.LayoutParams.MATCH_PARENT);
			abs1.o(-1);
		        文本框1=new w();	
			    abs1.a(文本框1);
				文本框1.e("0.1093宽");
				文本框1.f("0.0011高");
				文本框1.i().setId(2);
			    文本框1.a("快递信息显示区");
				文本框1.g("0.8宽");
				文本框1.d(5);
				文本框1.h("0.8高");
				
				按钮1=new u();	
			    abs1.a(按钮1);
				按钮1.e("0.6389宽");
				// Same vertical position "0.8932高" as 编辑框1, which puts the button and the input on
				// one row.
				按钮1.f("0.8932高");
				按钮1.i().setId(3);
			    按钮1.a("获取");
				按钮1.g(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				按钮1.h(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				
				编辑框1=new ah();	
			    abs1.a(编辑框1);
				编辑框1.e("0.0639宽");
				编辑框1.f("0.8932高");
				编辑框1.i().setId(4);
			    编辑框1.g("0.5宽");
				编辑框1.k("输入快递单号");
				编辑框1.h(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				return abs1;
	}


	public void myInit() {
		addView(buildView());
		// 按组件名和事件名绑定到“组件名$事件名”方法
		a.a(this,"快递","创建完毕");
		a.a(this,"按钮1","被单击");
		a.a(this,"网络操作1","取网页源码结束");
	}
	
	/**
	 * Empty, yet still bound by name in myInit. Keep the method while that binding stays.
	 */
	public void 快递$创建完毕() {

	}
	
	public void 按钮1$被单击() {
		// There is no empty check here, so an empty 编辑框1.M still sends a request with an empty hao
		// value.
		网络操作1.c("http://api.520yr.cn/kd/api.php?hao=" +
				编辑框1.M);
		l.a("正在加载中......");
	}
	
	public t 网络操作1 = new t();
	
	public void 网络操作1$取网页源码结束(String arg1, String arg2) {
		String msg;
		// Only the msg value is shown. arg2 is not read.
		msg = o.b(arg1, "\"msg\":\"", "\"");
		l.a();
		文本框1.a(msg);
	}
}
