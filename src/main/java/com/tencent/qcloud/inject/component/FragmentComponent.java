/*
 * Declares the activity-scoped Dagger component that injects MsgFragment from ApplicationComponent
 * bindings; MainBaseFragment builds and caches it through DaggerFragmentComponent.
 */
package com.tencent.qcloud.inject.component;

import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.daltaria.modellibrary.injector.module.ActivityModule;
import com.daltaria.modellibrary.injector.scope.ActivityScope;
import com.tencent.qcloud.chat.fragment.MsgFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class,modules = ActivityModule.class)
public interface FragmentComponent {

    void inject(MsgFragment msgFragment);
}
