// Stand-in for OkGo 3.x's com.lzy.okgo.exception.HttpException: the server answered with an HTTP
// status outside 200..299.
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {

    private final int code;

    public HttpException(okhttp3.Response response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
    }

    public int code() {
        return code;
    }
}
