/*
 * Gives activities a lazily built ActivityComponent, wired to the application-wide component taken
 * from Global.application.
 */
package com.daltaria.xiaoxin.injector;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.injector.component.ActivityComponent;
import com.daltaria.xiaoxin.injector.component.DaggerActivityComponent;

public abstract class MainBaseActivity<T extends BaseAppDelegate> extends BaseActivity<T> {
    ActivityComponent mActivityComponent;

    public ActivityComponent getActivityComponent() {

        // Built on the first call and reused afterwards, so each activity instance keeps one
        // component; Global.application must be an App or the cast throws.
        if (mActivityComponent == null)
            mActivityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(((App) Global.application).getmApplicationComponent())
                    .build();
        return mActivityComponent;
    }
}
