/*
 * Abstract activity base over BaseActivity; its onCreate only forwards to the superclass.
 */
package com.daltaria.modellibrary;

import android.os.Bundle;

public abstract class MvpPresentActivity<T extends BaseAppDelegate> extends BaseActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
