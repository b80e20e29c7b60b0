// Stand-in for Stetho's com.facebook.stetho.okhttp3.StethoInterceptor (its jars are refused by Maven
// Central). There is no Chrome inspector here, so requests pass straight through.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
