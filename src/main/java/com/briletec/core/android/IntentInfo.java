package com.briletec.core.android;

import android.content.Intent;

/**
 * 意图信息: what a 服务被绑定 handler receives of the binding intent.
 */
public class IntentInfo {
    public Intent intent;

    public static IntentInfo fromIntent(Intent intent) {
        IntentInfo info = new IntentInfo();
        info.intent = intent;
        return info;
    }
}
