/*
 * Logs each request and response passing through an OkHttp chain, at a detail level chosen by
 * setLevel. NONE passes requests through untouched. BASIC logs the request line, the full URL and
 * the status line with body sizes, HEADERS adds all headers, and BODY adds both bodies. The level
 * starts as NONE, so nothing is logged until setLevel is called. Output goes to Logger.DEFAULT
 * unless another Logger is given.
 */
package me.garsavio.network.http;

import okio.Buffer;
import okio.BufferedSource;

import com.squareup.okhttp.Connection;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

/**
 * An OkHttp interceptor which logs request and response information.
 */
public final class LoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Logger logger;
    /**
     * Volatile so that a setLevel call from another thread is seen by the next request.
     */
    private volatile int level = LogLevel.NONE;

    public LoggingInterceptor() {
        this(Logger.DEFAULT);
    }

    public LoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    private static String protocol(Protocol protocol) {
        // Every protocol other than HTTP/1.0, including newer ones, is printed as HTTP/1.1.
        return (protocol == Protocol.HTTP_1_0) ? "HTTP/1.0" : "HTTP/1.1";
    }

    private static String requestPath(HttpUrl url) {
        return url.encodedPath();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read once so that a single request is logged at one level even if setLevel runs
        // meanwhile.
        final int level = this.level;

        final Request request = chain.request();
        if (level == LogLevel.NONE) {
            return chain.proceed(request);
        }

        final boolean logBody = level == LogLevel.BODY;
        // Levels are compared by equality, so an unknown value such as 0 or 5 behaves like BASIC.
        final boolean logHeaders = logBody || level == LogLevel.HEADERS;

        final RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        final Connection connection = chain.connection();
        // Without a connection, as in an application interceptor, HTTP/1.1 is assumed.
        Protocol protocol = connection != null ? connection.getProtocol() : Protocol.HTTP_1_1;
        String requestStartMessage =
                "--> " + request.method() + ' ' + requestPath(request.httpUrl()) + ' ' + protocol(protocol);
        if (!logHeaders && hasRequestBody) {
            requestStartMessage += " (" + requestBody.contentLength() + "-byte body)";
        }
        logger.log(requestStartMessage);

        logger.log(request.urlString());

        if (logHeaders) {
            Headers headers = request.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                logger.log(name + ": " + headers.value(i));
            }

            if (!logBody || !hasRequestBody) {
                logger.log("--> END " + request.method());
            } else {
                Buffer buffer = new Buffer();
                // Writes a copy of the body into a buffer so the real body is still sent intact.
                requestBody.writeTo(buffer);

                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // The content type's charset wins; UTF-8 is used if it names none.
                    charset = contentType.charset(UTF8);
                }

                logger.log("");
                logger.log(buffer.readString(charset));

                logger.log("--> END " + request.method() + " (" + requestBody.contentLength() + "-byte body)");
            }
        }

        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        // The body size appears here only when headers are not logged; contentLength is -1 when
        // the size is unknown.
        logger.log("<-- " + protocol(response.protocol()) + ' ' + response.code() + ' ' + response.message() + " (" + tookMs + "ms"
                + (!logHeaders ? ", " + responseBody.contentLength() + "-byte body" : "") + ')');

        if (logHeaders) {
            Headers headers = response.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                logger.log(headers.name(i) + ": " + headers.value(i));
            }

            if (!logBody) {
                logger.log("<-- END HTTP");
            } else {
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();

                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }

                // A length of -1 (unknown) still logs the body; only a declared empty body is
                // skipped.
                if (responseBody.contentLength() != 0) {
                    logger.log("");
                    // Logging a clone leaves the buffered bytes unread for the code that consumes
                    // the response.
                    logger.log(buffer.clone().readString(charset));
                }

                logger.log("<-- END HTTP (" + buffer.size() + "-byte body)");
            }
        }

        return response;
    }

    /**
     * Set log level
     */
    public void setLevel(int level) {
        this.level = level;
    }
}
