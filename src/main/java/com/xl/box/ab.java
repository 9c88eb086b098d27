package com.xl.box;

import android.net.Uri;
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

public class ab extends k {
    public ab ab;

    // ---- 组件声明 ----
    public ah 编辑框1;
    public u 按钮1;
    public u 按钮2;
    public w 文本框1;
    public w 文本框2;
    public t 网络操作1 = new t();

    // ---- 布局构建 ----
    private g buildLayout() {
        aj root = new aj();
        root.n(-1);
        root.o(-1);

        编辑框1 = new ah();
        root.a(编辑框1);
        编辑框1.e("0.1500宽");
        编辑框1.f("0.2082高");
        编辑框1.i().setId(1);
        编辑框1.g("0.7宽");
        编辑框1.k("在此输入av号(无需加av)");
        编辑框1.a(45.0F);
        编辑框1.d(5);
        编辑框1.j(17);
        编辑框1.h("-2");

        按钮1 = new u();
        root.a(按钮1);
        按钮1.e("0.1509宽");
        按钮1.f("0.2853高");
        按钮1.i().setId(2);
        按钮1.a("提取");
        按钮1.g("0.3130宽");
        按钮1.h("-2");

        按钮2 = new u();
        root.a(按钮2);
        按钮2.e("0.5370宽");
        按钮2.f("0.2837高");
        按钮2.i().setId(3);
        按钮2.a("复制转换的bv号");
        按钮2.g("-2");
        按钮2.h("-2");

        文本框1 = new w();
        root.a(文本框1);
        文本框1.e("-0.0028宽");
        文本框1.f("0.3722高");
        文本框1.i().setId(4);
        文本框1.a("显示处");
        文本框1.g("1宽");
        文本框1.a(45.0F);
        文本框1.d(5);
        文本框1.j(17);
        文本框1.h("0.05高");

        文本框2 = new w();
        root.a(文本框2);
        文本框2.e("0.3435宽");
        文本框2.f("0.9261高");
        文本框2.i().setId(5);
        文本框2.a("目前只提供av转bv");
        文本框2.g("-2");
        文本框2.h("-2");

        return root;
    }

    // ---- 事件回调 ----
    public void ab$创建完毕() {
        按钮2.d(false);
    }

    @Override
    public void initForm() {
        // Assigned before myInit so the field named "ab" is non-null when events are bound under
        // that name.
        ab = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        // 事件按名称绑定到 "组件名$事件名" 方法
        a.a(this,"ab","创建完毕");
        a.a(this,"按钮1","被单击");
        a.a(this,"网络操作1","取网页源码结束");
            a.a(this,"按钮2","被单击");
       
    }



    public void 按钮1$被单击() {
        // Empty input never sends a request. Otherwise the raw text is URI-encoded as the aid
        // value, so spaces or & cannot split the query string.
        if( 编辑框1.M.isEmpty()) {
            //为空
            l.c((Object) "请输入av号");
        }else{
            //不为空，进行正常提取
            网络操作1.c("http://api.bilibili.com/x/web-interface/archive/stat?aid=" + Uri.encode(编辑框1.b()));
            l.a("正在加载中......");
        }
        
    }

    public void 按钮2$被单击() {
        s.a( 文本框1.b());
        l.c((Object) "复制成功");
    }

    public void 网络操作1$取网页源码结束(String text,String info) {
        String 最终链接;

        // The delimiters are the bvid key with its opening quote, then the closing quote. They
        // assume no space after the colon.
        最终链接 = o.b(text,"\"bvid\":\"", "\"");
        l.a();
        文本框1.a(最终链接);
        // 按钮2 gets d(false) when the form is created and d(true) only here, so its state follows
        // whether a response has arrived.
        按钮2.d(true);
        l.a();
    }

}
