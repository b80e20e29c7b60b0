/*
 * Fills the three dependency fields of a WriteOrderActivity from providers, either all together
 * through injectMembers or one field at a time through the static inject methods. The constructor,
 * reached through create, keeps one provider per field, and every injection asks its provider for
 * a value again. Whether repeated injections get the same PublicPreference, UserPreference or
 * DaoSession object therefore depends on the provider passed in.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteOrderActivity_MembersInjector implements MembersInjector<WriteOrderActivity> {
  private final Provider<PublicPreference> publicPreferenceProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public WriteOrderActivity_MembersInjector(Provider<PublicPreference> publicPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
    // These null checks run only when JVM assertions are enabled, so a null provider can otherwise
    // slip through and fail later, at the first get() during injection.
    assert publicPreferenceProvider != null;
    this.publicPreferenceProvider = publicPreferenceProvider;
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<WriteOrderActivity> create(
      Provider<PublicPreference> publicPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
    return new WriteOrderActivity_MembersInjector(
        publicPreferenceProvider, userPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(WriteOrderActivity instance) {
    // A null activity is rejected with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.publicPreference = publicPreferenceProvider.get();
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check the instance, so a null activity
   * fails with a plain NullPointerException on the field write.
   */
  public static void injectPublicPreference(
      WriteOrderActivity instance, Provider<PublicPreference> publicPreferenceProvider) {
    instance.publicPreference = publicPreferenceProvider.get();
  }

  public static void injectUserPreference(
      WriteOrderActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(
      WriteOrderActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
