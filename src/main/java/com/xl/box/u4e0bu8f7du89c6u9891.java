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
import com.briletec.core.net.t;

public class u4e0bu8f7du89c6u9891 extends k {
    /**
     * The field name matches the "下载视频" string used when binding events.
     */
    public u4e0bu8f7du89c6u9891 下载视频;

    // ---- 组件声明 ----
    public ah 编辑框1;
    public u 按钮1;
    public u 按钮2;
    public w 文本框1;
    public t 网络操作1 = new t();

    // ---- 变量 ----
    public String parsedUrl;
    public String hh;

    // ---- 布局构建 ----
    private g buildLayout() {
        aj root = new aj();
        root.n(-1);
        root.o(-1);

        编辑框1 = new ah();
        root.a(编辑框1);
        编辑框1.e("0.1111宽");
        编辑框1.f("0.3948高");
        编辑框1.i().setId(1);
        编辑框1.g("0.8宽");
        编辑框1.k("请在此输入视频地址后开始解析");
        编辑框1.h("-2");

        按钮1 = new u();
        root.a(按钮1);
        按钮1.e("0.3972宽");
        按钮1.f("0.5000高");
        按钮1.i().setId(2);
        按钮1.a("开始解析");
        按钮1.g("-2");
        按钮1.h("-2");

        按钮2 = new u();
        root.a(按钮2);
        按钮2.e("0.2981宽");
        按钮2.f("0.6095高");
        按钮2.i().setId(3);
        按钮2.a("解析后点我前往观看");
        按钮2.g("-2");
        按钮2.h("-2");

        文本框1 = new w();
        root.a(文本框1);
        文本框1.e("0.1972宽");
        文本框1.f("0.9223高");
        文本框1.i().setId(4);
        文本框1.a("暂时只支持皮皮虾，微视，抖音视频解析");
        文本框1.g("-2");
        文本框1.h("-2");

        return root;
    }

    // ---- 事件回调 ----
    @Override
    public void initForm() {
        下载视频 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        // 事件按名称绑定到 "组件名$事件名" 方法
        a.a(this,"下载视频","创建完毕");
        a.a(this,"按钮1","被单击");
        a.a(this,"网络操作1","取网页源码结束");
        a.a(this,"按钮2","被单击");

    }

    public void 下载视频$创建完毕() {
    }

    public void 按钮1$被单击() {
        // Only the exact empty string is rejected. Whitespace-only input is still sent.
        if( 编辑框1.M.equals("")) {
            
            l.c((Object) "请输入链接后再单击");
        }else{
            parsedUrl=l.a((Object) 编辑框1.b());
            // Encoding keeps a full video URL, with its own ? and &, as the single url parameter
            // instead of splitting the outer query.
            网络操作1.c("https://csapi.igghelp.com/api/kwjx.php?url="+Uri.encode(parsedUrl));
            l.a("正在加载中，请不要取消进度框，否则会加载失败!");
        }
     
      
    }

    public void 按钮2$被单击() {
        // hh holds the value from the most recent response.
        l.b(hh);
    }

    public void 网络操作1$取网页源码结束(String text, String info) {
        // These delimiters include a space after the colon, so they match only output written as
        // "url": ".
        hh = o.b(text,"\"url\": \"","\"");
        l.c((Object) "加载完毕!");
        l.a();
    }

}
