/*
 * Thread body for WorkerComponent: dispatches one event on its owner, then ends.
 */
package com.briletec.core.components;

import com.briletec.core.reflect.EventDispatcher;

class WorkerRunnable implements Runnable {
    final WorkerComponent owner;

    WorkerRunnable(WorkerComponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        EventDispatcher.dispatch(owner, "开始操作");
    }
}
