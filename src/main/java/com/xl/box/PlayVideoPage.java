/*
 * Shows one address box and a play button, and the button's click is the only event bound. The
 * handler passes the typed text to AppUtils.openUrl unless the box is exactly empty.
 */
package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.EditComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.net.AppUtils;

public class PlayVideoPage extends Page {
    /**
     * Set to this in initForm before myInit runs; myInit registers no event under this name.
     */
    public PlayVideoPage 播放视频;
    public EditComponent 编辑框1;
    public ButtonComponent 按钮_播放;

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
        编辑框1.setHint("请在此输入视频地址");
        编辑框1.setHeightFromString("-2");
        按钮_播放 = new ButtonComponent();
        root.addChild(按钮_播放);
        按钮_播放.setXFromString("0.3972宽");
        按钮_播放.setYFromString("0.5000高");
        按钮_播放.createView().setId(2);
        按钮_播放.setText("播放");
        按钮_播放.setWidthFromString("-2");
        按钮_播放.setHeightFromString("-2");
        return root;
    }

    @Override
    public void initForm() {
        播放视频 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        EventDispatcher.register(this, "按钮_播放", "被单击");
    }

    public void 按钮_播放$被单击() {
        // Whitespace-only input passes this test, and the text goes to openUrl as typed, with no
        // trimming or encoding.
        if (编辑框1.text.equals("")) {
            AppUtils.toast("请输入视频地址后再单击");
        } else {
            // Opens the address with the system's viewer for it, as DownloadVideoPage's 按钮2 does.
            AppUtils.openUrl(编辑框1.text);
        }
    }
}
