/*
 * Runs on the Timer's own thread and only posts an empty message to the owner's handler, which
 * does the dispatching on its own thread.
 */
package com.briletec.core.components;

import java.util.TimerTask;

class TimerTickTask  extends TimerTask {
    final TimerComponent owner;

    TimerTickTask(TimerComponent owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.handler.sendEmptyMessage(0);
    }
}
