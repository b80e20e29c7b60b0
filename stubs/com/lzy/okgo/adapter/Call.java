// Stand-in for OkGo 3.x's com.lzy.okgo.adapter.Call: one request that can be run once, synchronously
// with execute() or asynchronously with execute(Callback).
package com.lzy.okgo.adapter;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Call<T> {

    /** Runs the request on this thread. Failures come back in the Response (getException). */
    Response<T> execute() throws Exception;

    /** Runs the request in the background; the callback hears of it on the main thread. */
    void execute(Callback<T> callback);

    boolean isCanceled();

    void cancel();

    Call<T> clone();

    Request getRequest();
}
