/*
 * Gives activities built on MvpPresentActivity the same on-demand Dagger ActivityComponent as
 * MainBaseActivity, wired to the app-wide component held by the global application object.
 */
package com.daltaria.exue_parent.inject;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.exue_parent.inject.component.ActivityComponent;
import com.daltaria.exue_parent.inject.component.DaggerActivityComponent;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.MvpPresentActivity;
import com.daltaria.xiaoxin.config.App;

public abstract class MainMvpBaseActivity<T extends BaseAppDelegate> extends MvpPresentActivity<T> {
    ActivityComponent mActivityComponent;

    /**
     * Builds the component on the first call and caches it in the field, so later calls reuse one
     * instance; the cast throws ClassCastException if Global.application is not an App.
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
