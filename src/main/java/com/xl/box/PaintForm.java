package com.xl.box;

import android.graphics.Color;
import com.briletec.core.android.k;
import com.briletec.core.reflect.a;
import com.briletec.core.components.ab;
import com.briletec.core.components.g;
import com.briletec.core.components.r;
import com.briletec.core.components.u;
import com.briletec.core.components.w;
import com.briletec.core.components.y;
import com.briletec.core.net.s;

/**
 * Drawing form. myInit pairs each field name with an event string, and each pair matches a method
 * here named field$event, so rename both together.
 */
public class PaintForm extends k {
    public PaintForm 画板;
    public ab 线性布局1;
    public r 宫格布局1;
    public u 按钮1;
    public w 文本框1;
    public u 按钮3;
    public u 按钮4;
    public u 按钮5;
    public w 文本框2;
    public y 画板1;

    private g buildLayout() {
        ab root = new ab();
        root.n(-1);
        root.b(1);
        root.o(-1);
        线性布局1 = new ab();
        root.a(线性布局1);
        线性布局1.i().setId(1);
        线性布局1.g("-2");
        线性布局1.b(1);
        线性布局1.h("-2");
        画板1 = new y();
        线性布局1.a(画板1);
        画板1.i().setId(2);
        画板1.h(1);
        画板1.g("1宽");
        画板1.g(-1);
        画板1.h("0.3宽");
        文本框1 = new w();
        线性布局1.a(文本框1);
        文本框1.i().setId(9);
        文本框1.h(15);
        文本框1.a("颜色代码");
        文本框1.g("1宽");
        文本框1.g(1);
        文本框1.h("-2");
        宫格布局1 = new r();
        root.a(宫格布局1);
        宫格布局1.i().setId(3);
        宫格布局1.h(14);
        宫格布局1.g("0.36宽");
        宫格布局1.g(-2);
        宫格布局1.b("3");
        宫格布局1.a("3");
        宫格布局1.h("-2");
        按钮1 = new u();
        宫格布局1.a(按钮1);
        按钮1.i().setId(4);
        按钮1.a("清空");
        按钮1.g("-2");
        按钮1.h("-2");
        按钮3 = new u();
        宫格布局1.a(按钮3);
        按钮3.i().setId(6);
        按钮3.a("红色");
        按钮3.g("-2");
        按钮3.h("-2");
        按钮4 = new u();
        宫格布局1.a(按钮4);
        按钮4.i().setId(7);
        按钮4.a("绿色");
        按钮4.g("-2");
        按钮4.h("-2");
        按钮5 = new u();
        宫格布局1.a(按钮5);
        按钮5.i().setId(8);
        按钮5.a("保存画面");
        按钮5.g("-2");
        按钮5.h("-2");
        文本框2 = new w();
        root.a(文本框2);
        文本框2.i().setId(10);
        文本框2.h(-144);
        文本框2.a("\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0");
        文本框2.g("1宽");
        文本框2.g(0);
        文本框2.h("-2");
        return root;
    }

    @Override
    public void initForm() {
        // Points 画板 at this form so the name "画板" used in myInit matches a field, as the other
        // names do.
        画板 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        a.a(this, "画板", "创建完毕");
        a.a(this, "画板1", "被移动");
        a.a(this, "画板1", "被按下");
        a.a(this, "按钮3", "被单击");
        a.a(this, "按钮4", "被单击");
        a.a(this, "按钮1", "被单击");
        a.a(this, "按钮5", "被单击");
    }

    public void 按钮1$被单击() {
        画板1.b();
        画板1.o = -12550016;
    }

    public void 按钮3$被单击() {
        // -65536 is the value of Color.RED (0xFFFF0000), which matches the button label.
        画板1.c(-65536);
    }

    public void 按钮4$被单击() {
        // -16711936 is the value of Color.GREEN (0xFF00FF00).
        画板1.c(-16711936);
    }

    public void 按钮5$被单击() {
        // The file name is fixed, so every save targets the same path.
        画板1.a(com.briletec.core.d.k.a()+ "/"+"1234567.jpg",2);
    }

    // 绘制背景图与几何图形（圆形、矩形、圆角矩形、弧形、曲线）
    public void 画板$创建完毕() {
        // The size is E and F scaled by s.c() and truncated by the int cast. E=360 with a factor
        // of 2.75 gives 990.
        画板1.a("background.jpg", 0, 0,
            (int) (画板1.E * s.c()),
            (int) (画板1.F * s.c())
        );
        画板1.p(1);
        画板1.c(Color.GREEN);        
        画板1.b(60, 60, 50.0F);
        画板1.p(2);
        画板1.c(Color.BLUE);
        画板1.b(100, 100, 50.0F);
        
        // 绘制矩形
        画板1.p(1);
        // Alpha byte 0x32 is 50 of 255, so this color is about 20% opaque. 0xFF8000FF below has
        // alpha 0xFF and is fully opaque.
        画板1.c(0x3233FF00);
        画板1.c(10, 160, 100, 50);
        
        // 绘制圆角矩形
        画板1.p(2);
        画板1.c(0xFF8000FF);
        画板1.a(20, 220, 100, 50, 10.0F);
        画板1.p(2);
        画板1.c(Color.BLUE);
         画板1.a(150, 220, 100, 100, -90.0F, 90.0F, false); // 弧形
        // 绘制曲线
        画板1.a(100, 120, 200, 140, 150, 160);       
        // 实现文本渲染和旋转效果
        
        // 设置文本样式
        画板1.p(1);     
        画板1.c(Color.RED);    
        画板1.d(20.0F);
        // 旋转画布90度后绘制文本（展示旋转效果）
        画板1.a(100, 200, 90.0F);
        画板1.a(100, 200, "测试文本");
        
        // 验证图片绘制（基础图片和区域图片）
        
        // 恢复画布旋转角度
        画板1.a(100, 200, -90.0F);
        
        // 设置半透明颜色
        画板1.c(0x3233FF00);    
        // 绘制图片
        画板1.a("icon.png", 150, 50);
        
        // 设置画笔颜色（后续绘制效果）
        画板1.c(Color.RED);
        // 绘制图片指定区域
        画板1.a("icon.png", 150, 50, 30, 30, 40, 40, 30, 30);
        画板1.b();
    }

    // 获取触点像素的颜色值并显示
    public void 画板1$被按下(int x, int y) {
        // The value is read once and shown three ways. The decimal form is signed: opaque red
        // reads as -65536 because its alpha byte sets the sign bit.
        int targetColor = 画板1.c(x, y);
        文本框1.a(targetColor+"");
        文本框1.a(com.briletec.core.d.w.a(targetColor));
        文本框1.a_(targetColor);       
        画板1.d(x, y);
    }

    // 实现画板触屏绘制功能（跟随触摸点画线）
    public void 画板1$被移动(int prevX, int prevY, int x, int y) {
        // Each call gets the previous and the current touch point, so a drag is drawn as a chain
        // of short segments joined end to end.
        画板1.b(prevX, prevY, x, y);
    }
}
