/*
 * Builds a page where the user types an av number, fetches that video's stat record from the
 * bilibili web API, and shows the bv id taken from the response. initForm points ab at the page
 * and calls myInit, which adds the layout and binds each event by component and event name to the
 * $ methods below. The fetch button starts a request. Its completion callback fills 文本框1 and
 * reveals the copy button, which then copies that text to the clipboard.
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

public class AvToBvPage extends Page {
    /**
     * Set to this in initForm before myInit runs, so ab already holds the page when the "ab" 创建完毕
     * binding is registered.
     */
    public AvToBvPage ab;

    // ---- 组件声明 ----
    public EditComponent 编辑框1;
    public ButtonComponent 按钮1;
    public ButtonComponent 按钮2;
    public TextComponent 文本框1;
    public TextComponent 文本框2;
    public WebClient 网络操作1 = new WebClient();

    // ---- 布局构建 ----
    private ViewComponent buildLayout() {
        AbsoluteComponent root = new AbsoluteComponent();
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        编辑框1 = new EditComponent();
        root.addChild(编辑框1);
        编辑框1.setXFromString("0.1500宽");
        编辑框1.setYFromString("0.2082高");
        // Ids run from 1 to 5, one per component in creation order.
        编辑框1.createView().setId(1);
        编辑框1.setWidthFromString("0.7宽");
        编辑框1.setHint("在此输入av号(无需加av)");
        编辑框1.setCornerRadius(45.0F);
        编辑框1.setBorderWidth(5);
        编辑框1.setGravity(Gravity.CENTER);
        编辑框1.setHeightFromString("-2");

        按钮1 = new ButtonComponent();
        root.addChild(按钮1);
        按钮1.setXFromString("0.1509宽");
        按钮1.setYFromString("0.2853高");
        按钮1.createView().setId(2);
        按钮1.setText("提取");
        按钮1.setWidthFromString("0.3130宽");
        按钮1.setHeightFromString("-2");

        按钮2 = new ButtonComponent();
        root.addChild(按钮2);
        按钮2.setXFromString("0.5370宽");
        按钮2.setYFromString("0.2837高");
        按钮2.createView().setId(3);
        按钮2.setText("复制转换的bv号");
        按钮2.setWidthFromString("-2");
        按钮2.setHeightFromString("-2");

        文本框1 = new TextComponent();
        root.addChild(文本框1);
        文本框1.setXFromString("-0.0028宽");
        文本框1.setYFromString("0.3722高");
        文本框1.createView().setId(4);
        文本框1.setText("显示处");
        文本框1.setWidthFromString("1宽");
        文本框1.setCornerRadius(45.0F);
        文本框1.setBorderWidth(5);
        文本框1.setGravity(Gravity.CENTER);
        文本框1.setHeightFromString("0.05高");

        文本框2 = new TextComponent();
        root.addChild(文本框2);
        文本框2.setXFromString("0.3435宽");
        文本框2.setYFromString("0.9261高");
        文本框2.createView().setId(5);
        文本框2.setText("目前只提供av转bv");
        文本框2.setWidthFromString("-2");
        文本框2.setHeightFromString("-2");

        return root;
    }

    // ---- 事件回调 ----
    public void ab$创建完毕() {
        // Hidden until a response arrives, so the placeholder 显示处 in 文本框1 cannot be copied.
        按钮2.setVisible(false);
    }

    @Override
    public void initForm() {
        ab = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        // 事件按名称绑定到 "组件名$事件名" 方法
        EventDispatcher.register(this,"ab","创建完毕");
        EventDispatcher.register(this,"按钮1","被单击");
        EventDispatcher.register(this,"网络操作1","取网页源码结束");
            EventDispatcher.register(this,"按钮2","被单击");
       
    }



    /**
     * For input 170001 the request goes to the stat URL with aid=170001. Uri.encode
     * percent-escapes other characters, so a space becomes %20.
     */
    public void 按钮1$被单击() {
        // Only a zero-length entry is rejected, so spaces or non-digits still reach the request.
        if( 编辑框1.text.isEmpty()) {
            //为空
            AppUtils.toast("请输入av号");
        }else{
            //不为空，进行正常提取
            网络操作1.fetchSource("http://api.bilibili.com/x/web-interface/archive/stat?aid=" + Uri.encode(编辑框1.getText()));
            // This progress indicator is dismissed in 网络操作1$取网页源码结束.
            AppUtils.showProgress("正在加载中......");
        }
        
    }

    public void 按钮2$被单击() {
        // Copies whatever 文本框1 shows, which after a fetch is the extracted bv id.
        DeviceInfo.copyToClipboard( 文本框1.getText());
        AppUtils.toast("复制成功");
    }

    public void 网络操作1$取网页源码结束(String source,String cookies) {
        String bv号;

        // The markers pick out the quoted value after the bvid key, so a source of {"bvid":"X1"}
        // yields X1.
        bv号 = TextExtract.findFirstBetween(source,"\"bvid\":\"", "\"");
        AppUtils.dismissProgress();
        文本框1.setText(bv号);
        // 按钮2 gets setVisible(false) when the form is created and setVisible(true) only here, so its state follows
        // whether a response has arrived.
        按钮2.setVisible(true);
        AppUtils.dismissProgress();
    }

}
