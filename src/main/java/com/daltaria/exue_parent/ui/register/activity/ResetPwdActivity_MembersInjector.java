/*
 * A Dagger members injector that fills ResetPwdActivity's two @Inject fields from providers given
 * at construction. injectMembers sets both fields after rejecting a null instance. The static
 * helpers each set a single field. Every call asks its provider again, so the provider's scope
 * decides whether the activity gets a shared or a fresh object.
 */
package com.daltaria.exue_parent.ui.register.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdActivity_MembersInjector implements MembersInjector<ResetPwdActivity> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public ResetPwdActivity_MembersInjector(
      Provider<DaoSession> daoSessionProvider,
      Provider<UserPreference> userPreferenceProvider) {
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<ResetPwdActivity> create(
      Provider<DaoSession> daoSessionProvider,
      Provider<UserPreference> userPreferenceProvider) {
    // Factory that simply wraps the two providers.
    return new ResetPwdActivity_MembersInjector(daoSessionProvider, userPreferenceProvider);
  }

  @Override
  public void injectMembers(ResetPwdActivity instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because the activity's fields are package-visible and this class
    // lives in the same package.
    instance.daoSession = daoSessionProvider.get();
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(
      ResetPwdActivity instance, Provider<DaoSession> daoSessionProvider) {
    // Sets only daoSession, leaving userPreference untouched.
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectUserPreference(
      ResetPwdActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
