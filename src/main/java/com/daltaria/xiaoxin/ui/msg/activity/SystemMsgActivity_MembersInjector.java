/*
 * Dagger member injector that sets SystemMsgActivity's userPreference and daoSession fields from
 * two providers, which are given at construction or through create and reused on every injection.
 */
package com.daltaria.xiaoxin.ui.msg.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMsgActivity_MembersInjector implements MembersInjector<SystemMsgActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public SystemMsgActivity_MembersInjector(
      Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
    // Checked only when Java assertions are enabled, so a null provider can otherwise pass
    // unnoticed until injection.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<SystemMsgActivity> create(
      Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
    return new SystemMsgActivity_MembersInjector(userPreferenceProvider, daoSessionProvider);
  }

  /**
   * A null activity raises NullPointerException; otherwise each provider's get() is called once
   * per injection and the results are assigned to the matching fields.
   */
  @Override
  public void injectMembers(SystemMsgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  /**
   * These static helpers each assign one field from the given provider, with no null check on the
   * instance.
   */
  public static void injectUserPreference(
      SystemMsgActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(
      SystemMsgActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
