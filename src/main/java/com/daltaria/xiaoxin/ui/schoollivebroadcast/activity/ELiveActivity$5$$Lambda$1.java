/*
 * One shared, stateless click listener: lambdaFactory$ always returns the same instance, and every
 * click passes the clicked view to ELiveActivity$5._lambda$onSuccess$0.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import android.view.View;

final class ELiveActivity$5$$Lambda$1 implements View.OnClickListener {
    private static final ELiveActivity$5$$Lambda$1 instance = new ELiveActivity$5$$Lambda$1();

    private ELiveActivity$5$$Lambda$1() {
    }

    public static View.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        ELiveActivity$5._lambda$onSuccess$0(view);
    }
}
