package me.garsavio.http;

import android.os.Build;
import android.text.TextUtils;

import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Synchronous request
 */

@HttpConfig(charset="utf-8")
public abstract class HttpRequest {

    // canceled flag
    protected boolean   mCanceled   = false;

    // async task
    protected RequestTask mTask;

    /**
     * Override this function to set the request's method and body
     * 
     * @param builder
     */
    protected void addRequestBody(Request.Builder builder) {

        // Any method other than these four adds nothing, so the builder keeps its default request
        // method.
        HttpMethod method = getMethod();
        if (method.equals(HttpMethod.GET)) {
            builder.get();
        } else if (method.equals(HttpMethod.DELETE)) {
            builder.delete();
        } else if (method.equals(HttpMethod.PUT)) {
            // PUT and POST always send getRequestData as a form-encoded body. This happens even
            // when the body is empty and whatever getContentType returns.
            RequestBody body = RequestBody.create(MEDIATYPE_WWW_FORM, this.getRequestData());
            builder.put(body);
        } else if (method.equals(HttpMethod.POST)) {
            RequestBody body = RequestBody.create(MEDIATYPE_WWW_FORM, this.getRequestData());
            builder.post(body);
        }
    }

    /**
     * Get cache file name for saving cache.
     * 
     * @return cache file name
     */
    protected String cacheFileName() {
        // Uses the runtime subclass's simple name, so subclasses with the same simple name in
        // different packages share one cache file.
        return this.getClass().getSimpleName();
    }

    public void cancel() {
        // Only sets the flag; a call already in flight keeps running, and execute and
        // readInputStream check the flag as they go.
        this.mCanceled = true;
    }

    /**
     * execute request
     * 
     * @return HttpResult object.
     */
    public HttpResult execute() {
        Request.Builder builder = new Request.Builder().url(this.getUrl());
        this.addRequestBody(builder);
        builder.addHeader("Content-Type", this.getContentType());

        if (!TextUtils.isEmpty(this.getUserAgent())) {
            builder.header("User-Agent", this.getUserAgent());
        }

        HttpResult result = new HttpResult();

        Request request = builder.build();
        // The static client is shared, so each request writes its timeouts and redirect
        // setting onto its own copy of it right before its call.
        OkHttpClient client = sOkHttpClient.clone();
        client.setConnectTimeout(getConnectionTimeout(), TimeUnit.MILLISECONDS);
        client.setReadTimeout(getReadTimeout(), TimeUnit.MILLISECONDS);
        client.setWriteTimeout(getWriteTimeout(), TimeUnit.MILLISECONDS);
        client.setFollowRedirects(followRedirects());

        // Any exception below is caught and stored in the result, so execute never throws and the
        // success flag stays false.
        try {
            Response ok_response = client.newCall(request).execute();
            String cookie = ok_response.header("Set-Cookie");
            Headers headers = ok_response.headers();
            if (!TextUtils.isEmpty(cookie)) {
                // Every response header, not only Set-Cookie, is copied into the map given to the
                // default CookieHandler.
                Map<String, List<String>> cookiemap = new TreeMap<String, List<String>>();
                for (String k : headers.names()) {
                    cookiemap.put(k, headers.values(k));
                }
                // Cookies reach the CookieHandler only below API level 9. A bad URL or an IO error
                // there is ignored, and the response is still read.
                if (Build.VERSION.SDK_INT < 9) {
                    try {
                        CookieHandler.getDefault().put(new URI(getUrl()), cookiemap);
                    } catch (URISyntaxException e) {
                    } catch (IOException e) {
                    }
                }
            }
            InputStream inputStream = ok_response.body().byteStream();
            // OkHttp reports -1 for an unknown length, which turns off progress updates in
            // readInputStream.
            String content = this.readInputStream((int) ok_response.body().contentLength(),
                    null,
                    inputStream);
            // A cancelled request returns a result with no content, code 0 and the success flag
            // false.
            if (!isCanceled()) {
                result.setContent(content);
                int code = ok_response.code();
                result.setHttpCode(code);
                this.requestResultReturned(result, code, content);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.setException(e);
        }
        return result;
    }

    /**
     * Redirects are off by default, both for OkHttp here and for HttpURLConnection through
     * setRequestProperty.
     */
    protected boolean followRedirects() {
        return false;
    }

    /**
     * Whether to bypass the cache when loading.
     * 
     * @return
     */
    abstract protected boolean forceLoad();

    /**
     * Get the timeout of connection
     * 
     * @return
     */
    protected int getConnectionTimeout() {
        // 3 seconds, in milliseconds as execute passes it; reads also get 3 seconds, writes 30.
        return 3 * 1000;
    }

    /**
     * Get the request's Content-Type
     * 
     * @return
     */
    protected String getContentType() {
        return "application/x-www-form-urlencoded";
    }

    /**
     * Get http method
     * 
     * @return
     */
    protected HttpMethod getMethod() {
        // @HttpConfig is @Inherited and sits on this class, so every subclass finds one and,
        // without its own, gets method GET.
        HttpConfig http = this.getClass().getAnnotation(HttpConfig.class);
        return http.method();
    }

    /**
     * Get the timeout of reading data
     * 
     * @return
     */
    protected int getReadTimeout() {
        return 3 * 1000;
    }

    /**
     * Get request data as a form-encoded string
     * 
     * @return Request data
     */
    protected String getRequestData() {
        return "";
    }

    /**
     * Get request method String
     * 
     * @return HTTP request method in String format
     */
    protected String getRequestMethod() {
        HttpMethod method = getMethod();
        // Any other method, GET included, maps to "GET".
        if (method == HttpMethod.POST) {
            return "POST";
        } else if (method == HttpMethod.DELETE) {
            return "DELETE";
        } else if (method == HttpMethod.PUT) {
            return "PUT";
        }

        return "GET";
    }

    /**
     * Get HTTP Url
     * 
     * @return HTTP URL
     */
    abstract protected String getUrl();

    /**
     * Get HTTP User-Agent
     * 
     * @return User-Agent
     */
    protected String getUserAgent() {
        return null;
    }

    /**
     * Get the timeout of writing data
     * 
     * @return
     */
    protected int getWriteTimeout() {
        return 30 * 1000;
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    /**
     * need to write data into out stream?
     * 
     * @return false if POST or PUT is not requested.
     */
    protected boolean needWriteOutput() {
        HttpMethod method = getMethod();
        // if not POST or PUT, don't need to write out.
        return (method == HttpMethod.POST || method == HttpMethod.PUT)
                && !TextUtils.isEmpty(this.getRequestData());
    }

    /**
     * parse raw response content and get processed data
     * 
     * @param response 返回的原始数据
     * @return 格式化后返回的对象的数据
     */
    protected abstract Object parseContent(String response);

    /**
     * read InputStream data into String buffer
     * 
     * @param in input stream
     * @return String buffer
     * @throws IOException
     */
    protected String readInputStream(int contentLength, String charset, InputStream in)
            throws IOException {
        // A null stream gives an empty string rather than an exception.
        if (in == null) {
            return "";
        }
        // Decodes with the platform default charset; the charset parameter is not read.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));

        StringBuilder buffer = new StringBuilder();
        try {
            char[] chars = new char[4096];
            int count;
            // Reads raw characters, so line breaks in the body are kept as they are.
            while ((count = reader.read(chars)) != -1) {
                // Cancelling discards everything read so far, so the method returns an empty
                // string.
                if (this.isCanceled()) {
                    buffer = new StringBuilder();
                    break;
                }
                buffer.append(chars, 0, count);
                // Progress is characters read over the body's byte length, times 100 in integer
                // math: 500 characters of a 2000-byte body gives 25.
                if (this.mTask != null && contentLength >= 0) {
                    this.mTask.setProgress(buffer.length() * 100 / contentLength);
                }
            }
        } catch (IOException e) {
            throw e;
        } finally {
            try {
                // Closing the reader also closes the stream; a failure to close is ignored.
                reader.close();
            } catch (IOException e) {
            }
        }

        return buffer.toString();
    }

    /**
     * process HTTP response: marks the result successful and parses non-empty content.
     * 
     * @param result result to fill
     * @param httpCode HTTP response code
     * @param content HTTP response content
     */
    protected void requestResultReturned(HttpResult result, int httpCode, String content) {
        // Any HTTP status counts as success here, and isStatusOK adds the 2xx check. Empty content
        // skips parseContent and leaves data null.
        result.setIsSuccess(true);
        if (!TextUtils.isEmpty(content)) {
            result.setData(this.parseContent(content));
        }
    }

    /**
     * update cookie from HTTP header
     * 
     * @param cookie
     */
    protected void updateCookie(List<String> cookie) {

    }

    /**
     * set request properties
     * 
     * @param httpURLConnection
     * @throws ProtocolException
     */
    protected void setRequestProperty(HttpURLConnection httpURLConnection)
            throws ProtocolException {
        httpURLConnection.setRequestProperty("Content-Type", this.getContentType());
        httpURLConnection.setConnectTimeout(this.getConnectionTimeout());
        httpURLConnection.setRequestMethod(this.getRequestMethod());
        // forceLoad returning true turns off HttpURLConnection caching.
        httpURLConnection.setUseCaches(!this.forceLoad());
        httpURLConnection.setInstanceFollowRedirects(this.followRedirects());
    }

    public void setTask(RequestTask task) {
        this.mTask = task;
    }

    /**
     * 按注解中的字符集将请求参数写入到输出流中
     * 
     * @param out 输出流
     * @throws IOException
     */
    protected void writeOutputStream(OutputStream out) throws IOException {
        HttpConfig http = this.getClass().getAnnotation(HttpConfig.class);
        // An unknown charset name makes getBytes throw UnsupportedEncodingException, which is an
        // IOException.
        String charset = http.charset();
        out.write(this.getRequestData()
                .getBytes(charset));
        out.flush();
    }

    private static OkHttpClient sOkHttpClient = null;
    static {
        // Built once when the class loads and shared by every request instance.
        sOkHttpClient = new OkHttpClient();
    }
    private static final MediaType MEDIATYPE_WWW_FORM = MediaType
            .parse("application/x-www-form-urlencoded");

}
