/*
 * Lays out an input box, an output box and three buttons at fractional positions on an absolute
 * layout, then converts text between plain characters and Unicode escapes. Two click handlers pass
 * the input text through UnicodeUtil and show the result in the output box. A third handler copies
 * the output box to the clipboard and shows a toast. The creation event is registered, but its
 * handler does nothing.
 */
package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.EditComponent;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.net.AppUtils;
import com.briletec.core.net.DeviceInfo;

public class ConvertForm extends Page {
    public ConvertForm 转换;
    public EditComponent 编辑_转换前;
    public TextComponent 文本_转换后;
    public ButtonComponent 按钮_转u;
    public ButtonComponent 按钮_转中;
    public ButtonComponent 按钮_复制;

    private ViewComponent buildLayout() {
        // Every child is added to root and given a view id from 1 to 5, with no id repeated. The
        // size string -2 equals the value of ViewGroup.LayoutParams.WRAP_CONTENT.
        AbsoluteComponent root = new AbsoluteComponent();
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        编辑_转换前 = new EditComponent();
        root.addChild(编辑_转换前);
        编辑_转换前.setXFromString("0.0981宽");
        编辑_转换前.setYFromString("0.0965高");
        编辑_转换前.createView().setId(1);
        编辑_转换前.setWidthFromString("0.8宽");
        编辑_转换前.setHint("输入");
        编辑_转换前.setHeightFromString("-2");
        文本_转换后 = new TextComponent();
        root.addChild(文本_转换后);
        文本_转换后.setXFromString("0.0019宽");
        文本_转换后.setYFromString("0.3598高");
        文本_转换后.createView().setId(2);
        // This placeholder stays in the output box until a conversion button is pressed, so
        // pressing the copy button first copies it as it is.
        文本_转换后.setText("转换后内容");
        文本_转换后.setWidthFromString("1宽");
        文本_转换后.setBorderWidth(5);
        文本_转换后.setHeightFromString("0.6高");
        按钮_转u = new ButtonComponent();
        root.addChild(按钮_转u);
        按钮_转u.setXFromString("0.0981宽");
        按钮_转u.setYFromString("0.1726高");
        按钮_转u.createView().setId(3);
        按钮_转u.setText("中文转unicode");
        按钮_转u.setWidthFromString("-2");
        按钮_转u.setHeightFromString("-2");
        按钮_转中 = new ButtonComponent();
        root.addChild(按钮_转中);
        按钮_转中.setXFromString("0.5685宽");
        按钮_转中.setYFromString("0.1721高");
        按钮_转中.createView().setId(4);
        按钮_转中.setText("unicode转中文");
        按钮_转中.setWidthFromString("-2");
        按钮_转中.setHeightFromString("-2");
        按钮_复制 = new ButtonComponent();
        root.addChild(按钮_复制);
        按钮_复制.setXFromString("0.2481宽");
        按钮_复制.setYFromString("0.2816高");
        按钮_复制.createView().setId(5);
        按钮_复制.setText("复制内容");
        按钮_复制.setWidthFromString("0.5宽");
        按钮_复制.setHeightFromString("-2");
        return root;
    }

    @Override
    public void initForm() {
        转换 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        EventDispatcher.register(this, "转换", "创建完毕");
        EventDispatcher.register(this, "按钮_转u", "被单击");
        EventDispatcher.register(this, "按钮_转中", "被单击");
        EventDispatcher.register(this, "按钮_复制", "被单击");
    }

    public void 按钮_复制$被单击() {
        // Reads the output box rather than the input box, so the clipboard receives the last
        // conversion result or the placeholder.
        DeviceInfo.copyToClipboard(文本_转换后.getText());
        AppUtils.toast("复制成功");
    }

    // 实现 Unicode 编码（中文转 unicode）
    public void 按钮_转u$被单击() {
        // Both conversion buttons read text of the input box and write to the output box, so pressing
        // them in turn never chains conversions. They differ only in UnicodeUtil.toUnicodeEscape versus UnicodeUtil.fromUnicodeEscape.
        文本_转换后.setText(AppUtils.toText(com.briletec.core.net.UnicodeUtil.toUnicodeEscape(编辑_转换前.text)));
    }

    // 实现 Unicode 解码（转中文）
    public void 按钮_转中$被单击() {
        文本_转换后.setText(AppUtils.toText(com.briletec.core.net.UnicodeUtil.fromUnicodeEscape(编辑_转换前.text)));
    }

    /**
     * Registered in myInit for the creation event, but the handler is empty, so creating the form
     * has no effect beyond building the layout.
     */
    public void 转换$创建完毕() {}
}
