/*
 * Handler on the looper it is given, the main one from WorkerComponent, that dispatches each
 * message's what value as an event on its owner.
 */
package com.briletec.core.components;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.briletec.core.reflect.EventDispatcher;

class WorkerHandler extends Handler {
    final WorkerComponent owner;

    WorkerHandler(WorkerComponent owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        EventDispatcher.dispatch(owner, "接收到消息", msg.what);
    }
}
