/*
 * Dagger MembersInjector for AccountAndSafeActivity: it fills the activity's two package-private
 * injected fields from providers. injectMembers sets both fields, and each static helper sets one.
 */
package com.daltaria.exue_parent.ui.setting.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountAndSafeActivity_MembersInjector implements MembersInjector<AccountAndSafeActivity> {
  private final Provider<DaoSession> daoSessionProvider;
  private final Provider<UserPreference> userPreferenceProvider;

  public AccountAndSafeActivity_MembersInjector(
      Provider<DaoSession> daoSessionProvider, Provider<UserPreference> userPreferenceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<AccountAndSafeActivity> create(
      Provider<DaoSession> daoSessionProvider, Provider<UserPreference> userPreferenceProvider) {
    return new AccountAndSafeActivity_MembersInjector(daoSessionProvider, userPreferenceProvider);
  }

  @Override
  public void injectMembers(AccountAndSafeActivity instance) {
    // A null activity throws at once instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether each activity shares an instance depends on the
    // provider's scope.
    instance.daoSession = daoSessionProvider.get();
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(
      AccountAndSafeActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectUserPreference(
      AccountAndSafeActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
