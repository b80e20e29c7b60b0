/*
 * One shared, stateless click listener: lambdaFactory$ always returns the same instance, and every
 * click passes the clicked view to ELiveActivity._lambda$isInPlayTime$3.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import android.view.View;

final class ELiveActivity$$Lambda$4 implements View.OnClickListener {
    private static final ELiveActivity$$Lambda$4 instance = new ELiveActivity$$Lambda$4();

    private ELiveActivity$$Lambda$4() {
    }

    public static View.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        ELiveActivity._lambda$isInPlayTime$3(view);
    }
}
