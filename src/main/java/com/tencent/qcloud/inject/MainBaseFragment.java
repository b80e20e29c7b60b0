/*
 * Base fragment that lazily builds and caches a Dagger FragmentComponent. It reads the application
 * from the static Global.application rather than from a host activity, so that field must be set
 * and implement BaseAppInterface before the first getFragmentComponent call, or the call throws.
 */
package com.tencent.qcloud.inject;

import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.BaseFragment;
import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.tencent.qcloud.inject.component.DaggerFragmentComponent;
import com.tencent.qcloud.inject.component.FragmentComponent;

public abstract class MainBaseFragment<T extends BaseAppDelegate> extends BaseFragment<T> {

    FragmentComponent mFragmentComponent;

    public FragmentComponent getFragmentComponent() {
        if (mFragmentComponent == null) {
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .applicationComponent((ApplicationComponent) ((BaseAppInterface) Global.application).getApplicationComponent())
                    .build();
        }
        return mFragmentComponent;
    }
}
