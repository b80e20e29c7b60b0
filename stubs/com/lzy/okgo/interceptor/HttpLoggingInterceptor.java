// Stand-in for OkGo 3.x's com.lzy.okgo.interceptor.HttpLoggingInterceptor: logs requests and
// answers through java.util.logging at the chosen level and detail; NONE passes them through.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {

    public enum Level { NONE, BASIC, HEADERS, BODY }

    private static final long MAX_BODY_LOG = 64 * 1024;

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level == null ? Level.NONE : level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Level level = printLevel;
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (level == Level.HEADERS || level == Level.BODY) {
            sb.append('\n').append(request.headers());
        }
        RequestBody body = request.body();
        if (level == Level.BODY && body != null && isText(body.contentType()) && body.contentLength() < MAX_BODY_LOG) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            sb.append(buffer.readUtf8());
        }
        logger.log(colorLevel, sb.toString());
        // A failing call is not logged here, and the answer line below carries only the status
        // code; OkGo's interceptor logs the failure and adds the status message and elapsed time.
        Response response = chain.proceed(request);
        StringBuilder rb = new StringBuilder("<-- ").append(response.code()).append(' ').append(request.url());
        if (level == Level.HEADERS || level == Level.BODY) {
            rb.append('\n').append(response.headers());
        }
        if (level == Level.BODY && response.body() != null && isText(response.body().contentType())) {
            rb.append(response.peekBody(MAX_BODY_LOG).string());
        }
        logger.log(colorLevel, rb.toString());
        return response;
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain");
    }
}
