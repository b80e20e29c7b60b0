/*
 * Supplies HeavenCourseActivity's three injected fields from providers. The constructor, also
 * reached through create, keeps references to the PublicPreference, UserPreference and DaoSession
 * providers. injectMembers pulls one value from each provider and writes all three fields in that
 * order. The static per-field methods each take a provider argument and write just one field.
 */
package com.daltaria.xiaoxin.ui.heavencourse.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeavenCourseActivity_MembersInjector
    implements MembersInjector<HeavenCourseActivity> {
  private final Provider<PublicPreference> publicPreferenceProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public HeavenCourseActivity_MembersInjector(
      Provider<PublicPreference> publicPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<DaoSession> daoSessionProvider) {
    // The asserts check for null providers only when assertions are enabled; otherwise a null is
    // kept and fails later, when injection calls get on it.
    assert publicPreferenceProvider != null;
    this.publicPreferenceProvider = publicPreferenceProvider;
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<HeavenCourseActivity> create(
      Provider<PublicPreference> publicPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new HeavenCourseActivity_MembersInjector(
        publicPreferenceProvider, userPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(HeavenCourseActivity instance) {
    // Throws right away for a null activity, so no provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked again on every call, so repeated injection may or may not hand out
    // the same objects, depending on the provider.
    instance.publicPreference = publicPreferenceProvider.get();
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  /**
   * These helpers skip the null check that injectMembers makes, so a null instance fails with
   * NullPointerException when the field is assigned.
   */
  public static void injectPublicPreference(
      HeavenCourseActivity instance, Provider<PublicPreference> publicPreferenceProvider) {
    instance.publicPreference = publicPreferenceProvider.get();
  }

  public static void injectUserPreference(
      HeavenCourseActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(
      HeavenCourseActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
