/*
 * Lets a subclass implement onSuccess alone; accept hands every item straight to it.
 */
package com.daltaria.commonlibrary.api;

import io.reactivex.functions.Consumer;

/**
 * The success half of subscribe(onNext, onError).
 */
public abstract class SuccessConsumer<T> implements Consumer<T> {

    @Override
    public void accept(T t) throws Exception {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);
}
