/*
 * AsyncTask that performs one HTTP request on a background thread and reports through an
 * HttpCallback on the UI thread. doInBackground configures the connection, then either streams the
 * response to a file (a GET given a path) while publishing percentage progress, or sends an
 * optional body and reads the response as text. Outcomes are kept in fields, and onPostExecute
 * chooses onSuccess or onFailure from resultState. Any exception becomes code "-1" with the
 * exception message.
 */
package com.briletec.core.net;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public class HttpTask extends AsyncTask {
    /**
     * Running total of bytes copied by copyStream, used to compute progress.
     */
    private long downloadedBytes;
    private HttpCallback callback;
    private String charset;
    private String cookie;
    private String cookies = null;
    private byte[] body;
    private String method;
    private String responseBody = null;
    private String responseCode = null;
    /**
     * 1 sends onSuccess and 0 sends onFailure in onPostExecute.
     */
    private int resultState = 0;
    /**
     * Content length of a download; -1 when the server sends none.
     */
    private long totalLength;
    private String url;

    public HttpTask(String url, String method, String cookie, String charset, HttpCallback callback) {
        this.url = url;
        this.method = method;
        this.cookie = cookie;
        this.charset = charset;
        this.callback = callback;
    }

    /**
     * Copies in 1 MiB chunks and publishes progress after each read. Returns false on any read or
     * write exception, so the caller treats the file as incomplete.
     */
    private boolean copyStream(InputStream in, OutputStream out) {
        boolean result = true;
        try {
            byte[] buffer = new byte[1048576];
            while (true) {
                int count = in.read(buffer);
                if (count == -1) {
                    return result;
                }
                this.downloadedBytes += count;
                // With no content length (-1) there is no share to report.
                if (this.totalLength > 0) {
                    // For example, 524288 of 2097152 bytes gives 25.
                    publishProgress((int) ((((float) this.downloadedBytes) / ((float) this.totalLength)) * 100.0f));
                }
                out.write(buffer, 0, count);
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the stream to its end into memory; the caller closes the stream.
     */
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
     * Only a single argument becomes bytes: a String in the task's charset, a byte array as is, or
     * a File read whole. More than one argument gives null.
     */
    private byte[] buildBody(Object[] params) throws IOException {
        if (params.length == 1) {
            Object param0 = params[0];
            if (param0 instanceof String) {
                return ((String) param0).getBytes(this.charset);
            }
            // getComponentType is null for non-arrays, so this matches only byte[].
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

    @Override // android.os.AsyncTask
    protected Object doInBackground(Object[] params) {
        Object[] result;
        try {
            URL url = new URL(this.url);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            if (this.url.startsWith("https://")) {
                conn = (HttpsURLConnection) url.openConnection();
            }
            // Only the connect timeout is set (120 s); reads use the connection's default.
            conn.setConnectTimeout(120000);
            // setFollowRedirects is static and affects every HttpURLConnection created afterwards
            // in the process.
            HttpURLConnection.setFollowRedirects(true);
            conn.setDoInput(true);
            conn.setRequestProperty("Accept-Language", "zh-cn,zh;q=0.5");
            // The charset must be settled here, before buildBody encodes the payload and the
            // reader decodes the response with it.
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
            // A body is built only for non-GET methods given an argument; post passes a single
            // string.
            if (!"GET".equals(this.method) && params.length != 0) {
                this.body = buildBody(params);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-length", "" + this.body.length);
            }
            // Applied after the task's own headers, so a global entry with the same name replaces
            // them.
            if (HttpClient.globalHeaders != null) {
                for (Map.Entry entry : (Set<Map.Entry>) HttpClient.globalHeaders.entrySet()) {
                    conn.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
            }
            conn.connect();
            // A GET with a path argument saves the response body to that file
            if ("GET".equals(this.method) && params.length != 0) {
                this.totalLength = conn.getContentLengthLong();
                File targetFile = new File((String) params[0]);
                // The path needs a parent directory, which is created if it does not exist.
                if (!targetFile.getParentFile().exists()) {
                    targetFile.getParentFile().mkdirs();
                }
                // A copy cut short by the network or the disk is a failure, not a saved file.
                try (OutputStream output = new FileOutputStream(targetFile); InputStream input = conn.getInputStream()) {
                    if (!copyStream(input, output)) {
                        throw new IOException("下载未完成");
                    }
                }
                // Each Set-Cookie value is followed by ";", so a=1 and b=2 give "a=1;b=2;".
                List<String> setCookies = conn.getHeaderFields().get("Set-Cookie");
                StringBuffer sb = new StringBuffer();
                if (setCookies != null) {
                    for (String c : setCookies) {
                        sb.append(c + ";");
                    }
                }
                this.cookies = sb.toString();
                // Any status counts as success once the copy finishes; the callback gets the code,
                // and responseBody stays null in this path.
                this.responseCode = "" + conn.getResponseCode();
                this.resultState = 1;
                result = new Object[]{this.responseCode};
            } else {
                if (params.length != 0) {
                    // Writes the body built above; only requests given an argument reach this
                    // write.
                    conn.getOutputStream().write(this.body);
                }
                int status = conn.getResponseCode();
                Map<String, List<String>> headers = conn.getHeaderFields();
                // Statuses 200 to 399 read the body; other statuses report the reason phrase as
                // the body.
                if (status >= 200 && status < 400) {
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
                        // A cancelled task stops reading; AsyncTask then calls onCancelled instead
                        // of onPostExecute, so the callback is not invoked.
                        if (line == null || isCancelled()) {
                            break;
                        }
                        // readLine drops line endings, so each line gets "\n" back: CRLF becomes
                        // LF and a final newline is always added.
                        sbGet.append(line + "\n");
                    }
                    is.close();
                    this.responseCode = "" + status;
                    this.responseBody = new String(sbGet);
                    this.cookies = sb.toString();
                    this.resultState = 1;
                    return new Object[]{this.responseCode, this.responseBody, this.cookies};
                }
                this.responseCode = "" + status;
                // resultState is still 1, so onSuccess receives the code and reason phrase, with
                // cookies left null.
                this.responseBody = new String(conn.getResponseMessage());
                this.resultState = 1;
                result = new Object[]{this.responseCode, this.responseBody, null};
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.responseCode = "-1";
            this.responseBody = e.getMessage();
            this.resultState = 0;
            System.out.println(e);
            result = new Object[]{this.responseCode, this.responseBody};
        }
        return result;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Runs on the UI thread after doInBackground; the callback must be non-null.
        if (this.resultState == 1) {
            this.callback.onSuccess(this.responseCode, this.responseBody, this.cookies);
        } else {
            this.callback.onFailure(this.responseCode, this.responseBody);
        }
    }

    @Override // android.os.AsyncTask
    protected void onProgressUpdate(Object[] values) {
        super.onProgressUpdate(values);
        // The value is the Integer boxed from copyStream's percentage.
        this.callback.onProgress(((Integer) values[0]).intValue());
    }
}
