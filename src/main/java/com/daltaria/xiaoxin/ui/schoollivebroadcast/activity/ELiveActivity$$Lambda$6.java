/*
 * One shared, stateless click listener: lambdaFactory$ always returns the same instance, and every
 * click passes the clicked view to ELiveActivity._lambda$hasOpenServicePlay$5.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import android.view.View;

final class ELiveActivity$$Lambda$6 implements View.OnClickListener {
    private static final ELiveActivity$$Lambda$6 instance = new ELiveActivity$$Lambda$6();

    private ELiveActivity$$Lambda$6() {
    }

    public static View.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        ELiveActivity._lambda$hasOpenServicePlay$5(view);
    }
}
