package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.k;
import com.briletec.core.components.json.a;
import com.briletec.core.components.ah;
import com.briletec.core.components.aj;
import com.briletec.core.components.b_2;
import com.briletec.core.components.g;
import com.briletec.core.components.u;
import com.briletec.core.net.h;
import com.briletec.core.net.l;
import com.briletec.core.net.t;

public class WeatherForm extends k{
	@Override
	public void initForm() {
		天气=this;
		myInit();
	}
	
	public WeatherForm 天气;
	public ah 编辑框1;
	public u 按钮_查询;
	public b_2 列表框1;
	private g buildView(){
		    aj abs1=new aj();
			abs1.n(ViewGroup.LayoutParams.MATCH_PARENT);
			abs1.o(-1);
		        编辑框1=new ah();	
			    abs1.a(编辑框1);
				编辑框1.e("0.2426宽");
				编辑框1.f("0.0038高");
				编辑框1.i().setId(1);
			    编辑框1.g("0.5宽");
				编辑框1.k("输入城市查询");
				编辑框1.h(ViewGroup.LayoutParams.WRAP_CONTENT+"");

				
				按钮_查询=new u();	
			    abs1.a(按钮_查询);
				按钮_查询.e("0.3435宽");
				按钮_查询.f("0.0690高");
				按钮_查询.i().setId(2);
			    按钮_查询.a("查询");
				按钮_查询.g("0.3宽");
				按钮_查询.h(ViewGroup.LayoutParams.WRAP_CONTENT+"");

				
				列表框1=new b_2();	
			    abs1.a(列表框1);
				列表框1.e("0.0009宽");
				列表框1.f("0.1845高");
				列表框1.i().setId(3);
				列表框1.g(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				列表框1.h(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				return abs1;
	}


	public void myInit() {
		addView(buildView());
		// 按组件名和事件名绑定到“组件名$事件名”方法
		com.briletec.core.b.a.a(this,"天气","创建完毕");
		com.briletec.core.b.a.a(this,"按钮_查询","被单击");
		// "网络操作1" must match the field declared at the bottom of the class. Rename both or the
		// callback is not bound.
		com.briletec.core.b.a.a(this,"网络操作1","取网页源码结束");
	}
	
	public void 天气$创建完毕() {
		标题("天气查询");

	}
	

	public void 按钮_查询$被单击() {
		// Runs before each new request. Rows are only added later, in the completion callback.
		列表框1.b();
		网络操作1.c("http://t1.huayi-w.cn/api.json?type=weather&city="+编辑框1.M);
		l.a("加载中......");
	}
	
	public a js数组 = new a();
	public String 日期;
	public String 温度1;
	public int 计次;
	public int length;
	public String 结果;
	public String 天气1;
	
	
	public void 网络操作1$取网页源码结束(String arg1, String arg2) {
		String data = h.a(arg1, "data");
		js数组.a(data);
		// length is the entry count of the "data" array. With 0 entries the loop adds no rows.
		length = js数组.a();
		// js数组 and 计次 are fields reused across responses, so the counter must be reset here.
		计次 = 0;
		while (计次 <= length - 1) {
			String item = js数组.a(计次);
			天气1 =  h.a(item, "weather"); 
			日期 = h.a(item, "date"); 
			温度1 =  h.a(item, "temperature");
			// With date "D", weather "W" and temperature "T", the row is "日期:D天气:W    温度:T". No
			// separator comes before 天气.
			列表框1.b("日期:" + 日期 + "天气:" + 天气1 + "    温度:" + 温度1);
			计次++;
		}
		l.a();
	}
	
	public t 网络操作1 = new t();
}
