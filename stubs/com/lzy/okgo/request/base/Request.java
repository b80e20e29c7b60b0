// Stand-in for OkGo 3.x's com.lzy.okgo.request.base.Request: the self-typed builder shared by GET and
// POST requests (headers, params, tag, client, converter, retry count) and the ways to run it.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.adapter.DefaultCall;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected OkHttpClient client;
    protected Converter<T> converter;
    protected int retryCount;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, List<String>> urlParams = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
        this.retryCount = OkGo.getInstance().getRetryCount();
    }

    /** Sets a header, replacing an earlier value; a null name or value is skipped. */
    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) {
            List<String> values = new ArrayList<>();
            values.add(value);
            urlParams.put(key, values);
        }
        return (R) this;
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    /**
     * Sets the converter; the request then gives what the converter makes. Many callers build the
     * request through a generic helper whose type argument is left to inference (Object) and
     * then pass the converter of the real type, so the result is typed by the converter.
     */
    @SuppressWarnings("rawtypes")
    public <C> Request<C, ?> converter(Converter<C> converter) {
        this.converter = (Converter) converter;
        return (Request<C, ?>) (Request) this;
    }

    public R retryCount(int retryCount) {
        this.retryCount = Math.max(0, retryCount);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public OkHttpClient getClient() {
        return client != null ? client : OkGo.getInstance().getOkHttpClient();
    }

    /** Builds the okhttp3 request from what was set. */
    public abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder newBuilder(String fullUrl) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(fullUrl).tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    /** The call for execute(). */
    public Call<T> adapt() {
        return new DefaultCall<>(this);
    }

    /** E.g. adapt(new FlowableBody<X>()) gives a Flowable<X>. */
    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(new DefaultCall<>(this));
    }

    /**
     * Runs the request in the background. The callback converts the answer (e.g. FileCallback
     * writes it to a file) and hears onStart, downloadProgress, onSuccess or onError and onFinish.
     * It takes Callback<?> because callers pass a FileCallback to requests of any type.
     */
    public void execute(Callback<?> callback) {
        new DefaultCall<>((Request<Object, ?>) this).execute((Callback<Object>) callback);
    }
}
