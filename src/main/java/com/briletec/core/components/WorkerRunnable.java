package com.briletec.core.components;

import com.briletec.core.reflect.EventDispatcher;

class WorkerRunnable implements Runnable {
    final WorkerComponent outer;

    WorkerRunnable(WorkerComponent outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Runs on the worker thread, not the main thread.
        EventDispatcher.dispatch(outer, "开始操作");
    }
}
