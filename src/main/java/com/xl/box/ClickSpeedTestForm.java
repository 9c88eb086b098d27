package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.k;
import com.briletec.core.reflect.a;
import com.briletec.core.components.ab;
import com.briletec.core.components.g;
import com.briletec.core.components.u;
import com.briletec.core.components.w;
import com.briletec.core.net.l;

public class ClickSpeedTestForm extends k{
	@Override
	public void initForm() {
		手速测试=this;
		myInit();
	}
	
	public ClickSpeedTestForm 手速测试;
	public u 按钮1;
	public w 文本框1;
	private g buildView(){
		    // A linear layout, unlike the abs1 forms, so children follow add order: 文本框1 first,
		    // then 按钮1.
		    ab linear1=new ab();
			linear1.n(ViewGroup.LayoutParams.MATCH_PARENT);
			linear1.o(-1);

				
				文本框1=new w();	
			    linear1.a(文本框1);
				文本框1.i().setId(2);
			    文本框1.h(1);
			    文本框1.b("100");
				文本框1.g(ViewGroup.LayoutParams.MATCH_PARENT+"");
				文本框1.g(0);
				文本框1.h(ViewGroup.LayoutParams.MATCH_PARENT+"");

				
				按钮1=new u();	
			    linear1.a(按钮1);
				按钮1.i().setId(1);
			    按钮1.h(336);
			    按钮1.a("点击");
				按钮1.g(ViewGroup.LayoutParams.MATCH_PARENT+"");
				按钮1.g(-420);
				按钮1.h(ViewGroup.LayoutParams.MATCH_PARENT+"");

				return linear1;
	}


	public void myInit() {
		addView(buildView());
		// 按组件名和事件名绑定到“组件名$事件名”方法
		a.a(this,"手速测试","创建完毕");
		a.a(this,"按钮1","被单击");
	}
	
	public void 手速测试$创建完毕() {

	}
	
	/**
	 * Counts clicks for the form's lifetime. It starts at 0, so the first click shows 1, and it
	 * wraps to negative past Integer.MAX_VALUE.
	 */
	public int x;
	public void 按钮1$被单击() {
		x++;
		// x is boxed with Integer.valueOf before it is passed to l.a.
		文本框1.a(l.a(Integer.valueOf(x)));
	}
}
