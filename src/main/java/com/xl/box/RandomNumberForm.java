/*
 * Lays out two inputs for range bounds, a button and a note. On each click it shows a random
 * integer between the two typed bounds as a toast. The bounds are parsed from the inputs only at
 * click time, so nothing is stored between clicks. The creation event is registered with an empty
 * handler.
 */
package com.xl.box;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.LinearComponent;
import com.briletec.core.components.EditComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.net.AppUtils;
import com.briletec.core.net.RandomUtil;

public class RandomNumberForm extends Page {
    public RandomNumberForm 随机数窗口;
    public EditComponent 编辑框_左区间;
    public EditComponent 编辑框_右区间;
    public ButtonComponent 按钮_产生;
    public TextComponent 文本框1;

    private ViewComponent buildLayout() {
        // Root centers its children horizontally. The inner row has a fixed height of 48 and
        // places the two inputs side by side, with the right one set 30 from the left one.
        LinearComponent root = new LinearComponent();
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        LinearComponent row = new LinearComponent();
        root.addChild(row);
        row.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        row.setHeight(48);
        编辑框_左区间 = new EditComponent();
        row.addChild(编辑框_左区间);
        编辑框_左区间.createView().setId(1);
        编辑框_左区间.setMarginTop(5);
        编辑框_左区间.setWidthFromString("-2");
        编辑框_左区间.setMarginLeft(0);
        编辑框_左区间.setHint("请输入左区间");
        编辑框_左区间.setHeightFromString("-2");
        编辑框_右区间 = new EditComponent();
        row.addChild(编辑框_右区间);
        编辑框_右区间.createView().setId(2);
        编辑框_右区间.setMarginTop(1);
        编辑框_右区间.setWidthFromString("-2");
        编辑框_右区间.setMarginLeft(30);
        编辑框_右区间.setHint("请输入右区间");
        编辑框_右区间.setHeightFromString("-2");
        按钮_产生 = new ButtonComponent();
        root.addChild(按钮_产生);
        按钮_产生.createView().setId(3);
        按钮_产生.setText("获得随机数");
        按钮_产生.setMarginRight(64);
        // The width string -1 equals the value of ViewGroup.LayoutParams.MATCH_PARENT, and the
        // button keeps a margin of 64 on its left and right.
        按钮_产生.setWidthFromString("-1");
        按钮_产生.setMarginLeft(64);
        按钮_产生.setHeightFromString("-2");
        文本框1 = new TextComponent();
        root.addChild(文本框1);
        文本框1.createView().setId(4);
        文本框1.setMarginTop(56);
        // This note is static text that the click handler never updates. Input errors surface as
        // exceptions from Integer.parseInt, not in this box.
        文本框1.setText("请不要在里面写非数字内容，否则会提示错误");
        文本框1.setTextSizeFromString("20");
        文本框1.setWidthFromString("1宽");
        文本框1.setMarginLeft(341);
        文本框1.setHeightFromString("-2");
        return root;
    }

    @Override
    public void initForm() {
        随机数窗口 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        EventDispatcher.register(this, "随机数窗口", "创建完毕");
        EventDispatcher.register(this, "按钮_产生", "被单击");
    }

    // 随机数生成器 —— 生成指定区间的随机整数
    public void 按钮_产生$被单击() {
// Integer.parseInt throws NumberFormatException on empty text, spaces, decimals such as 5.0, or
// anything past 2147483647, as the hint text warns. Signed input such as -5 is accepted. The
// bounds go to RandomUtil.randomInt left first and are never reordered.
AppUtils.toast
		(String.valueOf(RandomUtil.randomInt(Integer.parseInt(编辑框_左区间.text),Integer.parseInt(编辑框_右区间.text))));
    }

    /**
     * Registered in myInit for the creation event but empty, so opening the form does nothing
     * beyond building the layout.
     */
    public void 随机数窗口$创建完毕() {}
}
