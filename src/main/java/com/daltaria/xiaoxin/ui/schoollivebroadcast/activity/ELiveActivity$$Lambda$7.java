/*
 * A click listener bound to one ELiveActivity; each lambdaFactory$ call makes a new binding, and
 * every click passes that activity and the view to
 * ELiveActivity._lambda$dealWithBroadcastAction$6.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import android.view.View;

final class ELiveActivity$$Lambda$7 implements View.OnClickListener {
    private final ELiveActivity arg$1;

    private ELiveActivity$$Lambda$7(ELiveActivity eLiveActivity) {
        this.arg$1 = eLiveActivity;
    }

    public static View.OnClickListener lambdaFactory$(ELiveActivity eLiveActivity) {
        return new ELiveActivity$$Lambda$7(eLiveActivity);
    }

    @Override
    public void onClick(View view) {
        ELiveActivity._lambda$dealWithBroadcastAction$6(this.arg$1, view);
    }
}
