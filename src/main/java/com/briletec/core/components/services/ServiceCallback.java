/*
 * Lifecycle hooks a service reports: its creation, each binding with its intent, and its
 * destruction.
 */
package com.briletec.core.components.services;

import android.content.Intent;

public interface ServiceCallback {
    void onServiceCreated();

    void onServiceBound(Intent intent);

    void onServiceDestroyed();
}
