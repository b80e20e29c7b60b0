/*
 * Gives fragments a lazily built FragmentComponent, wired to the application-wide component taken
 * from Global.application.
 */
package com.daltaria.xiaoxin.injector;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.BaseFragment;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.injector.component.DaggerFragmentComponent;
import com.daltaria.xiaoxin.injector.component.FragmentComponent;

public abstract class MainBaseFragment<T extends BaseAppDelegate> extends BaseFragment<T>{
    FragmentComponent mFragmentComponent;
    public FragmentComponent getFragmentComponent() {

        // Built on the first call and reused afterwards, so each fragment instance keeps one
        // component; Global.application must be an App or the cast throws.
        if (mFragmentComponent == null)
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .applicationComponent(((App) Global.application).getmApplicationComponent())
                    .build();
        return mFragmentComponent;
    }
}
