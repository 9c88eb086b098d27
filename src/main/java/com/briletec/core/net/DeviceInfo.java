/*
 * Reports display width, height and density and the status bar height, and sets window fullscreen
 * flags and clipboard text, all through the activity from S5dActivity.getInstance(), which must be
 * available when any method here runs. Each metrics getter fills a fresh DisplayMetrics from the
 * default display, so values are read again on every call.
 */
package com.briletec.core.net;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.briletec.core.android.S5dActivity;

import java.lang.reflect.Field;

/**
 * 设备信息 — 屏幕尺寸、状态栏、全屏、剪贴板。
 */
public final class DeviceInfo {

    private static String placeholder = "";

    /**
     * 获取屏幕宽度（像素单位）
     */
    public static int getScreenWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        S5dActivity.getInstance().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 复制文本到剪贴板。
     *
     * @param text 要复制的文本
     */
    public static void copyToClipboard(String text) {
        ClipboardManager cm;
        // The clipboard service is looked up on each call and its text is replaced with the given
        // string.
        cm = (ClipboardManager) S5dActivity.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
    }

    /**
     * 获取屏幕高度（像素单位）
     */
    public static int getScreenHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        S5dActivity.getInstance().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 获取屏幕密度
     */
    public static double getScreenDensity() {
        DisplayMetrics metrics = new DisplayMetrics();
        S5dActivity.getInstance().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.density;
    }

    /**
     * 获取系统状态栏高度
     */
    public static int getStatusBarHeight() {
        // Stays 0 if any step below throws, so callers get 0 rather than an exception when the
        // lookup fails.
        int statusBarHeight = 0;
        try {
            // The resource id for the status bar height is read by reflection from the platform's
            // internal dimension class, then converted to pixels by the activity's resources.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            statusBarHeight = S5dActivity.getInstance().getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * 将窗口设置为全屏模式
     */
    public static void setFullScreen() {
        // The force-not-fullscreen flag is cleared first so that it cannot keep the window out of
        // fullscreen once the fullscreen flag is set.
        S5dActivity.getInstance().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        S5dActivity.getInstance().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
