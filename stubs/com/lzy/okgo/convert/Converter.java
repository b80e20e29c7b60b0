// Stand-in for OkGo 3.x's com.lzy.okgo.convert.Converter: turns the okhttp3 answer into the wanted type.
package com.lzy.okgo.convert;

public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
