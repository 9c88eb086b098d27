package com.xl.box;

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

/**
 * Event methods are named field$event to match the pairs registered in myInit.
 */
public class ShortLinkForm extends k {
    public ShortLinkForm 短链;
    public ah 编辑框1;
    public u 按钮1;
    public w 文本框1;
    public u 按钮2;
    public t 网络操作1 = new t();
    public String 结;
    public String 特殊;

    private g buildLayout() {
        aj root = new aj();
        root.n(-1);
        root.o(-1);
        编辑框1 = new ah();
        root.a(编辑框1);
        编辑框1.e("0.0000宽");
        编辑框1.f("0.2869高");
        编辑框1.i().setId(1);
        编辑框1.b("20");
        编辑框1.g("1宽");
        编辑框1.k("在此输入链接");
        编辑框1.a(45.0F);
        编辑框1.d(5);
        编辑框1.j(17);
        编辑框1.h("-2");
        按钮1 = new u();
        root.a(按钮1);
        按钮1.e("0.1898宽");
        按钮1.f("0.5604高");
        按钮1.i().setId(2);
        按钮1.a("输入后点此");
        按钮1.g("-2");
        按钮1.h("-2");
        文本框1 = new w();
        root.a(文本框1);
        文本框1.e("-0.0019宽");
        文本框1.f("0.3803高");
        文本框1.i().setId(3);
        文本框1.a("生成的短链会显示在这里");
        文本框1.b("15");
        文本框1.g("1宽");
        文本框1.a(45.0F);
        文本框1.d(5);
        文本框1.j(17);
        文本框1.h("0.07高");
        按钮2 = new u();
        root.a(按钮2);
        按钮2.e("0.5648宽");
        按钮2.f("0.5599高");
        按钮2.i().setId(4);
        按钮2.a("复制");
        按钮2.g("-2");
        按钮2.h("-2");
        return root;
    }

    @Override
    public void initForm() {
        短链 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        a.a(this, "按钮1", "被单击");
        a.a(this, "网络操作1", "取网页源码结束");
        a.a(this, "按钮2", "被单击");
    }

    public void 按钮1$被单击() {
        // The typed text is appended to the query unchanged. The loading message shown next is
        // paired with the l.a() call at the end of the result handler.
        网络操作1.c("http://www.shortlink.example/dwz.php?longurl=" + 编辑框1.b());
        l.a("正在加载中......");
    }

    public void 按钮2$被单击() {
        s.a(文本框1.b());
        l.c((Object) "成功");
    }

    public void 网络操作1$取网页源码结束(String url, String content) {
        // This takes the text after "ae_url":" up to the next quote. JSON may escape slashes, so
        // the next line strips every backslash, turning a\/b into a/b.
        结 = o.b(url, "\"ae_url\":\"", "\"");
        特殊= 结.replace("\\","");
        文本框1.a(特殊);
        l.a();
    }
}
