package com.briletec.core.net;

/**
 * WEB客户端
 */
public class WebClient extends HttpClient {

    /**
     * 取网页源代码
     *
     * @param url 要获取源码的网址
     * @return 返回主源码，失败时返回null
     */
    public static String getSource(String url) {
        // Unlike sendData and fetchSource, this returns the source directly instead of through an
        // event, and null when the request fails.
        return getSync(url);
    }

    /**
     * 发送数据(非阻塞)
     *
     * @param url  网址
     * @param data 待发送包体数据
     */
    public void sendData(String url, String data) {
        // The response arrives as the "发送数据结束" event on this client. A failure raises no event.
        post(url, data, new SendDataCallback(this));
    }

    /**
     * 取源码(非阻塞)
     *
     * @param url 网址
     */
    public void fetchSource(String url) {
        get(url, new PageFetchCallback(this));
    }
}
