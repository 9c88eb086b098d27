/*
 * Builds a page with an address input, two buttons and a note, and binds component events by name
 * to the methods below. The first button sends the typed address, URL-encoded, as a query
 * parameter to a parsing web service and shows a progress dialog. When the fetch finishes, its
 * callback takes the first quoted "url" value from the response into videoUrl and dismisses the
 * dialog. The second button opens videoUrl, so it only has something to open after a fetch has
 * finished; until then the field is null.
 */
package com.xl.box;

import android.net.Uri;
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
import com.briletec.core.net.WebClient;

public class DownloadVideoPage extends Page {
    /**
     * Set to this in initForm; its name matches the "下载视频" target registered for the 创建完毕 event.
     */
    public DownloadVideoPage 下载视频;

    // ---- 组件声明 ----
    public EditComponent 编辑框1;
    public ButtonComponent 按钮1;
    public ButtonComponent 按钮2;
    public TextComponent 文本框1;
    public WebClient 网络操作1 = new WebClient();

    // ---- 变量 ----
    public String parsedUrl;
    public String videoUrl;

    // ---- 布局构建 ----
    private ViewComponent buildLayout() {
        AbsoluteComponent root = new AbsoluteComponent();
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        编辑框1 = new EditComponent();
        root.addChild(编辑框1);
        编辑框1.setXFromString("0.1111宽");
        编辑框1.setYFromString("0.3948高");
        编辑框1.createView().setId(1);
        编辑框1.setWidthFromString("0.8宽");
        编辑框1.setHint("请在此输入视频地址后开始解析");
        // The sizes "-2" here and below equal the numeric value of Android's WRAP_CONTENT.
        编辑框1.setHeightFromString("-2");

        按钮1 = new ButtonComponent();
        root.addChild(按钮1);
        按钮1.setXFromString("0.3972宽");
        按钮1.setYFromString("0.5000高");
        按钮1.createView().setId(2);
        按钮1.setText("开始解析");
        按钮1.setWidthFromString("-2");
        按钮1.setHeightFromString("-2");

        按钮2 = new ButtonComponent();
        root.addChild(按钮2);
        按钮2.setXFromString("0.2981宽");
        按钮2.setYFromString("0.6095高");
        按钮2.createView().setId(3);
        按钮2.setText("解析后点我前往观看");
        按钮2.setWidthFromString("-2");
        按钮2.setHeightFromString("-2");

        文本框1 = new TextComponent();
        root.addChild(文本框1);
        文本框1.setXFromString("0.1972宽");
        文本框1.setYFromString("0.9223高");
        文本框1.createView().setId(4);
        文本框1.setText("暂时只支持皮皮虾，微视，抖音视频解析");
        文本框1.setWidthFromString("-2");
        文本框1.setHeightFromString("-2");

        return root;
    }

    // ---- 事件回调 ----
    @Override
    public void initForm() {
        下载视频 = this;
        myInit();
    }

    public void myInit() {
        // The layout is built first so that every component field is non-null before events are
        // registered against it.
        addView(buildLayout());
        // 事件按名称绑定到 "组件名$事件名" 方法
        EventDispatcher.register(this,"下载视频","创建完毕");
        EventDispatcher.register(this,"按钮1","被单击");
        EventDispatcher.register(this,"网络操作1","取网页源码结束");
        EventDispatcher.register(this,"按钮2","被单击");

    }

    public void 下载视频$创建完毕() {
    }

    public void 按钮1$被单击() {
        // Only an exactly empty string is rejected; whitespace-only input still goes on to the
        // request.
        if( 编辑框1.text.equals("")) {
            
            AppUtils.toast("请输入链接后再单击");
        }else{
            parsedUrl=AppUtils.toText(编辑框1.getText());
            网络操作1.fetchSource("https://csapi.igghelp.com/api/kwjx.php?url="+Uri.encode(parsedUrl));
            AppUtils.showProgress("正在加载中，请不要取消进度框，否则会加载失败!");
        }
     
      
    }

    public void 按钮2$被单击() {
        // videoUrl holds the value from the most recent response.
        AppUtils.openUrl(videoUrl);
    }

    public void 网络操作1$取网页源码结束(String source, String cookies) {
        // The start delimiter includes the space after the colon, matching responses written as
        // "url": "…".
        videoUrl = TextExtract.findFirstBetween(source,"\"url\": \"","\"");
        AppUtils.toast("加载完毕!");
        AppUtils.dismissProgress();
    }

}
