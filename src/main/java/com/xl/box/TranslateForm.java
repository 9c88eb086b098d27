/*
 * Lays out an input box, a read-only result box, a copy button and a title, and keeps the result
 * box filled with a translation of the input. Once the creation handler starts the timer, every
 * tick and the 按钮1 click handler send the encoded input through 網络操作1. The 取网页源码结束 handler
 * replaces the result box with the tgt value found in the response. The copy handler puts the
 * result box text on the clipboard.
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
import com.briletec.core.components.TimerComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.net.AppUtils;
import com.briletec.core.net.DeviceInfo;
import com.briletec.core.net.WebClient;

public class TranslateForm extends Page {
    public TranslateForm 翻译;
    public EditComponent 编辑框1;
    public EditComponent 编辑;
    public ButtonComponent 按钮2;
    public TextComponent 文本框1;
    /**
     * Fires 啥感觉$定时事件 once started. The creation handler starts it with a period of 1000, so the
     * input is resent each period whether or not it changed.
     */
    public TimerComponent 啥感觉 = new TimerComponent();
    public WebClient 网络操作1;
    /**
     * Ends with the i= parameter, so the encoded input appended in both request handlers becomes
     * that parameter's value.
     */
    public String 地址 = "http://fanyi.youdao.com/translate?&doctype=json&type=AUTO&i=";
    public String 源文本;

    private ViewComponent buildLayout() {
        AbsoluteComponent root = new AbsoluteComponent();
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        编辑框1 = new EditComponent();
        root.addChild(编辑框1);
        编辑框1.setXFromString("0.1065宽");
        编辑框1.setYFromString("0.1672高");
        编辑框1.createView().setId(2);
        编辑框1.setSelectable(true);
        编辑框1.setWidthFromString("0.78宽");
        编辑框1.setHint("                    需翻译内容");
        编辑框1.setCornerRadius(32.0F);
        编辑框1.setBorderWidth(5);
        编辑框1.setHeightFromString("0.2高");
        编辑 = new EditComponent();
        root.addChild(编辑);
        编辑.setXFromString("0.1120宽");
        编辑.setYFromString("0.4150高");
        编辑.createView().setId(5);
        // Set disabled and not clickable but selectable. Its text is written only by the result
        // handler.
        编辑.setClickable(false);
        编辑.setEnabled(false);
        编辑.setSelectable(true);
        编辑.setTextSizeFromString("20");
        编辑.setWidthFromString("0.7778宽");
        编辑.setHint("翻译结果");
        编辑.setCornerRadius(52.0F);
        编辑.setBorderWidth(5);
        编辑.setGravity(Gravity.CENTER);
        编辑.setHeightFromString("0.4500高");
        按钮2 = new ButtonComponent();
        root.addChild(按钮2);
        按钮2.setXFromString("0.3880宽");
        按钮2.setYFromString("0.9002高");
        按钮2.createView().setId(6);
        按钮2.setText("复制翻译");
        按钮2.setWidthFromString("-2");
        按钮2.setCornerRadius(25.0F);
        按钮2.setBorderWidth(5);
        按钮2.setHeightFromString("-2");
        文本框1 = new TextComponent();
        root.addChild(文本框1);
        文本框1.setXFromString("-0.0028宽");
        文本框1.setYFromString("0.0375高");
        文本框1.createView().setId(7);
        文本框1.setText("翻译");
        文本框1.setTextSizeFromString("30");
        文本框1.setWidthFromString("-1");
        文本框1.setStrikeThrough(true);
        文本框1.setGravity(Gravity.CENTER);
        文本框1.setElevation(1);
        文本框1.setHeightFromString("-2");
        return root;
    }

    @Override
    public void initForm() {
        翻译 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        EventDispatcher.register(this, "翻译", "创建完毕");
        EventDispatcher.register(this, "啥感觉", "定时事件");
        EventDispatcher.register(this, "按钮1", "被单击");
        EventDispatcher.register(this, "网络操作1", "取网页源码结束");
        EventDispatcher.register(this, "按钮2", "被单击");
    }

    // 定时重新请求翻译
    public void 啥感觉$定时事件() {
        // Sends the same request as 按钮1$被单击, built from the current input at each tick.
        网络操作1.fetchSource(地址 + Uri.encode(编辑框1.getText()));
    }

    public void 按钮1$被单击() {
        网络操作1.fetchSource(地址 + Uri.encode(编辑框1.getText()));
    }

    public void 按钮2$被单击() {
        // Copies the result box, not the input.
        DeviceInfo.copyToClipboard(编辑.getText());
        AppUtils.toast("已复制");
    }

    public void 网络操作1$取网页源码结束(String source, String cookies) {
        // Clearing first and then appending makes each response replace the previous result
        // instead of adding to it. If the response holds tgt":"abc", the box shows abc.
        编辑.setText("");
        编辑.appendText(com.briletec.core.net.TextExtract.findFirstBetween(source, "tgt\":\"", "\""));
    }

    public void 翻译$创建完毕() {
        标题("简单翻译中心");
        // This is created here, not at declaration. It must stay before 啥感觉.startPeriodic(1000L), because the
        // timer handler uses it.
        网络操作1 = new WebClient();
        啥感觉.startPeriodic(1000L);
    }
}
