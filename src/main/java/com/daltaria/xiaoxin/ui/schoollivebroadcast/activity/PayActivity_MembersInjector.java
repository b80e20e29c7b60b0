/*
 * Fills PayActivity's three injected fields for Dagger. It holds one Provider per field, and
 * injectMembers calls get on each to set publicPreference, userPreference and daoSession. The
 * static inject methods set one field in the same way.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<PublicPreference> publicPreferenceProvider;
  private final Provider<UserPreference> userPreferenceProvider;
  private final Provider<DaoSession> daoSessionProvider;

  public PayActivity_MembersInjector(
      Provider<PublicPreference> publicPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<DaoSession> daoSessionProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException on get.
    assert publicPreferenceProvider != null;
    this.publicPreferenceProvider = publicPreferenceProvider;
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<PayActivity> create(
      Provider<PublicPreference> publicPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new PayActivity_MembersInjector(
        publicPreferenceProvider, userPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // The null check is explicit so a null activity fails here with a clear message, before any
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.publicPreference = publicPreferenceProvider.get();
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectPublicPreference(
      PayActivity instance, Provider<PublicPreference> publicPreferenceProvider) {
    instance.publicPreference = publicPreferenceProvider.get();
  }

  public static void injectUserPreference(
      PayActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(
      PayActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
