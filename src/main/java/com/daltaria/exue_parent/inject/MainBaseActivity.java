/*
 * Gives activities built on BaseActivity a Dagger ActivityComponent that is created on demand and
 * depends on the app-wide component held by the global application object.
 */
package com.daltaria.exue_parent.inject;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.exue_parent.inject.component.ActivityComponent;
import com.daltaria.exue_parent.inject.component.DaggerActivityComponent;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.config.App;

public abstract class MainBaseActivity<T extends BaseAppDelegate> extends BaseActivity<T> {

    ActivityComponent mActivityComponent;

    /**
     * Builds the component on the first call and returns the same instance afterwards; the cast
     * throws ClassCastException if Global.application is not an App.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(((App)Global.application).getmApplicationComponent())
                    .build();
        }
        return mActivityComponent;
    }

}
