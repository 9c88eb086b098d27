/*
 * Builds a vertical page with a text input, a query button and a titled card, then searches color
 * entries loaded from an asset. The creation handler reads color.txt and splits it on ~ into 文本数组.
 * The click handler scans that array for entries containing the typed text and shows all matches
 * in one dialog. Each event pair passed to EventDispatcher.register matches a handler method named
 * as name$event in this class.
 */
package com.xl.box;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.LinearComponent;
import com.briletec.core.components.EditComponent;
import com.briletec.core.components.CardComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.net.AppUtils;
import com.briletec.core.net.FileIo;

public class ColorQueryForm extends Page {
    public ColorQueryForm 颜色查询;
    public EditComponent 编辑框1;
    public ButtonComponent 按钮1;
    public CardComponent 卡片1;
    public TextComponent 文本框2;
    public String[] 文本数组;
    public String 颜色文本;

    private ViewComponent buildLayout() {
        LinearComponent root = new LinearComponent();
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        编辑框1 = new EditComponent();
        root.addChild(编辑框1);
        编辑框1.createView().setId(1);
        编辑框1.setMarginTop(329);
        编辑框1.setWidthFromString("-1");
        编辑框1.setMarginLeft(0);
        编辑框1.setHint("请输入颜色代码");
        编辑框1.setHeightFromString("-2");
        按钮1 = new ButtonComponent();
        root.addChild(按钮1);
        按钮1.createView().setId(2);
        按钮1.setMarginTop(6);
        按钮1.setText("查询");
        按钮1.setWidthFromString("-1");
        按钮1.setMarginLeft(0);
        按钮1.setHeightFromString("-2");
        卡片1 = new CardComponent();
        root.addChild(卡片1);
        卡片1.createView().setId(5);
        卡片1.setMarginTop(-180);
        卡片1.setWidthFromString("1宽");
        卡片1.setMarginLeft(0);
        卡片1.setHeightFromString("0.03高");
        文本框2 = new TextComponent();
        卡片1.addChild(文本框2);
        文本框2.createView().setId(7);
        文本框2.setMarginTop(12);
        文本框2.setText("颜色查询");
        文本框2.setTextSizeFromString("25");
        文本框2.setWidthFromString("-2");
        文本框2.setMarginLeft(147);
        文本框2.setHeightFromString("-2");
        return root;
    }

    @Override
    public void initForm() {
        // The self-reference is stored before myInit runs, and this field's name is the one later
        // given to EventDispatcher.register for the creation event.
        颜色查询 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        EventDispatcher.register(this, "颜色查询", "创建完毕");
        EventDispatcher.register(this, "按钮1", "被单击");
    }

    // 读入文件并弹窗实现颜色查询
    public void 按钮1$被单击() {
        // Matches are joined in array order, each preceded by a newline. With entries red #F00 and
        // darkred #800 and the query red, result becomes a newline, red #F00, a newline, then
        // darkred #800. An empty query matches every entry, because String.contains of an empty
        // string is true. No match leaves result empty.
        String result = "";
        for (int i = 0; i <= 文本数组.length - 1; i++) {
            if (文本数组[i].contains(编辑框1.text)) {
                result = result + "\n" + 文本数组[i];
            }
        }
        AppUtils.showDialog("查询结果", result, "确定");
    }

    public void 颜色查询$创建完毕() {
        // String.split drops trailing empty pieces, so a file ending in ~ yields no empty last
        // entry.
        颜色文本 = FileIo.readAssetUtf8("color.txt");
        文本数组 = 颜色文本.split("~");
    }
}
