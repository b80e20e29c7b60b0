/*
 * Fills the three injected fields of AllCourseActivity from providers. An instance, built directly
 * or through create, stores all three providers. injectMembers then calls get once on each
 * provider and assigns the results. The static inject methods set a single field from a provider
 * passed in on each call.
 */
package com.daltaria.xiaoxin.ui.heavencourse.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCourseActivity_MembersInjector implements MembersInjector<AllCourseActivity> {
  private final Provider<PublicPreference> publicPreferenceProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public AllCourseActivity_MembersInjector(
      Provider<PublicPreference> publicPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<DaoSession> daoSessionProvider) {
    // These asserts only run when the JVM has assertions enabled; without them a null provider is
    // stored and only fails at its first get call.
    assert publicPreferenceProvider != null;
    this.publicPreferenceProvider = publicPreferenceProvider;
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<AllCourseActivity> create(
      Provider<PublicPreference> publicPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new AllCourseActivity_MembersInjector(
        publicPreferenceProvider, userPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(AllCourseActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injectMembers call asks each provider again, so whether the fields get fresh or shared
    // objects depends on the provider.
    instance.publicPreference = publicPreferenceProvider.get();
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  /**
   * Unlike injectMembers, these setters do not check the instance, so a null instance throws
   * NullPointerException at the field write.
   */
  public static void injectPublicPreference(
      AllCourseActivity instance, Provider<PublicPreference> publicPreferenceProvider) {
    instance.publicPreference = publicPreferenceProvider.get();
  }

  public static void injectUserPreference(
      AllCourseActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(
      AllCourseActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
