package com.xl.box;

import com.briletec.core.android.k;
import com.briletec.core.reflect.a;
import com.briletec.core.components.ah;
import com.briletec.core.components.aj;
import com.briletec.core.components.g;
import com.briletec.core.components.o;
import com.briletec.core.components.u;
import com.briletec.core.components.w;
import com.briletec.core.net.l;
import com.briletec.core.net.s;
import com.briletec.core.net.t;

public class TranslateForm extends k {
    public TranslateForm 翻译;
    public ah 编辑框1;
    public ah 编辑;
    public u 按钮2;
    public w 文本框1;
    public o 啥感觉 = new o();
    public t 网络操作1;
    /**
     * The text to translate is appended right after i=, so that parameter must stay last.
     */
    public String 地址 = "http://fanyi.youdao.com/translate?&doctype=json&type=AUTO&i=";
    public String 源文本;

    private g buildLayout() {
        aj root = new aj();
        root.n(-1);
        root.o(-1);
        编辑框1 = new ah();
        root.a(编辑框1);
        编辑框1.e("0.1065宽");
        编辑框1.f("0.1672高");
        编辑框1.i().setId(2);
        编辑框1.f(true);
        编辑框1.g("0.78宽");
        编辑框1.k("                    需翻译内容");
        编辑框1.a(32.0F);
        编辑框1.d(5);
        编辑框1.h("0.2高");
        编辑 = new ah();
        root.a(编辑);
        编辑.e("0.1120宽");
        编辑.f("0.4150高");
        编辑.i().setId(5);
        编辑.a(false);
        编辑.c(false);
        编辑.f(true);
        编辑.b("20");
        编辑.g("0.7778宽");
        编辑.k("翻译结果");
        编辑.a(52.0F);
        编辑.d(5);
        编辑.j(17);
        编辑.h("0.4500高");
        按钮2 = new u();
        root.a(按钮2);
        按钮2.e("0.3880宽");
        按钮2.f("0.9002高");
        按钮2.i().setId(6);
        按钮2.a("复制翻译");
        按钮2.g("-2");
        按钮2.a(25.0F);
        按钮2.d(5);
        按钮2.h("-2");
        文本框1 = new w();
        root.a(文本框1);
        文本框1.e("-0.0028宽");
        文本框1.f("0.0375高");
        文本框1.i().setId(7);
        文本框1.a("翻译");
        文本框1.b("30");
        文本框1.g("-1");
        文本框1.e(true);
        文本框1.j(17);
        文本框1.k(1);
        文本框1.h("-2");
        return root;
    }

    @Override
    public void initForm() {
        翻译 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        a.a(this, "翻译", "创建完毕");
        a.a(this, "啥感觉", "定时事件");
        a.a(this, "按钮1", "被单击");
        a.a(this, "网络操作1", "取网页源码结束");
        a.a(this, "按钮2", "被单击");
    }

    // 定时重新请求翻译
    public void 啥感觉$定时事件() {
        // This sends the same request as the button handler. 网络操作1 is only non-null once 翻译$创建完毕
        // has run, and that is where this timer is started.
        网络操作1.c(地址 + 编辑框1.b());
    }

    public void 按钮1$被单击() {
        网络操作1.c(地址 + 编辑框1.b());
    }

    public void 按钮2$被单击() {
        s.a(编辑.b());
        l.c((Object) "已复制");
    }

    public void 网络操作1$取网页源码结束(String url, String content) {
        // The box is emptied first so only the latest response's text remains, even though the
        // timer keeps repeating the request.
        编辑.a("");
        // This takes the value between tgt":" and the next quote, so an escaped quote inside the
        // translation cuts it short.
        编辑.j(com.briletec.core.d.o.b(url, "tgt\":\"", "\""));
    }

    public void 翻译$创建完毕() {
        标题("简单翻译中心");
        // This is created here, not at declaration. It must stay before 啥感觉.a(1000L), because the
        // timer handler uses it.
        网络操作1 = new t();
        啥感觉.a(1000L);
    }
}
