/*
 * Lets a subclass implement onError alone; accept hands every error it receives straight to it,
 * unchanged.
 */
package com.daltaria.commonlibrary.api;

import io.reactivex.functions.Consumer;

/**
 * The failure half of subscribe(onNext, onError).
 */
public abstract class ThrowableConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        onError(throwable);
    }

    public abstract void onError(Throwable throwable);
}
