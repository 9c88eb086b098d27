/*
 * Receives the outcome of an HttpTask: a failure with code and message, download progress as a
 * percentage, or a success with code, body and cookies.
 */
package com.briletec.core.net;

public interface HttpCallback {
    void onFailure(String code, String message);

    void onProgress(int percent);

    void onSuccess(String code, String body, String cookies);
}
