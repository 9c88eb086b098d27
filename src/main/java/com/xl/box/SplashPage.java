/*
 * Shows a background image with a spinner, then moves on to MainPage. When the window reports it
 * is created, a worker is started. The worker's start event waits 100 ms and sends message 0, and
 * the message handler opens MainPage and then closes this window.
 */
package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.WorkerComponent;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ProgressComponent;
import com.briletec.core.components.ViewComponent;

public class SplashPage extends Page {
    public SplashPage 主窗口;

    // ---- 组件声明 ----
    public WorkerComponent 线程1;
    public ProgressComponent 进度圈1;

    // ---- 布局构建 ----
    private ViewComponent buildLayout() {
        AbsoluteComponent root = new AbsoluteComponent();
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setBackgroundSource("open.png");
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        进度圈1 = new ProgressComponent();
        root.addChild(进度圈1);
        进度圈1.setXFromString("0.4380宽");
        进度圈1.setYFromString("0.7945高");
        进度圈1.createView().setId(1);
        进度圈1.setWidthFromString("-2");
        进度圈1.setHeightFromString("-2");

        return root;
    }

    // ---- 事件回调 ----
    @Override
    public void initForm() {
        主窗口 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        // 事件按名称绑定到 "组件名$事件名" 方法
        EventDispatcher.register(this,"主窗口","创建完毕");
        EventDispatcher.register(this,"线程1","开始操作");
        EventDispatcher.register(this,"线程1","接收到消息");
    }

    public void 主窗口$创建完毕() {
         主窗口.隐藏标题栏();
       // 线程1 stays null until this runs, after myInit has already registered its two events by
       // name.
       线程1 = new WorkerComponent();
      线程1.start();
        
     
    }

    public void 线程1$开始操作() {
          WorkerComponent.sleepQuietly(100L);
        // 0 is the only value 线程1$接收到消息 acts on. Any other value leaves this window open.
        线程1.sendMessage( 0);
    }

    public void 线程1$接收到消息(int what) {
         if(what == 0) {
            //接收到 0 信息
           切换窗口(new MainPage());
            // 切换窗口 is called before 结束窗口, so MainPage is opened before this page closes.
            结束窗口();
        }
        
    }

}
