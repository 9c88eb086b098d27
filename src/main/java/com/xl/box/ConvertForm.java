package com.xl.box;

import com.briletec.core.android.k;
import com.briletec.core.reflect.a;
import com.briletec.core.components.ah;
import com.briletec.core.components.aj;
import com.briletec.core.components.g;
import com.briletec.core.components.u;
import com.briletec.core.components.w;
import com.briletec.core.net.l;
import com.briletec.core.net.s;

public class ConvertForm extends k {
    public ConvertForm 转换;
    public ah 编辑_转换前;
    public w 文本_转换后;
    public u 按钮_转u;
    public u 按钮_转中;
    public u 按钮_复制;

    private g buildLayout() {
        aj root = new aj();
        root.n(-1);
        root.o(-1);
        编辑_转换前 = new ah();
        root.a(编辑_转换前);
        编辑_转换前.e("0.0981宽");
        编辑_转换前.f("0.0965高");
        编辑_转换前.i().setId(1);
        编辑_转换前.g("0.8宽");
        编辑_转换前.k("输入");
        编辑_转换前.h("-2");
        文本_转换后 = new w();
        root.a(文本_转换后);
        文本_转换后.e("0.0019宽");
        文本_转换后.f("0.3598高");
        文本_转换后.i().setId(2);
        文本_转换后.a("转换后内容");
        文本_转换后.g("1宽");
        文本_转换后.d(5);
        文本_转换后.h("0.6高");
        按钮_转u = new u();
        root.a(按钮_转u);
        按钮_转u.e("0.0981宽");
        按钮_转u.f("0.1726高");
        按钮_转u.i().setId(3);
        按钮_转u.a("中文转unicode");
        按钮_转u.g("-2");
        按钮_转u.h("-2");
        按钮_转中 = new u();
        root.a(按钮_转中);
        按钮_转中.e("0.5685宽");
        按钮_转中.f("0.1721高");
        按钮_转中.i().setId(4);
        按钮_转中.a("unicode转中文");
        按钮_转中.g("-2");
        按钮_转中.h("-2");
        按钮_复制 = new u();
        root.a(按钮_复制);
        按钮_复制.e("0.2481宽");
        按钮_复制.f("0.2816高");
        按钮_复制.i().setId(5);
        按钮_复制.a("复制内容");
        按钮_复制.g("0.5宽");
        按钮_复制.h("-2");
        return root;
    }

    @Override
    public void initForm() {
        转换 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        a.a(this, "转换", "创建完毕");
        a.a(this, "按钮_转u", "被单击");
        a.a(this, "按钮_转中", "被单击");
        a.a(this, "按钮_复制", "被单击");
    }

    /**
     * Copies the converted text, not the input.
     */
    public void 按钮_复制$被单击() {
        s.a(文本_转换后.b());
        l.c((Object) "复制成功");
    }

    // 实现 Unicode 编码（中文转 unicode）
    public void 按钮_转u$被单击() {
        // Both conversion buttons read M of the input box and write to the output box, so pressing
        // them in turn never chains conversions. They differ only in w.a versus w.b.
        文本_转换后.a(l.a((Object) com.briletec.core.d.w.a(编辑_转换前.M)));
    }

    // 实现 Unicode 解码（转中文）
    public void 按钮_转中$被单击() {
        文本_转换后.a(l.a((Object) com.briletec.core.d.w.b(编辑_转换前.M)));
    }

    /**
     * Empty, but still registered in myInit, so remove both together.
     */
    public void 转换$创建完毕() {}
}
