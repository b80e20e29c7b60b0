/*
 * A Consumer bound to one ELiveActivity; each lambdaFactory$ call makes a new binding, and accept
 * hands that activity plus the received object to ELiveActivity._lambda$initCustomTopbar$2.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import io.reactivex.functions.Consumer;

final class ELiveActivity$$Lambda$3 implements Consumer {
    private final ELiveActivity arg$1;

    private ELiveActivity$$Lambda$3(ELiveActivity eLiveActivity) {
        this.arg$1 = eLiveActivity;
    }

    public static Consumer lambdaFactory$(ELiveActivity eLiveActivity) {
        return new ELiveActivity$$Lambda$3(eLiveActivity);
    }

    @Override
    public void accept(Object obj) throws Exception {
        ELiveActivity._lambda$initCustomTopbar$2(this.arg$1, obj);
    }
}
