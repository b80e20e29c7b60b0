/*
 * Gives fragments built on BaseFragment a Dagger FragmentComponent that is created on demand and
 * depends on the app-wide component held by the global application object.
 */
package com.daltaria.exue_parent.inject;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.exue_parent.inject.component.DaggerFragmentComponent;
import com.daltaria.exue_parent.inject.component.FragmentComponent;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.BaseFragment;
import com.daltaria.xiaoxin.config.App;

public abstract class MainBaseFragment<T extends BaseAppDelegate> extends BaseFragment<T> {

    FragmentComponent mFragmentComponent;

    /**
     * Builds the component on the first call and returns the same instance afterwards; the cast
     * throws ClassCastException if Global.application is not an App.
     */
    public FragmentComponent getFragmentComponent() {

        if (mFragmentComponent == null) {

            mFragmentComponent = DaggerFragmentComponent.builder()
                    .applicationComponent(((App) Global.application).getmApplicationComponent())
                    .build();
        }

        return mFragmentComponent;
    }

}
