/*
 * Turns a successful send into the "发送数据结束" event on the owning WebClient, passing the response
 * body and cookies; failures and progress raise no event.
 */
package com.briletec.core.net;

import com.briletec.core.reflect.EventDispatcher;

/**
 * 发送数据 HTTP 回调（非阻塞）
 */
class SendDataCallback implements HttpCallback {

    final WebClient client;

    SendDataCallback(WebClient client) {
        this.client = client;
    }

    @Override
    public void onSuccess(String code, String source, String cookies) {
        EventDispatcher.dispatch(client, "发送数据结束", source, cookies);
    }

    @Override
    public void onFailure(String code, String message) {
    }

    @Override
    public void onProgress(int progress) {
    }
}
