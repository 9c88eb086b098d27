/*
 * Turns a successful page fetch into the "取网页源码结束" event on the owning WebClient, passing the page
 * source and cookies; failures and progress raise no event.
 */
package com.briletec.core.net;

import com.briletec.core.reflect.EventDispatcher;

/**
 * 取页面源码 HTTP 回调（非阻塞）
 */
class PageFetchCallback implements HttpCallback {

    final WebClient client;

    PageFetchCallback(WebClient client) {
        this.client = client;
    }

    @Override
    public void onSuccess(String code, String source, String cookies) {
        EventDispatcher.dispatch(client, "取网页源码结束", source, cookies);
    }

    @Override
    public void onFailure(String code, String message) {
    }

    @Override
    public void onProgress(int progress) {
    }
}
