/*
 * Connects Android activities to three shared objects, the public preferences, the user
 * preferences and a DaoSession, all obtained from an ApplicationComponent using Dagger's runtime
 * types. A Builder collects the ApplicationComponent. `build()` then runs `initialize`, which
 * wraps each accessor of the ApplicationComponent in a Provider and hands a subset of those
 * providers to one MembersInjector per activity type. Each `inject` overload passes the given
 * activity to its matching injector, which fills that activity's fields. The Factory providers
 * cache nothing themselves, so each `get()` goes back to the ApplicationComponent.
 */
package com.daltaria.exue_parent.inject.component;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.ui.growthtrack.activity.GrowthDailyPagerActivity;
import com.daltaria.exue_parent.ui.growthtrack.activity.GrowthDailyPagerActivity_MembersInjector;
import com.daltaria.exue_parent.ui.growthtrack.activity.GrowthLogDetailActivity;
import com.daltaria.exue_parent.ui.growthtrack.activity.GrowthLogDetailActivity_MembersInjector;
import com.daltaria.exue_parent.ui.growthtrack.activity.PublishGrowthLogActivity;
import com.daltaria.exue_parent.ui.growthtrack.activity.PublishGrowthLogActivity_MembersInjector;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity_MembersInjector;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.exue_parent.ui.main.activity.MainActivity_MembersInjector;
import com.daltaria.exue_parent.ui.myself.AddChildActivity;
import com.daltaria.exue_parent.ui.myself.AddChildActivity_MembersInjector;
import com.daltaria.exue_parent.ui.myself.SwitchChildActivity;
import com.daltaria.exue_parent.ui.myself.SwitchChildActivity_MembersInjector;
import com.daltaria.exue_parent.ui.myself.child.activity.RelationChildActivity;
import com.daltaria.exue_parent.ui.myself.child.activity.RelationChildActivity_MembersInjector;
import com.daltaria.exue_parent.ui.myself.familyinfo.activity.FamilyInfoActivity;
import com.daltaria.exue_parent.ui.myself.familyinfo.activity.FamilyInfoActivity_MembersInjector;
import com.daltaria.exue_parent.ui.myself.openservice.activity.ReportSafeServiceActivity;
import com.daltaria.exue_parent.ui.myself.openservice.activity.ReportSafeServiceActivity_MembersInjector;
import com.daltaria.exue_parent.ui.myself.personal.activity.ModifyNameActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.ModifyNameActivity_MembersInjector;
import com.daltaria.exue_parent.ui.myself.personal.activity.MyQrCodeActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.MyQrCodeActivity_MembersInjector;
import com.daltaria.exue_parent.ui.myself.personal.activity.PersonalProfileActivitiy;
import com.daltaria.exue_parent.ui.myself.personal.activity.PersonalProfileActivitiy_MembersInjector;
import com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePasswordsActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePasswordsActivity_MembersInjector;
import com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePayPasswordsActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePayPasswordsActivity_MembersInjector;
import com.daltaria.exue_parent.ui.myself.personal.activity.SwitchClassActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.SwitchClassActivity_MembersInjector;
import com.daltaria.exue_parent.ui.myself.personal.activity.ThirdAccountListActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.ThirdAccountListActivity_MembersInjector;
import com.daltaria.exue_parent.ui.myself.recipes.activity.ParentRecipesActivity;
import com.daltaria.exue_parent.ui.myself.recipes.activity.ParentRecipesActivity_MembersInjector;
import com.daltaria.exue_parent.ui.nearbyedu.NearbyEduActivity;
import com.daltaria.exue_parent.ui.nearbyedu.NearbyEduActivity_MembersInjector;
import com.daltaria.exue_parent.ui.register.activity.GetVerificationCodeActivity;
import com.daltaria.exue_parent.ui.register.activity.GetVerificationCodeActivity_MembersInjector;
import com.daltaria.exue_parent.ui.register.activity.ResetPwdActivity;
import com.daltaria.exue_parent.ui.register.activity.ResetPwdActivity_MembersInjector;
import com.daltaria.exue_parent.ui.reportsafety.activity.ReportSafeInforActivity;
import com.daltaria.exue_parent.ui.reportsafety.activity.ReportSafeInforActivity_MembersInjector;
import com.daltaria.exue_parent.ui.setting.activity.AccountAndSafeActivity;
import com.daltaria.exue_parent.ui.setting.activity.AccountAndSafeActivity_MembersInjector;
import com.daltaria.exue_parent.ui.setting.activity.CommonActivity;
import com.daltaria.exue_parent.ui.setting.activity.CommonActivity_MembersInjector;
import com.daltaria.exue_parent.ui.setting.activity.NewMessageActivity;
import com.daltaria.exue_parent.ui.setting.activity.NewMessageActivity_MembersInjector;
import com.daltaria.exue_parent.ui.setting.activity.SettingActivity;
import com.daltaria.exue_parent.ui.setting.activity.SettingActivity_MembersInjector;
import com.daltaria.exue_parent.ui.splash.activity.SplashActivity;
import com.daltaria.exue_parent.ui.splash.activity.SplashActivity_MembersInjector;
import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.daltaria.modellibrary.injector.module.ActivityModule;
import com.daltaria.xiaoxin.ui.address.ChooseAddressActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One MembersInjector per supported activity is stored in a field; `initialize` assigns all of
 * them once, during construction, and nothing reassigns them afterwards.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Supplies UserPreference to almost every injector below. Each `get()` calls `userpreference()`
   * on the captured ApplicationComponent and throws NullPointerException if that returns null.
   */
  private Provider<UserPreference> userpreferenceProvider;

  /**
   * Supplies PublicPreference by calling `publicpreference()` on every `get()`; a null result is
   * rejected with NullPointerException.
   */
  private Provider<PublicPreference> publicpreferenceProvider;

  /**
   * Supplies DaoSession by calling `daosession()` on every `get()`; a null result is rejected the
   * same way as the other two providers.
   */
  private Provider<DaoSession> daosessionProvider;

  /**
   * The injector fields are created by each activity's `_MembersInjector.create`, which receives
   * the providers that activity needs, in the parameter order of that `create` method.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<GetVerificationCodeActivity> getVerificationCodeActivityMembersInjector;

  private MembersInjector<ResetPwdActivity> resetPwdActivityMembersInjector;

  private MembersInjector<NearbyEduActivity> nearbyEduActivityMembersInjector;

  private MembersInjector<PersonalProfileActivitiy> personalProfileActivitiyMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<MyQrCodeActivity> myQrCodeActivityMembersInjector;

  private MembersInjector<SetUpdatePasswordsActivity> setUpdatePasswordsActivityMembersInjector;

  private MembersInjector<FamilyInfoActivity> familyInfoActivityMembersInjector;

  private MembersInjector<ModifyNameActivity> modifyNameActivityMembersInjector;

  private MembersInjector<AddChildActivity> addChildActivityMembersInjector;

  private MembersInjector<SetUpdatePayPasswordsActivity>
      setUpdatePayPasswordsActivityMembersInjector;

  private MembersInjector<SwitchClassActivity> switchClassActivityMembersInjector;

  private MembersInjector<ParentRecipesActivity> parentRecipesActivityMembersInjector;

  private MembersInjector<PublishGrowthLogActivity> publishGrowthLogActivityMembersInjector;

  private MembersInjector<GrowthDailyPagerActivity> growthDailyPagerActivityMembersInjector;

  private MembersInjector<NewMessageActivity> newMessageActivityMembersInjector;

  private MembersInjector<GrowthLogDetailActivity> growthLogDetailActivityMembersInjector;

  private MembersInjector<ReportSafeServiceActivity> reportSafeServiceActivityMembersInjector;

  private MembersInjector<RelationChildActivity> relationChildActivityMembersInjector;

  private MembersInjector<SwitchChildActivity> switchChildActivityMembersInjector;

  private MembersInjector<ReportSafeInforActivity> reportSafeInforActivityMembersInjector;

  private MembersInjector<ThirdAccountListActivity> thirdAccountListActivityMembersInjector;

  private MembersInjector<AccountAndSafeActivity> accountAndSafeActivityMembersInjector;

  private MembersInjector<CommonActivity> commonActivityMembersInjector;

  /**
   * Only `Builder.build()` reaches this constructor, and only after it has checked that
   * applicationComponent is non-null. The assert adds a check solely when the JVM runs with
   * assertions enabled.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no ApplicationComponent set; calling `build()` before
   * `applicationComponent(...)` throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three provider fields must be assigned before any injector is created, because the
   * `create` calls read those fields. Reordering would pass null providers, since unassigned
   * object fields start as null in Java.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous Factory copies `builder.applicationComponent` into its own final field when it
    // is constructed. A later call to `applicationComponent(...)` on the same Builder therefore
    // does not change this already built component.
    this.publicpreferenceProvider =
        new Factory<PublicPreference>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PublicPreference get() {
            // Preconditions.checkNotNull throws NullPointerException with this message if the
            // ApplicationComponent returns null, so an injector never receives a null
            // PublicPreference from this provider.
            return Preconditions.checkNotNull(
                applicationComponent.publicpreference(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userpreferenceProvider =
        new Factory<UserPreference>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public UserPreference get() {
            // Same null check as the PublicPreference provider; a null UserPreference fails here,
            // when an activity is injected, rather than later when the activity uses the value.
            return Preconditions.checkNotNull(
                applicationComponent.userpreference(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.daosessionProvider =
        new Factory<DaoSession>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DaoSession get() {
            // Same null check for the DaoSession. The failure surfaces on `get()`, which runs when
            // an activity is injected, not when this component is built.
            return Preconditions.checkNotNull(
                applicationComponent.daosession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Splash, Main, Login and GetVerificationCode each receive all three providers in the order
    // public, user, dao.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            publicpreferenceProvider, userpreferenceProvider, daosessionProvider);

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            publicpreferenceProvider, userpreferenceProvider, daosessionProvider);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            publicpreferenceProvider, userpreferenceProvider, daosessionProvider);

    this.getVerificationCodeActivityMembersInjector =
        GetVerificationCodeActivity_MembersInjector.create(
            publicpreferenceProvider, userpreferenceProvider, daosessionProvider);

    // The argument order here is dao then user, unlike the splash group. Each call must match its
    // own `create` parameter list, because two providers of different types in swapped positions
    // would not compile.
    this.resetPwdActivityMembersInjector =
        ResetPwdActivity_MembersInjector.create(daosessionProvider, userpreferenceProvider);

    // NearbyEduActivity receives only the DaoSession provider, so no preference object is injected
    // into it.
    this.nearbyEduActivityMembersInjector = NearbyEduActivity_MembersInjector.create(daosessionProvider);

    this.personalProfileActivitiyMembersInjector =
        PersonalProfileActivitiy_MembersInjector.create(
            daosessionProvider, userpreferenceProvider);

    // SettingActivity receives both preference providers, public first, and no DaoSession.
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(publicpreferenceProvider, userpreferenceProvider);

    // MyQrCode, SetUpdatePasswords, FamilyInfo and ModifyName each receive only the UserPreference
    // provider.
    this.myQrCodeActivityMembersInjector = MyQrCodeActivity_MembersInjector.create(userpreferenceProvider);

    this.setUpdatePasswordsActivityMembersInjector =
        SetUpdatePasswordsActivity_MembersInjector.create(userpreferenceProvider);

    this.familyInfoActivityMembersInjector = FamilyInfoActivity_MembersInjector.create(userpreferenceProvider);

    this.modifyNameActivityMembersInjector = ModifyNameActivity_MembersInjector.create(userpreferenceProvider);

    // AddChildActivity receives all three providers, but in the order dao, user, public.
    this.addChildActivityMembersInjector =
        AddChildActivity_MembersInjector.create(daosessionProvider, userpreferenceProvider, publicpreferenceProvider);

    // Like most of the injectors that follow, this one receives only the UserPreference provider.
    this.setUpdatePayPasswordsActivityMembersInjector =
        SetUpdatePayPasswordsActivity_MembersInjector.create(userpreferenceProvider);

    this.switchClassActivityMembersInjector =
        SwitchClassActivity_MembersInjector.create(daosessionProvider, userpreferenceProvider);

    this.parentRecipesActivityMembersInjector =
        ParentRecipesActivity_MembersInjector.create(userpreferenceProvider);

    this.publishGrowthLogActivityMembersInjector =
        PublishGrowthLogActivity_MembersInjector.create(userpreferenceProvider);

    this.growthDailyPagerActivityMembersInjector =
        GrowthDailyPagerActivity_MembersInjector.create(userpreferenceProvider);

    this.newMessageActivityMembersInjector =
        NewMessageActivity_MembersInjector.create(userpreferenceProvider);

    this.growthLogDetailActivityMembersInjector =
        GrowthLogDetailActivity_MembersInjector.create(userpreferenceProvider);

    this.reportSafeServiceActivityMembersInjector =
          ReportSafeServiceActivity_MembersInjector.create(userpreferenceProvider);

    this.relationChildActivityMembersInjector =
        RelationChildActivity_MembersInjector.create(userpreferenceProvider);

    // SwitchChildActivity uses the same dao, user, public order as AddChildActivity.
    this.switchChildActivityMembersInjector =
        SwitchChildActivity_MembersInjector.create(daosessionProvider, userpreferenceProvider, publicpreferenceProvider);

    this.reportSafeInforActivityMembersInjector =
        ReportSafeInforActivity_MembersInjector.create(userpreferenceProvider);

    // ThirdAccountListActivity receives user then public and no DaoSession.
    this.thirdAccountListActivityMembersInjector =
        ThirdAccountListActivity_MembersInjector.create(userpreferenceProvider, publicpreferenceProvider);

    // AccountAndSafeActivity receives dao then user and no PublicPreference.
    this.accountAndSafeActivityMembersInjector = AccountAndSafeActivity_MembersInjector.create(daosessionProvider,
        userpreferenceProvider);

    this.commonActivityMembersInjector =
        CommonActivity_MembersInjector.create(userpreferenceProvider);
  }

  /**
   * Each inject overload hands the activity to its stored injector, which sets the activity's
   * injected fields from the providers. The activity must be injected before it reads those
   * fields, otherwise they are still unset.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
      splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
      mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
      loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(GetVerificationCodeActivity getVerificationCodeActivity) {
      getVerificationCodeActivityMembersInjector.injectMembers(getVerificationCodeActivity);
  }

  @Override
  public void inject(ResetPwdActivity resetPwdActivity) {
      // ResetPwdActivity receives only a DaoSession and a UserPreference.
      resetPwdActivityMembersInjector.injectMembers(resetPwdActivity);
  }

  @Override
  public void inject(NearbyEduActivity eduActivity) {
      // NearbyEduActivity ends up with only its DaoSession set.
      nearbyEduActivityMembersInjector.injectMembers(eduActivity);
  }

  @Override
  public void inject(PersonalProfileActivitiy personalProfileActivitiy) {
      personalProfileActivitiyMembersInjector.injectMembers(personalProfileActivitiy);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
      settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(MyQrCodeActivity myQrCodeActivity) {
      myQrCodeActivityMembersInjector.injectMembers(myQrCodeActivity);
  }

  @Override
  public void inject(SetUpdatePasswordsActivity setUpdatePasswordsActivity) {
      setUpdatePasswordsActivityMembersInjector.injectMembers(setUpdatePasswordsActivity);
  }

  @Override
  public void inject(FamilyInfoActivity familyInfoActivity) {
      familyInfoActivityMembersInjector.injectMembers(familyInfoActivity);
  }

  @Override
  public void inject(ModifyNameActivity modifyNameActivity) {
      modifyNameActivityMembersInjector.injectMembers(modifyNameActivity);
  }

  @Override
  public void inject(AddChildActivity addChildActivity) {
      // AddChildActivity receives values from all three providers.
      addChildActivityMembersInjector.injectMembers(addChildActivity);
  }

  @Override
  public void inject(SetUpdatePayPasswordsActivity setUpdatePayPasswordsActivity) {
      setUpdatePayPasswordsActivityMembersInjector.injectMembers(setUpdatePayPasswordsActivity);
  }

  @Override
  public void inject(SwitchClassActivity switchClassActivity) {
      switchClassActivityMembersInjector.injectMembers(switchClassActivity);
  }

  @Override
  public void inject(ParentRecipesActivity parentRecipesActivity) {
      parentRecipesActivityMembersInjector.injectMembers(parentRecipesActivity);
  }

  @Override
  public void inject(PublishGrowthLogActivity publishGrowthLogActivity) {
      publishGrowthLogActivityMembersInjector.injectMembers(publishGrowthLogActivity);
  }

  /**
   * ChooseAddressActivity has no injector field. It is passed to Dagger's no-op MembersInjector,
   * so the call satisfies the interface but sets no fields on the activity.
   */
  @Override
  public void inject(ChooseAddressActivity chooseAddressActivity) {
    MembersInjectors.noOp().injectMembers(chooseAddressActivity);
  }

  @Override
  public void inject(GrowthDailyPagerActivity growthDailyPagerActivity) {
      growthDailyPagerActivityMembersInjector.injectMembers(growthDailyPagerActivity);
  }

  @Override
  public void inject(NewMessageActivity newMessageActivity) {
    // NewMessageActivity receives only a UserPreference value.
    newMessageActivityMembersInjector.injectMembers(newMessageActivity);
  }

  @Override
  public void inject(GrowthLogDetailActivity growthLogDetailActivity) {
      growthLogDetailActivityMembersInjector.injectMembers(growthLogDetailActivity);
  }

  @Override
  public void inject(ReportSafeServiceActivity reportSafeServiceActivity) {
    reportSafeServiceActivityMembersInjector.injectMembers(reportSafeServiceActivity);
  }

  @Override
  public void inject(RelationChildActivity relationChildActivity) {
    relationChildActivityMembersInjector.injectMembers(relationChildActivity);
  }

  @Override
  public void inject(SwitchChildActivity switchChildActivity) {
    // SwitchChildActivity receives values from all three providers.
    switchChildActivityMembersInjector.injectMembers(switchChildActivity);
  }

  @Override
  public void inject(ReportSafeInforActivity reportSafeInforActivity) {
    reportSafeInforActivityMembersInjector.injectMembers(reportSafeInforActivity);
  }

  @Override
  public void inject(ThirdAccountListActivity thirdAccountListActivity) {
    thirdAccountListActivityMembersInjector.injectMembers(thirdAccountListActivity);
  }

  @Override
  public void inject(AccountAndSafeActivity accountAndSafeActivity) {
    // AccountAndSafeActivity receives its DaoSession and UserPreference here.
    accountAndSafeActivityMembersInjector.injectMembers(accountAndSafeActivity);
  }

  @Override
  public void inject(CommonActivity commonActivity) {
    // CommonActivity is the last overload; like most of the others, it receives only a
    // UserPreference value.
    commonActivityMembersInjector.injectMembers(commonActivity);
  }

  /**
   * Builder is the only way to obtain this component, because both its constructor and the
   * component's constructor are private; `builder()` creates it.
   */
  public static final class Builder {
    /**
     * Stays null until `applicationComponent(...)` is called, and `build()` checks this.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException whose message names the ApplicationComponent type,
     * rather than letting a null reach the providers later.
     */
    public ActivityComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The new component reads the Builder's current applicationComponent during construction, so
      // one Builder can build several components that share the same ApplicationComponent.
      return new DaggerActivityComponent(this);
    }

    /**
     * @deprecated This module need not be specified for injection.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // The module is checked for null, so passing null throws NullPointerException, but it is
      // then discarded. Calling this method has no effect on what gets injected.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected here with NullPointerException instead of surfacing at `build()`. If the
      // method is called more than once, the last value is the one `build()` uses.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
