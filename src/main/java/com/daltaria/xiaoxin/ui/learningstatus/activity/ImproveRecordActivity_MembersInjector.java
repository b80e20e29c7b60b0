/*
 * Sets ImproveRecordActivity's three injected fields, publicPreference, userPreference and
 * daoSession, from Dagger Providers. create builds an injector around the three providers, and
 * injectMembers takes one value from each provider and assigns it to the given activity. The
 * static injectX methods each set a single field from a provider passed in.
 */
package com.daltaria.xiaoxin.ui.learningstatus.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImproveRecordActivity_MembersInjector implements MembersInjector<ImproveRecordActivity> {
  private final Provider<PublicPreference> publicPreferenceProvider;
  private final Provider<UserPreference> userPreferenceProvider;
  private final Provider<DaoSession> daoSessionProvider;
  public ImproveRecordActivity_MembersInjector(
      Provider<PublicPreference> publicPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<DaoSession> daoSessionProvider) {  
    // These null checks are Java asserts, so they run only when assertions are enabled.
    assert publicPreferenceProvider != null;
    this.publicPreferenceProvider = publicPreferenceProvider;  
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;  
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<ImproveRecordActivity> create(
      Provider<PublicPreference> publicPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new ImproveRecordActivity_MembersInjector(
        publicPreferenceProvider, userPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(ImproveRecordActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; whether that returns a shared instance depends on the
    // provider's scope.
    instance.publicPreference = publicPreferenceProvider.get();
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  /**
   * These static setters skip the instance null check, so a null instance throws
   * NullPointerException at the field assignment.
   */
  public static void injectPublicPreference(
      ImproveRecordActivity instance, Provider<PublicPreference> publicPreferenceProvider) {
    instance.publicPreference = publicPreferenceProvider.get();
  }

  public static void injectUserPreference(
      ImproveRecordActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(
      ImproveRecordActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
