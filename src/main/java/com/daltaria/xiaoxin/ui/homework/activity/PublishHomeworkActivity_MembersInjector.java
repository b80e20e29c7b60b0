/*
 * Injects two fields into a PublishHomeworkActivity, userPreference and daoSession, each taken
 * from its own Provider via get() at injection time. injectMembers checks the target for null,
 * then sets the two fields in that fixed order. Each static inject method sets just one field from
 * a caller-supplied provider without the null check.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishHomeworkActivity_MembersInjector implements MembersInjector<PublishHomeworkActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  /**
   * Both asserts only take effect when assertions are enabled.
   */
  public PublishHomeworkActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {  
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<PublishHomeworkActivity> create(Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
      return new PublishHomeworkActivity_MembersInjector(userPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(PublishHomeworkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the userPreference provider throws, daoSession stays unset; if the daoSession provider
    // throws, userPreference has already been assigned.
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectUserPreference(PublishHomeworkActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  /**
   * Lets a caller set daoSession alone, leaving userPreference untouched.
   */
  public static void injectDaoSession(PublishHomeworkActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
