/*
 * One shared, stateless click listener: lambdaFactory$ always returns the same instance, and every
 * click passes the clicked view to ELiveActivity._lambda$onInteractive$0.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import android.view.View;

final class ELiveActivity$$Lambda$1 implements View.OnClickListener {
    private static final ELiveActivity$$Lambda$1 instance = new ELiveActivity$$Lambda$1();

    private ELiveActivity$$Lambda$1() {
    }

    public static View.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        ELiveActivity._lambda$onInteractive$0(view);
    }
}
