/*
 * start runs a WorkerRunnable on a background thread, and sendMessage posts integer codes to a
 * WorkerHandler on the main looper, which dispatches them as events on this component.
 */
package com.briletec.core.components;

import android.os.Handler;
import android.os.Looper;

public class WorkerComponent extends BaseComponent {
    private Handler handler = new WorkerHandler(this, Looper.getMainLooper());
    /**
     * A Thread starts only once, so start() replaces one that has already started.
     */
    private Thread thread = new Thread(new WorkerRunnable(this));

    /**
     * An interrupt ends the sleep early and is printed, not rethrown.
     */
    public static void sleepQuietly(long sleepTime) {
        try {
            Thread.sleep(sleepTime);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        // A start while the earlier thread is still running also makes a new thread, so both run
        // at once.
        if (thread.getState() != Thread.State.NEW) {
            thread = new Thread(new WorkerRunnable(this));
        }
        thread.start();
    }

    public void sendMessage(int msg) {
        // msg becomes Message.what and is handled later on the main thread.
        handler.sendEmptyMessage(msg);
    }
}
