/*
 * Returns a random integer in [min, max] inclusive, or -1 when min exceeds max or either bound is
 * negative.
 */
package com.briletec.core.net;

/**
 * 随机数 — 生成指定范围内的随机整数。
 */
public final class RandomUtil {

    public static int randomInt(int min, int max) {
        if (min > max || min < 0 || max < 0) {
            return -1;
        }
        return (int) (min + Math.random() * (max - min + 1));
    }
}
