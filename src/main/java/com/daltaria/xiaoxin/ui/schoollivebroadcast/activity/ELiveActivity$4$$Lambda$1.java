/*
 * One shared click listener that forwards each click to ELiveActivity$4._lambda$onSuccess$0, whose
 * body is empty, so a click has no effect of its own here.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import android.view.View;

final class ELiveActivity$4$$Lambda$1 implements View.OnClickListener {
    private static final ELiveActivity$4$$Lambda$1 instance = new ELiveActivity$4$$Lambda$1();

    private ELiveActivity$4$$Lambda$1() {
    }

    public static View.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        ELiveActivity$4._lambda$onSuccess$0(view);
    }
}
