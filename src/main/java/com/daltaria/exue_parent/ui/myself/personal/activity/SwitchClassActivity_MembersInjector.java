/*
 * Injects the DaoSession and UserPreference fields of SwitchClassActivity, each from its own
 * Provider. injectMembers throws NullPointerException for a null activity and then sets both
 * fields, daoSession first. The two static methods each set one field on an instance the caller
 * supplies, without the null check. Each injection calls get() again, so what an activity receives
 * depends on how the provider is scoped.
 */
package com.daltaria.exue_parent.ui.myself.personal.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchClassActivity_MembersInjector implements MembersInjector<SwitchClassActivity> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public SwitchClassActivity_MembersInjector(Provider<DaoSession> daoSessionProvider, Provider<UserPreference> userPreferenceProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails with NullPointerException when injection calls get().
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<SwitchClassActivity> create(Provider<DaoSession> daoSessionProvider, Provider<UserPreference> userPreferenceProvider) {  
      return new SwitchClassActivity_MembersInjector(daoSessionProvider, userPreferenceProvider);
  }

  @Override
  public void injectMembers(SwitchClassActivity instance) {  
    // Checked first so that a null activity fails with a clear message before either provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.daoSession = daoSessionProvider.get();
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(SwitchClassActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectUserPreference(SwitchClassActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
