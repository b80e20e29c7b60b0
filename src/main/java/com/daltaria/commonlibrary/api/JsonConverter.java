/*
 * Converts an OkGo HTTP response body to T by parsing it with fastjson, using the type argument
 * captured from a generic subclass; a missing body yields null.
 */
package com.daltaria.commonlibrary.api;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class JsonConverter<T> implements Converter<T> {

    @Override
    public T convertResponse(Response response) throws Throwable {
        T t = null;
        ResponseBody body = response.body();
        if (body != null) {
            // T is read from the generic superclass, so the converter must be created as a
            // subclass that names the type, e.g. new JsonConverter<User>(){}.
            Type genType = getClass().getGenericSuperclass();
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            if (type instanceof ParameterizedType || type instanceof Class) {
                t = JSON.parseObject(body.string(), type, JsonCallBack.EMPTY_SERIALIZER_FEATURES);
            }
        }
        return t;
    }
}
