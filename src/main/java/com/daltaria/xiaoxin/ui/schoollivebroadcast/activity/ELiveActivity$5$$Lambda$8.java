/*
 * A click listener bound to one ELiveActivity$5; each lambdaFactory$ call makes a new binding, and
 * every click passes that object and the view to ELiveActivity$5._lambda$onSuccess$7.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import android.view.View;

final class ELiveActivity$5$$Lambda$8 implements View.OnClickListener {
    private final ELiveActivity$5 arg$1;

    private ELiveActivity$5$$Lambda$8(ELiveActivity$5 eLiveActivity5) {
        this.arg$1 = eLiveActivity5;
    }

    public static View.OnClickListener lambdaFactory$(ELiveActivity$5 eLiveActivity5) {
        return new ELiveActivity$5$$Lambda$8(eLiveActivity5);
    }

    @Override
    public void onClick(View view) {
        ELiveActivity$5._lambda$onSuccess$7(this.arg$1, view);
    }
}
