/*
 * Sends a typed long link to a shortening service and shows the returned short link, with a button
 * to copy it. The click handler starts a request through the shared 网络操作1 and shows a progress
 * message. The 取网页源码结束 handler pulls the link out of the response, strips backslashes and shows
 * it. Uri.encode turns characters such as & and / into percent escapes, so a link like
 * a.example/?p=1&q=2 cannot add its own parameters to the request. No creation event is
 * registered.
 */
package com.xl.box;

import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.EditComponent;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.net.AppUtils;
import com.briletec.core.net.TextExtract;
import com.briletec.core.net.DeviceInfo;
import com.briletec.core.net.WebClient;

public class ShortLinkForm extends Page {
    public ShortLinkForm 短链;
    public EditComponent 编辑框1;
    public ButtonComponent 按钮1;
    public TextComponent 文本框1;
    public ButtonComponent 按钮2;
    /**
     * Created at declaration, so it exists before myInit registers its result event and before any
     * click uses it.
     */
    public WebClient 网络操作1 = new WebClient();
    public String 转义链接;
    public String 链接;

    private ViewComponent buildLayout() {
        AbsoluteComponent root = new AbsoluteComponent();
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        编辑框1 = new EditComponent();
        root.addChild(编辑框1);
        编辑框1.setXFromString("0.0000宽");
        编辑框1.setYFromString("0.2869高");
        编辑框1.createView().setId(1);
        编辑框1.setTextSizeFromString("20");
        编辑框1.setWidthFromString("1宽");
        编辑框1.setHint("在此输入链接");
        编辑框1.setCornerRadius(45.0F);
        编辑框1.setBorderWidth(5);
        编辑框1.setGravity(Gravity.CENTER);
        编辑框1.setHeightFromString("-2");
        按钮1 = new ButtonComponent();
        root.addChild(按钮1);
        按钮1.setXFromString("0.1898宽");
        按钮1.setYFromString("0.5604高");
        按钮1.createView().setId(2);
        按钮1.setText("输入后点此");
        按钮1.setWidthFromString("-2");
        按钮1.setHeightFromString("-2");
        文本框1 = new TextComponent();
        root.addChild(文本框1);
        文本框1.setXFromString("-0.0019宽");
        文本框1.setYFromString("0.3803高");
        文本框1.createView().setId(3);
        文本框1.setText("生成的短链会显示在这里");
        文本框1.setTextSizeFromString("15");
        文本框1.setWidthFromString("1宽");
        文本框1.setCornerRadius(45.0F);
        文本框1.setBorderWidth(5);
        文本框1.setGravity(Gravity.CENTER);
        文本框1.setHeightFromString("0.07高");
        按钮2 = new ButtonComponent();
        root.addChild(按钮2);
        按钮2.setXFromString("0.5648宽");
        按钮2.setYFromString("0.5599高");
        按钮2.createView().setId(4);
        按钮2.setText("复制");
        按钮2.setWidthFromString("-2");
        按钮2.setHeightFromString("-2");
        return root;
    }

    @Override
    public void initForm() {
        短链 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        EventDispatcher.register(this, "按钮1", "被单击");
        EventDispatcher.register(this, "网络操作1", "取网页源码结束");
        EventDispatcher.register(this, "按钮2", "被单击");
    }

    public void 按钮1$被单击() {
        // The typed link is encoded as one query value. The loading message shown next is
        // paired with the AppUtils.dismissProgress() call at the end of the result handler.
        网络操作1.fetchSource("http://www.shortlink.example/dwz.php?longurl=" + Uri.encode(编辑框1.getText()));
        AppUtils.showProgress("正在加载中......");
    }

    public void 按钮2$被单击() {
        // Copies the text box as it stands, which is the placeholder until a response has been
        // shown.
        DeviceInfo.copyToClipboard(文本框1.getText());
        AppUtils.toast("成功");
    }

    public void 网络操作1$取网页源码结束(String source, String cookies) {
        转义链接 = TextExtract.findFirstBetween(source, "\"ae_url\":\"", "\"");
        链接= 转义链接.replace("\\","");
        文本框1.setText(链接);
        AppUtils.dismissProgress();
    }
}
