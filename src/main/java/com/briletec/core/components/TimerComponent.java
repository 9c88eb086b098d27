/*
 * Runs repeating ticks on a java.util.Timer thread. Each tick passes through handler, so the timer
 * event is dispatched on the thread that built this component.
 */
package com.briletec.core.components;

import android.os.Handler;

import java.util.Timer;

public class TimerComponent extends BaseComponent {
    Handler handler = new TimerHandler(this);
    private Timer timer = new Timer();

    public void startPeriodic(long timeInterval) {
        schedulePeriodic(0, timeInterval);
    }

    public void schedulePeriodic(long timeDelay, long timeInterval) {
        // Times are in milliseconds, and each call adds another task to the same timer.
        timer.schedule(new TimerTickTask(this), timeDelay, timeInterval);
    }
}
