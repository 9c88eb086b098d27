/*
 * Non-visual component that dispatches touch input as events. Click and long press carry one
 * value, press and release carry a point and pointer count, and move carries sx and sy before the
 * point and count.
 */
package com.briletec.core.components;

import com.briletec.core.reflect.EventDispatcher;

public class TouchComponent extends BaseComponent {

    public void fireClick(int x) {
        EventDispatcher.dispatch(this,"被单击",x);
    }

    public void firePress(int x, int y, int pointCount) {
        EventDispatcher.dispatch(this,"被按下",x,y,pointCount);
    }

    public void fireMove(int sx, int sy, int x, int y, int pointCount) {
        EventDispatcher.dispatch(this,"被移动",sx,sy,x,y,pointCount);
    }

    public void fireLongPress(int x) {
        EventDispatcher.dispatch(this,"被长按",x);
    }

    public void fireRelease(int x, int y, int pointCount) {
        EventDispatcher.dispatch(this,"被弹起",x,y,pointCount);
    }
}
