/*
 * Dagger MembersInjector that fills HomeworkSelectClassActivity's daoSession and userPreference
 * fields from providers. create builds an instance from the two providers. injectMembers sets both
 * fields at once, while each static method sets one field on a given activity. Every get() call
 * asks the provider anew, so whether the same object is reused depends on that provider.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkSelectClassActivity_MembersInjector implements MembersInjector<HomeworkSelectClassActivity> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public HomeworkSelectClassActivity_MembersInjector(
      Provider<DaoSession> daoSessionProvider, Provider<UserPreference> userPreferenceProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, on the first get().
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<HomeworkSelectClassActivity> create(
      Provider<DaoSession> daoSessionProvider, Provider<UserPreference> userPreferenceProvider) {
    return new HomeworkSelectClassActivity_MembersInjector(daoSessionProvider, userPreferenceProvider);
  }

  @Override
  public void injectMembers(HomeworkSelectClassActivity instance) {
    // Rejects a null activity with an explicit message before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.daoSession = daoSessionProvider.get();
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(HomeworkSelectClassActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectUserPreference(HomeworkSelectClassActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
