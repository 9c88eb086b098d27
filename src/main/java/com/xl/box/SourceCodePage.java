/*
 * Fetches the page at a typed address and shows its raw text in a scrollable area, with a button
 * that copies it. 按钮1's handler starts the fetch. The result comes back through 网络操作1's finish
 * event, which replaces the text and closes the progress dialog. The copy button reads whatever
 * the text view holds at that moment.
 */
package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.EditComponent;
import com.briletec.core.components.ScrollComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.net.AppUtils;
import com.briletec.core.net.DeviceInfo;
import com.briletec.core.net.WebClient;

public class SourceCodePage extends Page {
    public SourceCodePage 网页源码;
    public EditComponent 编辑框1;
    public ButtonComponent 按钮1;
    public ButtonComponent 按钮2;
    public ScrollComponent 滚动布局1;
    public TextComponent 文本框1;
    public WebClient 网络操作1 = new WebClient();

    private ViewComponent buildLayout() {
        AbsoluteComponent root = new AbsoluteComponent();
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        编辑框1 = new EditComponent();
        root.addChild(编辑框1);
        编辑框1.setXFromString("0.1000宽");
        编辑框1.setYFromString("0.0200高");
        编辑框1.createView().setId(1);
        编辑框1.setWidthFromString("0.8宽");
        编辑框1.setHint("请输入网址(以http://或https://开头)");
        编辑框1.setHeightFromString("-2");
        按钮1 = new ButtonComponent();
        root.addChild(按钮1);
        按钮1.setXFromString("0.1000宽");
        按钮1.setYFromString("0.0965高");
        按钮1.createView().setId(2);
        按钮1.setText("获取源码");
        按钮1.setWidthFromString("-2");
        按钮1.setHeightFromString("-2");
        按钮2 = new ButtonComponent();
        root.addChild(按钮2);
        按钮2.setXFromString("0.5685宽");
        按钮2.setYFromString("0.0965高");
        按钮2.createView().setId(3);
        按钮2.setText("复制源码");
        按钮2.setWidthFromString("-2");
        按钮2.setHeightFromString("-2");
        滚动布局1 = new ScrollComponent();
        root.addChild(滚动布局1);
        滚动布局1.setXFromString("0.0000宽");
        滚动布局1.setYFromString("0.1800高");
        滚动布局1.createView().setId(4);
        滚动布局1.setWidthFromString("1宽");
        // The scroll view starts at 0.18 of the height and is 0.8 high, so its bottom edge sits at
        // 0.98 of the height.
        滚动布局1.setHeightFromString("0.8高");
            文本框1 = new TextComponent();
            // The text view is a child of the scroll view, not of root, so it gets no X/Y strings
            // and the scroll container places it.
            滚动布局1.addChild(文本框1);
            文本框1.createView().setId(5);
            文本框1.setText("源码会显示在这里");
            // Inside the scroll view the sizes are plain MATCH_PARENT / WRAP_CONTENT, so
            // the text grows downwards and scrolls.
            文本框1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            文本框1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return root;
    }

    @Override
    public void initForm() {
        网页源码 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        EventDispatcher.register(this, "按钮1", "被单击");
        EventDispatcher.register(this, "网络操作1", "取网页源码结束");
        EventDispatcher.register(this, "按钮2", "被单击");
    }

    public void 按钮1$被单击() {
        // Only the exact empty string is rejected, as in DownloadVideoPage.
        if (编辑框1.text.equals("")) {
            AppUtils.toast("请输入网址后再单击");
        } else {
            网络操作1.fetchSource(编辑框1.text);
            AppUtils.showProgress("正在加载中......");
        }
    }

    public void 按钮2$被单击() {
        // Before any fetch this copies the placeholder 源码会显示在这里; after a fetch it copies the full
        // source last shown.
        DeviceInfo.copyToClipboard(文本框1.getText());
        AppUtils.toast("复制成功");
    }

    public void 网络操作1$取网页源码结束(String source, String cookies) {
        // Each result replaces the previous text rather than adding to it.
        文本框1.setText(source);
        AppUtils.dismissProgress();
    }
}
