/*
 * Static entry points that build an HttpTask or SyncHttpTask for a URL and method and start it.
 * Asynchronous calls run on AsyncTask's thread pool and report to the given callback; getSync
 * blocks and returns the body. globalHeaders is shared by both task types, which copy every entry
 * onto each request.
 */
package com.briletec.core.net;

import android.os.AsyncTask;

import java.security.SecureRandom;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

public class HttpClient {
    /**
     * Keys and values are cast to String when applied, so only String entries fit.
     */
    public static HashMap globalHeaders = new HashMap();

    public static HttpTask get(String url, HttpCallback callback) {
        HttpTask task = new HttpTask(url, "GET", null, null, callback);
        // An empty argument array marks a plain GET whose body is read as text.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Object[0]);
        return task;
    }

    public static HttpTask download(String url, String savePath, HttpCallback callback) {
        HttpTask task = new HttpTask(url, "GET", null, null, callback);
        // The save path as the single argument switches the GET into a file download with
        // progress.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, savePath);
        return task;
    }

    public static HttpTask post(String url, String body, HttpCallback callback) {
        HttpTask httpTask = new HttpTask(url, "POST", null, null, callback);
        // The body string becomes the payload, encoded in UTF-8 because no charset is given.
        httpTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, body);
        return httpTask;
    }

    public static String getSync(String url) {
        SyncHttpTask task = new SyncHttpTask(url, "GET", null, null, null);
        // Runs on the calling thread and sends no request body (mode 0); returns null on an
        // exception.
        return task.execute(0);
    }

    public static void trustAllCertificates() {
        try {
            HttpsURLConnection.setDefaultHostnameVerifier(new TrustAllHostnameVerifier());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, new X509TrustManager[]{new TrustAllTrustManager()}, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
