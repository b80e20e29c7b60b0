/*
 * Dagger members injector that fills GroupDetailActivity's two @Inject fields, userPreference and
 * daoSession, from their providers. injectMembers sets both fields at once; the static helpers set
 * one field each.
 */
package com.tencent.qcloud.chat.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailActivity_MembersInjector implements MembersInjector<GroupDetailActivity> {
  private final Provider<UserPreference> userPreferenceProvider;
  private final Provider<DaoSession> daoSessionProvider;

  public GroupDetailActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {  
    // Asserts run only when assertions are enabled; otherwise a null provider fails at its first
    // get().
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<GroupDetailActivity> create(Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {  
      return new GroupDetailActivity_MembersInjector(userPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(GroupDetailActivity instance) {  
    // A null target fails at once with an explicit exception instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectUserPreference(GroupDetailActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(GroupDetailActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
