// Stand-in for OkGo 3.x's com.lzy.okgo.adapter.CallAdapter: turns a Call into what the caller wants
// back (e.g. a Flowable in com.lzy.okrx2.adapter.FlowableBody).
package com.lzy.okgo.adapter;

public interface CallAdapter<T, R> {

    R adapt(Call<T> call);
}
