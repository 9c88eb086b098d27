/*
 * Holds a Context in a static field that setContext replaces.
 */
package com.briletec.core.net;

import android.content.Context;

public final class AppContextHolder {

    private static Context context;

    public static void setContext(Context context) {
        AppContextHolder.context = context;
    }


}
