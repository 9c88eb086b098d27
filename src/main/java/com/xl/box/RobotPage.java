/*
 * Sends the typed message to a chat service and shows the reply. The send handler starts a fetch
 * on the page's WebClient and shows a progress dialog. The result comes back through the 取网页源码结束
 * event, not as a return value, and that handler writes the reply and closes the dialog. Both
 * handlers depend on the names registered in myInit.
 */
package com.xl.box;

import android.net.Uri;
import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.EditComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.net.AppUtils;
import com.briletec.core.net.JsonUtils;
import com.briletec.core.net.WebClient;

public class RobotPage extends Page {
    public RobotPage 机器人;
    public EditComponent 编辑框1;
    public ButtonComponent 按钮_发送;
    public TextComponent 文本框1;
    /**
     * Each fetch made through this client delivers its result to the handler registered for 网络操作1.
     */
    public WebClient 网络操作1 = new WebClient();

    private ViewComponent buildLayout() {
        AbsoluteComponent root = new AbsoluteComponent();
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        文本框1 = new TextComponent();
        root.addChild(文本框1);
        文本框1.setXFromString("0.1000宽");
        文本框1.setYFromString("0.0500高");
        文本框1.createView().setId(1);
        文本框1.setText("机器人的回复会显示在这里");
        文本框1.setTextSizeFromString("18");
        文本框1.setWidthFromString("0.8宽");
        文本框1.setBorderWidth(5);
        文本框1.setHeightFromString("0.3高");
        编辑框1 = new EditComponent();
        root.addChild(编辑框1);
        编辑框1.setXFromString("0.0500宽");
        编辑框1.setYFromString("0.4000高");
        编辑框1.createView().setId(2);
        编辑框1.setWidthFromString("0.7宽");
        编辑框1.setHint("在此输入想说的话");
        编辑框1.setHeightFromString("-2");
        按钮_发送 = new ButtonComponent();
        root.addChild(按钮_发送);
        按钮_发送.setXFromString("0.7600宽");
        按钮_发送.setYFromString("0.4000高");
        按钮_发送.createView().setId(3);
        按钮_发送.setText("发送");
        按钮_发送.setWidthFromString("-2");
        按钮_发送.setHeightFromString("-2");
        return root;
    }

    @Override
    public void initForm() {
        机器人 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        EventDispatcher.register(this, "按钮_发送", "被单击");
        EventDispatcher.register(this, "网络操作1", "取网页源码结束");
    }

    public void 按钮_发送$被单击() {
        // Only the exact empty string is rejected; a message made of spaces is still encoded, as
        // %20, and sent.
        if (编辑框1.text.equals("")) {
            AppUtils.toast("请输入内容后再发送");
        } else {
            // Encoded so that ?, & or spaces in the message stay inside the msg parameter.
            网络操作1.fetchSource("http://robot.example/api/chat?msg=" + Uri.encode(编辑框1.text));
            // The dialog opens after the fetch has been started, and in this class only the finish
            // handler closes it.
            AppUtils.showProgress("正在加载中......");
        }
    }

    public void 网络操作1$取网页源码结束(String source, String cookies) {
        // The reply is the "content" string of the JSON answer; getJsonString gives "" without it.
        文本框1.setText(JsonUtils.getJsonString(source, "content"));
        AppUtils.dismissProgress();
    }
}
