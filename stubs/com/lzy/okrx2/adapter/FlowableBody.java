// Stand-in for OkRx2's com.lzy.okrx2.adapter.FlowableBody: runs an OkGo call once per subscription
// (on the subscribing thread) and emits the converted body; any failure, an HTTP error status or a
// null body goes to onError. Disposing cancels the call.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class FlowableBody<T> implements CallAdapter<T, Flowable<T>> {

    @Override
    public Flowable<T> adapt(final Call<T> call) {
        return Flowable.create(emitter -> {
            Call<T> current = call.clone();
            emitter.setCancellable(current::cancel);
            Response<T> response = current.execute();
            if (emitter.isCancelled()) {
                return;
            }
            if (!response.isSuccessful()) {
                emitter.tryOnError(response.getException());
            } else if (response.body() == null) {
                emitter.tryOnError(new NullPointerException("the converter gave no body"));
            } else {
                emitter.onNext(response.body());
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }
}
