// Stand-in for OkGo 3.x's com.lzy.okgo.request.PostRequest: an HTTP POST (see BodyRequest for the body).
package com.lzy.okgo.request;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.request.base.BodyRequest;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <C> PostRequest<C> converter(Converter<C> converter) {
        super.converter(converter);
        return (PostRequest<C>) (PostRequest) this;
    }

    @Override
    public okhttp3.Request generateRequest() {
        return newBuilder(url).post(generateRequestBody()).build();
    }
}
