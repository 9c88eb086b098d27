package com.briletec.core.net;

public interface HttpCallback {
    void onFailure(String str, String str2);

    void onProgress(int i);

    void onSuccess(String str, String str2, String str3);
}
