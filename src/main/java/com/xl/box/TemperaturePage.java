/*
 * Converts a typed temperature between Celsius and Fahrenheit. Each button parses the same edit
 * box, applies its formula in double arithmetic and writes the number with a unit sign to the
 * single result text. Nothing is kept between clicks.
 */
package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.EditComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.components.ViewComponent;

public class TemperaturePage extends Page {
    public TemperaturePage 温度转换;
    public EditComponent 编辑框_温度;
    public ButtonComponent 按钮_摄氏转华氏;
    public ButtonComponent 按钮_华氏转摄氏;
    public TextComponent 文本框_结果;

    private ViewComponent buildLayout() {
        AbsoluteComponent root = new AbsoluteComponent();
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        编辑框_温度 = new EditComponent();
        root.addChild(编辑框_温度);
        编辑框_温度.setXFromString("0.1000宽");
        编辑框_温度.setYFromString("0.0965高");
        编辑框_温度.createView().setId(1);
        编辑框_温度.setWidthFromString("0.8宽");
        编辑框_温度.setHint("请输入温度");
        编辑框_温度.setHeightFromString("-2");
        按钮_摄氏转华氏 = new ButtonComponent();
        root.addChild(按钮_摄氏转华氏);
        按钮_摄氏转华氏.setXFromString("0.1000宽");
        按钮_摄氏转华氏.setYFromString("0.1726高");
        按钮_摄氏转华氏.createView().setId(2);
        按钮_摄氏转华氏.setText("摄氏转华氏");
        按钮_摄氏转华氏.setWidthFromString("0.38宽");
        按钮_摄氏转华氏.setHeightFromString("-2");
        按钮_华氏转摄氏 = new ButtonComponent();
        root.addChild(按钮_华氏转摄氏);
        按钮_华氏转摄氏.setXFromString("0.5200宽");
        按钮_华氏转摄氏.setYFromString("0.1726高");
        按钮_华氏转摄氏.createView().setId(3);
        按钮_华氏转摄氏.setText("华氏转摄氏");
        按钮_华氏转摄氏.setWidthFromString("0.38宽");
        按钮_华氏转摄氏.setHeightFromString("-2");
        文本框_结果 = new TextComponent();
        root.addChild(文本框_结果);
        文本框_结果.setXFromString("0.1000宽");
        文本框_结果.setYFromString("0.2816高");
        文本框_结果.createView().setId(4);
        文本框_结果.setText("转换结果");
        文本框_结果.setTextSizeFromString("20");
        文本框_结果.setWidthFromString("0.8宽");
        文本框_结果.setHeightFromString("-2");
        return root;
    }

    @Override
    public void initForm() {
        温度转换 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        EventDispatcher.register(this, "按钮_摄氏转华氏", "被单击");
        EventDispatcher.register(this, "按钮_华氏转摄氏", "被单击");
    }

    // F = C × 9 / 5 + 32. Double.parseDouble throws NumberFormatException on a non-number, which ends
    // in the event's error dialog, as in RandomNumberForm.
    public void 按钮_摄氏转华氏$被单击() {
        // Example: 100 gives 100 × 9 = 900, then / 5 = 180, then + 32 = 212.0, shown as "212.0℉";
        // -40 gives "-40.0℉". The parsed value is already a double, so 9 / 5 never becomes integer
        // division.
        文本框_结果.setText(String.valueOf(Double.parseDouble(编辑框_温度.text) * 9 / 5 + 32) + "℉");
    }

    // C = (F − 32) × 5 / 9
    public void 按钮_华氏转摄氏$被单击() {
        // Example: 212 gives 212 − 32 = 180, then × 5 = 900, then / 9 = 100.0, shown as "100.0℃".
        // String.valueOf prints the full double, so 0 gives "-17.77777777777778℃".
        // Double.parseDouble ignores leading and trailing whitespace, so " 50 " still gives
        // "10.0℃".
        文本框_结果.setText(String.valueOf((Double.parseDouble(编辑框_温度.text) - 32) * 5 / 9) + "℃");
    }
}
