/*
 * Declares the fragment injection entry points as one inject overload per fragment type. The
 * @Component annotation lists ActivityModule, depends on ApplicationComponent for the bound
 * values, and DaggerFragmentComponent implements it.
 */
package com.daltaria.exue_parent.inject.component;

import com.daltaria.exue_parent.ui.main.fragment.ExplorationFragment;
import com.daltaria.exue_parent.ui.main.fragment.GrowthTrackFragment;
import com.daltaria.exue_parent.ui.main.fragment.MyselfParentFragment;
import com.daltaria.exue_parent.ui.main.fragment.MyselfStudentFragment;
import com.daltaria.exue_parent.ui.main.fragment.SchoolFragment;
import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.daltaria.modellibrary.injector.module.ActivityModule;
import com.daltaria.modellibrary.injector.scope.ActivityScope;
import com.daltaria.xiaoxin.ui.myspace.fragment.MySpaceFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ActivityModule.class,dependencies = ApplicationComponent.class)
public interface FragmentComponent {

    /**
     * Overload resolution uses the static type of the argument, so a plain Fragment reference
     * matches none of these and does not compile.
     */
    void inject(ExplorationFragment fragment);

    void inject(SchoolFragment fragment);

    void inject(MySpaceFragment fragment);

    void inject(MyselfParentFragment fragment);

    void inject(MyselfStudentFragment myselfStudentFragment);

    void inject(GrowthTrackFragment growthTrackFragment);
}
