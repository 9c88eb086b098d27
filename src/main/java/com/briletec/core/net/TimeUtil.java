/*
 * Returns the current wall-clock time in milliseconds since the Unix epoch.
 */
package com.briletec.core.net;

/**
 * 时间工具。
 */
public final class TimeUtil {

    /**
     * 获取当前时间戳
     */
    public static long getCurrentMillis() {
        return System.currentTimeMillis();
    }
}
