package com.xl.box;

import com.briletec.core.android.k;
import com.briletec.core.reflect.a;
import com.briletec.core.components.ab;
import com.briletec.core.components.ah;
import com.briletec.core.components.f;
import com.briletec.core.components.g;
import com.briletec.core.components.u;
import com.briletec.core.components.w;
import com.briletec.core.net.l;
import com.briletec.core.net.n;

public class ColorQueryForm extends k {
    public ColorQueryForm 颜色查询;
    public ah 编辑框1;
    public u 按钮1;
    public f 卡片1;
    public w 文本框2;
    public String[] 文本数组;
    public String 颜色文本;

    private g buildLayout() {
        ab root = new ab();
        root.n(-1);
        root.b(1);
        root.o(-1);
        编辑框1 = new ah();
        root.a(编辑框1);
        编辑框1.i().setId(1);
        编辑框1.h(329);
        编辑框1.g("-1");
        编辑框1.g(0);
        编辑框1.k("请输入颜色代码");
        编辑框1.h("-2");
        按钮1 = new u();
        root.a(按钮1);
        按钮1.i().setId(2);
        按钮1.h(6);
        按钮1.a("查询");
        按钮1.g("-1");
        按钮1.g(0);
        按钮1.h("-2");
        卡片1 = new f();
        root.a(卡片1);
        卡片1.i().setId(5);
        卡片1.h(-180);
        卡片1.g("1宽");
        卡片1.g(0);
        卡片1.h("0.03高");
        文本框2 = new w();
        卡片1.a(文本框2);
        文本框2.i().setId(7);
        文本框2.h(12);
        文本框2.a("颜色查询");
        文本框2.b("25");
        文本框2.g("-2");
        文本框2.g(147);
        文本框2.h("-2");
        return root;
    }

    @Override
    public void initForm() {
        颜色查询 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        a.a(this, "颜色查询", "创建完毕");
        a.a(this, "按钮1", "被单击");
    }

    // 读入文件并弹窗实现颜色查询
    public void 按钮1$被单击() {
        String result = "";
        // This is a plain, case-sensitive substring match, and empty input matches every entry
        // because contains("") is true. Each hit is prefixed with a newline, so the result starts
        // with one. No hits gives an empty message.
        for (int i = 0; i <= 文本数组.length - 1; i++) {
            if (文本数组[i].contains(编辑框1.M) == true) {
                result = result + "\n" + 文本数组[i];
            }
        }
        l.a("查询结果", result, "确定");
    }

    public void 颜色查询$创建完毕() {
        // 文本数组 stays null until this runs, and the query handler depends on it. split drops
        // trailing empty strings, so "a~b~" gives two entries.
        颜色文本 = n.c("color.txt");
        文本数组 = 颜色文本.split("~");
    }
}
