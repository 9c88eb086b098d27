/*
 * Handles the result of a background-image download. On success it decodes the file written at
 * savePath and sets it as the owner view's background. Progress and failure reports are ignored,
 * so a failed download leaves the background as it was.
 */
package com.briletec.core.components;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.briletec.core.net.HttpCallback;

class BackgroundDownloadCallback implements HttpCallback {
    final ViewComponent owner;
    final String savePath;

    BackgroundDownloadCallback(ViewComponent owner, String savePath) {
        this.owner = owner;
        this.savePath = savePath;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onFailure(String code, String message) {
    }

    @Override
    public void onSuccess(String code, String body, String cookies) {
        BitmapDrawable drawable = new BitmapDrawable(BitmapFactory.decodeFile(savePath));
        owner.createView().setBackgroundDrawable(drawable);
    }
}
