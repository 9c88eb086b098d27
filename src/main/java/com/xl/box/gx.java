package com.xl.box;

import com.briletec.core.android.k;
import com.briletec.core.reflect.a;
import com.briletec.core.components.aj;
import com.briletec.core.components.ak;
import com.briletec.core.components.permission.c;
import com.briletec.core.components.g;
import com.briletec.core.components.u;
import com.briletec.core.components.w;
import com.briletec.core.net.l;
import com.briletec.core.net.o;
import com.briletec.core.net.t;

public class gx extends k {
	public gx gx;

	// ---- 组件声明 ----
	public w 版本1;
	public w 更新1;
	public c 权限工具 = new c();
	public u 按钮_更新;
	public t 更新 = new t();
	public w 文本框2;
	public w 文本框3;
	public ak 进度圈1;

	// ---- 变量 ----
	public int 版本号;
	public String 版本;
	public String 链接;
	public String 更新内容;

	// ---- 布局构建 ----
	private g buildLayout()

	{

		aj root = new aj();
		root.n(-1);
		root.o(-1);

		版本1 = new w();
		root.a(版本1);
		版本1.e("0.4750宽");
		版本1.f("0.1316高");
		版本1.i().setId(1);
		版本1.a("文本框1");
		版本1.d(false);
		版本1.g("-2");
		版本1.h("-2");

		更新1 = new w();
		root.a(更新1);
		更新1.e("0.4963宽");
		更新1.f("0.3236高");
		更新1.i().setId(2);
		更新1.a("文本框2");
		更新1.d(false);
		更新1.g("-2");
		更新1.h("-2");

		按钮_更新 = new u();
		root.a(按钮_更新);
		按钮_更新.e("0.2000宽");
		按钮_更新.f("0.9088高");
		按钮_更新.i().setId(3);
		按钮_更新.a("前往更新");
		按钮_更新.g("0.6宽");
		按钮_更新.h("-2");

		文本框2 = new w();
		root.a(文本框2);
		文本框2.e("0.3954宽");
		文本框2.f("0.0000高");
		文本框2.i().setId(4);
		文本框2.a("更新公告");
		文本框2.b("20");
		文本框2.g("-2");
		文本框2.h("-2");

		文本框3 = new w();
		root.a(文本框3);
		文本框3.e("0.0019宽");
		文本框3.f("0.0388高");
		文本框3.i().setId(5);
		文本框3.a("更新内容");
		文本框3.g("1宽");
		文本框3.h("0.8高");

		进度圈1 = new ak();
		root.a(进度圈1);
		进度圈1.e("0.3630宽");
		进度圈1.f("0.3851高");
		进度圈1.i().setId(6);
		进度圈1.d(false);
		进度圈1.g("0.3宽");
		进度圈1.h("0.2高");

		return root;
	}

	// ---- 事件回调 ----
	public void gx$创建完毕() {
		l.c((Object) "正在检测更新");
		进度圈1.d(true);
		// The request is started before 版本号 is read and shown in 版本1.
		更新.c("https://update.example/box/version");
		版本号 = 权限工具.a();
		版本1.a(l.a(Integer.valueOf(版本号)));

	}

	@Override
	public void initForm() {
		gx = this;
		myInit();
	}

	public void myInit() {
		addView(buildLayout());
		// 事件按名称绑定到 "组件名$事件名" 方法
		a.a(this, "gx", "创建完毕");
		a.a(this, "更新", "取网页源码结束");

		a.a(this, "按钮_更新", "被单击");

	}

	public void 按钮_更新$被单击() {
		// Plain string equality, so "2" and "2.0" count as different. Any mismatch, including an
		// older remote version, leads to the update link.
		if (版本1.M.equals(更新1.b())) {
			l.c((Object) "您已经是最新版本了，无需更新");

		} else {
			// 链接 is set only by the update response handler.
			l.b(链接);
		}

	}

	public void 更新$取网页源码结束(String text, String info) {
		// The response must wrap each value in marker pairs, such as [版本1]…[版本2], [链接1]…[链接2] and
		// [公告1]…[公告2].
		版本 = o.b(text, "[版本1]", "[版本2]");
		链接 = o.b(text, "[链接1]", "[链接2]");
		更新内容 = o.b(text, "[公告1]", "[公告2]");
		更新1.a(版本);
		文本框3.a(l.a((Object) 更新内容));

		if (版本1.M.equals(更新1.b())) {
			l.c((Object) "当前版本是最新版哦");
		} else {
			l.c((Object) "有新的版本，赶紧前往更新吧!");
		}
		// Pairs with d(true) before the request, so this runs once the response has been handled.
		进度圈1.d(false);

	}

}
