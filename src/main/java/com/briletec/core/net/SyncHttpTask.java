/*
 * Blocking counterpart of HttpTask: execute runs one request on the calling thread and returns the
 * response text directly, so on Android it must not run on the main thread. It configures the
 * connection the same way and optionally encodes bodyText as the payload. On a status from 200 to
 * 399 it reads the whole body line by line; other statuses return the reason phrase, and an
 * exception returns null. Status and cookies stay in fields; only the text is returned.
 */
package com.briletec.core.net;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

class SyncHttpTask {
    private byte[] body;
    private String charset;
    private String cookie;
    private String cookies = null;
    private String method;
    private String responseBody = null;
    private String responseCode = null;
    private String url;
    private String bodyText;

    /**
     * Parameter order differs from HttpTask: the body comes third, before cookie and charset.
     */
    public SyncHttpTask(String url, String method, String body, String cookie, String charset) {
        this.url = url;
        this.method = method;
        this.cookie = cookie;
        this.charset = charset;
        this.bodyText = body;
    }

    private byte[] readAll(InputStream in) throws IOException {
        byte[] tmp = new byte[34];
        ByteArrayOutputStream bout = new ByteArrayOutputStream(4096);
        while (true) {
            int i = in.read(tmp);
            if (-1 != i) {
                bout.write(tmp, 0, i);
            } else {
                byte[] bs = bout.toByteArray();
                bout.close();
                return bs;
            }
        }
    }

    private byte[] encodeParams(Map params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        return sb.toString().getBytes(this.charset);
    }

    /**
     * Same rules as in HttpTask: one String, byte[] or File becomes bytes, and more than one
     * argument gives null.
     */
    private byte[] buildBody(Object[] params) throws IOException {
        if (params.length == 1) {
            Object param0 = params[0];
            if (param0 instanceof String) {
                return ((String) param0).getBytes(this.charset);
            }
            if (param0.getClass().getComponentType() == Byte.TYPE) {
                return (byte[]) param0;
            }
            if (param0 instanceof File) {
                try (InputStream in = new FileInputStream((File) param0)) {
                    return readAll(in);
                }
            }
            if (param0 instanceof File) {
                return encodeParams((Map) param0);
            }
            return null;
        }
        return null;
    }

    public String execute(int mode) {
        URL url = null;
        try {
            url = new URL(this.url);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            if (this.url.startsWith("https://")) {
                conn = (HttpsURLConnection) url.openConnection();
            }
            conn.setConnectTimeout(120000);
            // Static setting that affects every HttpURLConnection created afterwards in the
            // process.
            HttpURLConnection.setFollowRedirects(true);
            conn.setDoInput(true);
            conn.setRequestProperty("Accept-Language", "zh-cn,zh;q=0.5");
            // Settled before buildBody and the response reader use it.
            if (this.charset == null) {
                this.charset = "UTF-8";
            }
            conn.setRequestProperty("Accept-Charset", this.charset);
            if (this.cookie != null) {
                conn.setRequestProperty("Cookie", this.cookie);
            }
            if (this.method != null) {
                conn.setRequestMethod(this.method);
            }
            // A body is built only for a non-GET method with bodyText set.
            if (!"GET".equals(this.method) && this.bodyText != null) {
                this.body = buildBody(new String[]{this.bodyText});
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-length", "" + this.body.length);
            }
            if (HttpClient.globalHeaders != null) {
                for (Map.Entry entry : (Set<Map.Entry>) HttpClient.globalHeaders.entrySet()) {
                    conn.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
            }
            conn.connect();
            // Mode 1 needs the body built above, that is, a non-GET method and non-null bodyText;
            // mode 0 sends nothing.
            if (mode == 1) {
                conn.getOutputStream().write(this.body);
            }
            int status = conn.getResponseCode();
            Map<String, List<String>> headers = conn.getHeaderFields();
            // Outside 200 to 399 the reason phrase is returned in place of a body; the numeric
            // code stays in responseCode.
            if (status < 200 || status >= 400) {
                this.responseCode = "" + status;
                this.responseBody = new String(conn.getResponseMessage());
                return this.responseBody;
            }
            // Set-Cookie values are joined with ";" after each, as in HttpTask.
            List<String> setCookies = headers.get("Set-Cookie");
            StringBuffer sb = new StringBuffer();
            if (setCookies != null) {
                for (String c : setCookies) {
                    sb.append(c + ";");
                }
            }
            InputStream is = conn.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(is, this.charset));
            StringBuffer sbGet = new StringBuffer();
            while (true) {
                String line = in.readLine();
                // Reads to the end of the stream with no cancel check; each line gets "\n" back.
                if (line == null) {
                    break;
                }
                sbGet.append(line + "\n");
            }
            is.close();
            this.responseCode = "" + status;
            this.responseBody = new String(sbGet);
            this.cookies = sb.toString();
            return this.responseBody;
        } catch (Exception e) {
            e.printStackTrace();
            this.responseCode = "-1";
            this.responseBody = e.getMessage();
            // null, so a failure is never taken for page source
            return null;
        }
    }
}
