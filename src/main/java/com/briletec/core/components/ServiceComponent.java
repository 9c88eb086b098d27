/*
 * Turns service lifecycle callbacks into component events. Creation, binding and destruction each
 * dispatch a named event through EventDispatcher. Binding also passes the intent, converted to
 * IntentInfo.
 */
package com.briletec.core.components;

import android.content.Intent;

import com.briletec.core.android.IntentInfo;
import com.briletec.core.components.services.ServiceCallback;
import com.briletec.core.reflect.EventDispatcher;

public class ServiceComponent extends BaseComponent implements ServiceCallback {
    @Override
    public void onServiceCreated() {
        onCreated();
    }

    @Override
    public void onServiceBound(Intent intent) {
        // A null intent dispatches no bound event.
        if (intent != null) {
            onBound(IntentInfo.fromIntent(intent));
        }
    }

    public void onBound(IntentInfo info) {
        EventDispatcher.dispatch(this, "服务被绑定", info);
    }

    @Override
    public void onServiceDestroyed() {
        onDestroyed();
    }

    public void onCreated() {
        EventDispatcher.dispatch(this, "创建完毕");
    }

    public void onDestroyed() {
        EventDispatcher.dispatch(this, "服务被销毁");
    }
}
