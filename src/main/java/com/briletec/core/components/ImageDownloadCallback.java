/*
 * Completes a web image load for an ImageComponent. On success it decodes the file saved at
 * savePath into the owner's ImageView. Progress and failure are ignored, so a failed download
 * leaves the image as it was.
 */
package com.briletec.core.components;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.briletec.core.net.HttpCallback;

class ImageDownloadCallback implements HttpCallback {
    final ImageComponent owner;
    final String savePath;

    ImageDownloadCallback(ImageComponent owner, String savePath) {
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
        ((ImageView) owner.createView()).setImageBitmap(BitmapFactory.decodeFile(savePath));
    }
}
