// Stand-in for OkGo 3.x's com.lzy.okgo.request.GetRequest: an HTTP GET; params go into the query.
package com.lzy.okgo.request;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <C> GetRequest<C> converter(Converter<C> converter) {
        super.converter(converter);
        return (GetRequest<C>) (GetRequest) this;
    }

    @Override
    public okhttp3.Request generateRequest() {
        String fullUrl = url;
        // A URL that HttpUrl cannot parse gets no query params here, whereas OkGo appends them as
        // encoded text.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl != null && !urlParams.isEmpty()) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, List<String>> param : urlParams.entrySet()) {
                for (String value : param.getValue()) {
                    builder.addQueryParameter(param.getKey(), value);
                }
            }
            fullUrl = builder.build().toString();
        }
        return newBuilder(fullUrl).get().build();
    }
}
