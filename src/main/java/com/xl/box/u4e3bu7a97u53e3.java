package com.xl.box;

import com.briletec.core.android.k;
import com.briletec.core.reflect.a;
import com.briletec.core.components.ac;
import com.briletec.core.components.aj;
import com.briletec.core.components.ak;
import com.briletec.core.components.g;

public class u4e3bu7a97u53e3 extends k {
    public u4e3bu7a97u53e3 主窗口;

    // ---- 组件声明 ----
    public ac 线程1;
    public ak 进度圈1;

    // ---- 布局构建 ----
    private g buildLayout() {
        aj root = new aj();
        root.n(-1);
        root.d("open.png");
        root.o(-1);

        进度圈1 = new ak();
        root.a(进度圈1);
        进度圈1.e("0.4380宽");
        进度圈1.f("0.7945高");
        进度圈1.i().setId(1);
        进度圈1.g("-2");
        进度圈1.h("-2");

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
        a.a(this,"主窗口","创建完毕");
        a.a(this,"线程1","开始操作");
        a.a(this,"线程1","接收到消息");
    }

    public void 主窗口$创建完毕() {
         主窗口.隐藏标题栏();
       线程1 = new ac();
      线程1.a();
        
     
    }

    public void 线程1$开始操作() {
          ac.a(100L);
        // 0 is the only value 线程1$接收到消息 acts on. Any other value leaves this window open.
        线程1.a( 0);
    }

    public void 线程1$接收到消息(int what) {
         if(what == 0) {
            //接收到 0 信息
           切换窗口(new u4e3bu9875u9762());
            结束窗口();
        }
        
    }

}
