/*
 * Declares the Dagger component through which the listed activities receive their injected fields.
 * Dagger generates DaggerActivityComponent from it, and the two base activities in this package
 * each build one instance per activity, supplying the ApplicationComponent taken from the
 * application. An activity then passes itself to the inject overload for its own class. Bindings
 * come from ActivityModule plus whatever ApplicationComponent exposes, with scoped ones limited to
 * ActivityScope.
 */
package com.daltaria.exue_parent.inject.component;

import com.daltaria.exue_parent.ui.growthtrack.activity.GrowthDailyPagerActivity;
import com.daltaria.exue_parent.ui.growthtrack.activity.GrowthLogDetailActivity;
import com.daltaria.exue_parent.ui.growthtrack.activity.PublishGrowthLogActivity;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.exue_parent.ui.myself.AddChildActivity;
import com.daltaria.exue_parent.ui.myself.SwitchChildActivity;
import com.daltaria.exue_parent.ui.myself.child.activity.RelationChildActivity;
import com.daltaria.exue_parent.ui.myself.familyinfo.activity.FamilyInfoActivity;
import com.daltaria.exue_parent.ui.myself.openservice.activity.ReportSafeServiceActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.ModifyNameActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.MyQrCodeActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.PersonalProfileActivitiy;
import com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePasswordsActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePayPasswordsActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.SwitchClassActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.ThirdAccountListActivity;
import com.daltaria.exue_parent.ui.myself.recipes.activity.ParentRecipesActivity;
import com.daltaria.exue_parent.ui.nearbyedu.NearbyEduActivity;
import com.daltaria.exue_parent.ui.register.activity.GetVerificationCodeActivity;
import com.daltaria.exue_parent.ui.register.activity.ResetPwdActivity;
import com.daltaria.exue_parent.ui.reportsafety.activity.ReportSafeInforActivity;
import com.daltaria.exue_parent.ui.setting.activity.AccountAndSafeActivity;
import com.daltaria.exue_parent.ui.setting.activity.CommonActivity;
import com.daltaria.exue_parent.ui.setting.activity.NewMessageActivity;
import com.daltaria.exue_parent.ui.setting.activity.SettingActivity;
import com.daltaria.exue_parent.ui.splash.activity.SplashActivity;
import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.daltaria.modellibrary.injector.module.ActivityModule;
import com.daltaria.modellibrary.injector.scope.ActivityScope;
import com.daltaria.xiaoxin.ui.address.ChooseAddressActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(GrowthDailyPagerActivity activity);

    void inject(GrowthLogDetailActivity activity);

    void inject(PublishGrowthLogActivity activity);

    void inject(LoginActivity activity);

    void inject(MainActivity activity);

    void inject(AddChildActivity activity);

    void inject(SwitchChildActivity activity);

    void inject(RelationChildActivity activity);

    void inject(FamilyInfoActivity activity);

    void inject(ReportSafeServiceActivity activity);

    void inject(ModifyNameActivity activity);

    void inject(MyQrCodeActivity activity);

    void inject(PersonalProfileActivitiy activity);

    void inject(SetUpdatePasswordsActivity activity);

    void inject(SetUpdatePayPasswordsActivity activity);

    void inject(SwitchClassActivity activity);

    void inject(ThirdAccountListActivity activity);

    void inject(ParentRecipesActivity activity);

    void inject(NearbyEduActivity activity);

    void inject(GetVerificationCodeActivity activity);

    void inject(ResetPwdActivity activity);

    void inject(ReportSafeInforActivity activity);

    void inject(AccountAndSafeActivity activity);

    void inject(CommonActivity activity);

    void inject(NewMessageActivity activity);

    void inject(SettingActivity activity);

    void inject(SplashActivity activity);

    /**
     * ChooseAddressActivity comes from a different package tree but is injected through this same
     * component, so it gets the same ApplicationComponent and ActivityModule bindings.
     */
    void inject(ChooseAddressActivity activity);
}
