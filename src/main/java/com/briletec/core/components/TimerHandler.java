/*
 * Receives tick messages on the Looper of the thread that created it and dispatches the 定时事件 event
 * for its owner; the message contents are not read.
 */
package com.briletec.core.components;

import android.os.Handler;
import android.os.Message;

import com.briletec.core.reflect.EventDispatcher;

class TimerHandler extends Handler {
    final TimerComponent owner;

    TimerHandler(TimerComponent owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        EventDispatcher.dispatch(owner, "定时事件");
    }
}
