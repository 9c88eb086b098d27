package com.xl.box;

import com.briletec.core.android.k;
import com.briletec.core.reflect.a;
import com.briletec.core.components.ab;
import com.briletec.core.components.ah;
import com.briletec.core.components.g;
import com.briletec.core.components.u;
import com.briletec.core.components.w;
import com.briletec.core.net.l;
import com.briletec.core.net.r;

public class RandomNumberForm extends k {
    public RandomNumberForm 随机数窗口;
    public ah 编辑框_左区间;
    public ah 编辑框_右区间;
    public u 按钮_产生;
    public w 文本框1;

    private g buildLayout() {
        ab root = new ab();
        root.n(-1);
        root.b(1);
        root.j(1);
        root.o(-1);
        ab row = new ab();
        root.a(row);
        row.n(-1);
        row.b(0);
        row.j(1);
        row.o(48);
        编辑框_左区间 = new ah();
        row.a(编辑框_左区间);
        编辑框_左区间.i().setId(1);
        编辑框_左区间.h(5);
        编辑框_左区间.g("-2");
        编辑框_左区间.g(0);
        编辑框_左区间.k("请输入左区间");
        编辑框_左区间.h("-2");
        编辑框_右区间 = new ah();
        row.a(编辑框_右区间);
        编辑框_右区间.i().setId(2);
        编辑框_右区间.h(1);
        编辑框_右区间.g("-2");
        编辑框_右区间.g(30);
        编辑框_右区间.k("请输入右区间");
        编辑框_右区间.h("-2");
        按钮_产生 = new u();
        root.a(按钮_产生);
        按钮_产生.i().setId(3);
        按钮_产生.a("获得随机数");
        按钮_产生.i(64);
        按钮_产生.g("-1");
        按钮_产生.g(64);
        按钮_产生.h("-2");
        文本框1 = new w();
        root.a(文本框1);
        文本框1.i().setId(4);
        文本框1.h(56);
        文本框1.a("请不要在里面写非数字内容，否则会提示错误");
        文本框1.b("20");
        文本框1.g("1宽");
        文本框1.g(341);
        文本框1.h("-2");
        return root;
    }

    @Override
    public void initForm() {
        随机数窗口 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        a.a(this, "随机数窗口", "创建完毕");
        a.a(this, "按钮_产生", "被单击");
    }

    // 随机数生成器 —— 生成指定区间的随机整数
    public void 按钮_产生$被单击() {
// Integer.valueOf throws NumberFormatException on empty text, spaces, decimals such as 5.0, or
// anything past 2147483647, as the hint text warns. Signed input such as -5 is accepted. The
// bounds go to r.a left first and are never reordered.
l.c
		((Object) String.valueOf(r.a(Integer.valueOf(编辑框_左区间.M),Integer.valueOf(编辑框_右区间.M))));
    }

    public void 随机数窗口$创建完毕() {}
}
