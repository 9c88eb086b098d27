/*
 * Shows a drawing canvas with a color readout, a 3 by 3 grid holding four buttons, and a wide text
 * line, then lets the user sample colors and draw lines by touch. On creation the canvas draws a
 * background image, shapes, rotated text and icon images, each call using whatever style and color
 * were last set. Touch-down reads the pixel under the finger into 文本框1 and plots a point.
 * Touch-move joins the previous and current points with a line. The buttons clear the canvas,
 * switch the paint to red or green, or save the canvas to a file.
 */
package com.xl.box;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.LinearComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.components.GridComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.components.CanvasComponent;
import com.briletec.core.net.DeviceInfo;

public class PaintForm extends Page {
    public PaintForm 画板;
    public LinearComponent 线性布局1;
    public GridComponent 宫格布局1;
    public ButtonComponent 按钮1;
    public TextComponent 文本框1;
    public ButtonComponent 按钮3;
    public ButtonComponent 按钮4;
    public ButtonComponent 按钮5;
    public TextComponent 文本框2;
    public CanvasComponent 画板1;

    private ViewComponent buildLayout() {
        // Root stacks 线性布局1 (the canvas above 文本框1), then the grid, then 文本框2, in that order. The
        // grid receives its four buttons in id order 4, 6, 7, 8.
        LinearComponent root = new LinearComponent();
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        线性布局1 = new LinearComponent();
        root.addChild(线性布局1);
        线性布局1.createView().setId(1);
        线性布局1.setWidthFromString("-2");
        线性布局1.setOrientation(LinearLayout.VERTICAL);
        线性布局1.setHeightFromString("-2");
        画板1 = new CanvasComponent();
        线性布局1.addChild(画板1);
        画板1.createView().setId(2);
        画板1.setMarginTop(1);
        画板1.setWidthFromString("1宽");
        画板1.setMarginLeft(-1);
        画板1.setHeightFromString("0.3宽");
        文本框1 = new TextComponent();
        线性布局1.addChild(文本框1);
        文本框1.createView().setId(9);
        文本框1.setMarginTop(15);
        文本框1.setText("颜色代码");
        文本框1.setWidthFromString("1宽");
        文本框1.setMarginLeft(1);
        文本框1.setHeightFromString("-2");
        宫格布局1 = new GridComponent();
        root.addChild(宫格布局1);
        宫格布局1.createView().setId(3);
        宫格布局1.setMarginTop(14);
        宫格布局1.setWidthFromString("0.36宽");
        宫格布局1.setMarginLeft(-2);
        宫格布局1.setRowCount("3");
        宫格布局1.setColumnCount("3");
        宫格布局1.setHeightFromString("-2");
        按钮1 = new ButtonComponent();
        宫格布局1.addChild(按钮1);
        按钮1.createView().setId(4);
        按钮1.setText("清空");
        按钮1.setWidthFromString("-2");
        按钮1.setHeightFromString("-2");
        按钮3 = new ButtonComponent();
        宫格布局1.addChild(按钮3);
        按钮3.createView().setId(6);
        按钮3.setText("红色");
        按钮3.setWidthFromString("-2");
        按钮3.setHeightFromString("-2");
        按钮4 = new ButtonComponent();
        宫格布局1.addChild(按钮4);
        按钮4.createView().setId(7);
        按钮4.setText("绿色");
        按钮4.setWidthFromString("-2");
        按钮4.setHeightFromString("-2");
        按钮5 = new ButtonComponent();
        宫格布局1.addChild(按钮5);
        按钮5.createView().setId(8);
        按钮5.setText("保存画面");
        按钮5.setWidthFromString("-2");
        按钮5.setHeightFromString("-2");
        文本框2 = new TextComponent();
        root.addChild(文本框2);
        文本框2.createView().setId(10);
        文本框2.setMarginTop(-144);
        文本框2.setText("\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0");
        文本框2.setWidthFromString("1宽");
        文本框2.setMarginLeft(0);
        文本框2.setHeightFromString("-2");
        return root;
    }

    @Override
    public void initForm() {
        画板 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        EventDispatcher.register(this, "画板", "创建完毕");
        EventDispatcher.register(this, "画板1", "被移动");
        EventDispatcher.register(this, "画板1", "被按下");
        EventDispatcher.register(this, "按钮3", "被单击");
        EventDispatcher.register(this, "按钮4", "被单击");
        EventDispatcher.register(this, "按钮1", "被单击");
        EventDispatcher.register(this, "按钮5", "被单击");
    }

    public void 按钮1$被单击() {
        画板1.clear();
        画板1.backgroundColor = -12550016;
    }

    public void 按钮3$被单击() {
        // Changes only the paint color for later drawing calls, such as the lines from 画板1$被移动 and
        // the point from 画板1$被按下.
        画板1.setColor(Color.RED);
    }

    public void 按钮4$被单击() {
        画板1.setColor(Color.GREEN);
    }

    public void 按钮5$被单击() {
        // The path is the SD card path, then /, then a fixed file name, so every press writes to
        // the same path.
        画板1.saveToFile(com.briletec.core.net.FileIo.getSdCardPath()+ "/"+"1234567.jpg",2);
    }

    // 绘制背景图与几何图形（圆形、矩形、圆角矩形、弧形、曲线）
    public void 画板$创建完毕() {
        // The size is widthValue and heightValue scaled by getScreenDensity() and truncated by the int cast. widthValue=360 with a factor
        // of 2.75 gives 990.
        画板1.drawImageScaled("background.jpg", 0, 0,
            (int) (画板1.widthValue * DeviceInfo.getScreenDensity()),
            (int) (画板1.heightValue * DeviceInfo.getScreenDensity())
        );
        // Style and color act as state on 画板1: each setStyle or setColor call holds until the next
        // one. The green first circle and the blue second circle therefore differ only by the
        // calls placed directly before them.
        画板1.setStyle(1);
        画板1.setColor(Color.GREEN);        
        画板1.drawCircle(60, 60, 50.0F);
        画板1.setStyle(2);
        画板1.setColor(Color.BLUE);
        画板1.drawCircle(100, 100, 50.0F);
        
        // 绘制矩形
        画板1.setStyle(1);
        画板1.setColor(0x3233FF00);
        画板1.drawRect(10, 160, 100, 50);
        
        // 绘制圆角矩形
        画板1.setStyle(2);
        画板1.setColor(0xFF8000FF);
        画板1.drawRoundRect(20, 220, 100, 50, 10.0F);
        画板1.setStyle(2);
        画板1.setColor(Color.BLUE);
         // No setColor or setStyle call comes between this arc and the quadratic curve below, so
         // both are drawn in blue with style 2.
         画板1.drawArc(150, 220, 100, 100, -90.0F, 90.0F, false); // 弧形
        // 绘制曲线
        画板1.drawQuadCurve(100, 120, 200, 140, 150, 160);       
        // 实现文本渲染和旋转效果
        
        // 设置文本样式
        画板1.setStyle(1);     
        画板1.setColor(Color.RED);    
        画板1.setTextSize(20.0F);
        // 旋转画布90度后绘制文本（展示旋转效果）
        画板1.rotate(100, 200, 90.0F);
        // The text is drawn after rotating the canvas by 90 degrees about (100, 200), the same
        // point as the text origin. The later rotate call uses the same pivot with -90 degrees to
        // undo it. Both calls must change together, or every later drawing stays turned.
        画板1.drawText(100, 200, "测试文本");
        
        // 验证图片绘制（基础图片和区域图片）
        
        // 恢复画布旋转角度
        画板1.rotate(100, 200, -90.0F);
        
        // 设置半透明颜色
        画板1.setColor(0x3233FF00);    
        // 绘制图片
        画板1.drawImage("icon.png", 150, 50);
        
        // 设置画笔颜色（后续绘制效果）
        画板1.setColor(Color.RED);
        // 绘制图片指定区域
        画板1.drawImageRegion("icon.png", 150, 50, 30, 30, 40, 40, 30, 30);
        画板1.clear();
    }

    // 获取触点像素的颜色值并显示
    public void 画板1$被按下(int x, int y) {
        // The pixel is read before drawPoint marks the spot, so the sample reflects the canvas as
        // it was, not the point about to be drawn. 文本框1 then shows the color as text from
        // toHexPadded and as its own background.
        int targetColor = 画板1.getPixel(x, y);
        文本框1.setText(targetColor+"");
        文本框1.setText(com.briletec.core.net.UnicodeUtil.toHexPadded(targetColor));
        文本框1.setBackgroundColor(targetColor);       
        画板1.drawPoint(x, y);
    }

    // 实现画板触屏绘制功能（跟随触摸点画线）
    public void 画板1$被移动(int prevX, int prevY, int x, int y) {
        // Each move event supplies the previous and current touch positions, so successive
        // segments join end to end into one stroke in the current paint color.
        画板1.drawLine(prevX, prevY, x, y);
    }
}
