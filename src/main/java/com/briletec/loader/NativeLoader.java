/*
 * Loads the native library "dev" when the class initializes and exposes its native method b.
 */
package com.briletec.loader;

import android.content.Context;

/**
 * Native library loader
 */
public class NativeLoader {

    public static native boolean b(Context context, String str);

    static {
        System.loadLibrary("dev");
    }
}
