/*
 * Dagger members injector for PublishDynamicActivity. It holds one provider each for
 * UserPreference and DaoSession, and injectMembers stores a value from each provider into the
 * activity's userPreference and daoSession fields. The static create method builds the injector,
 * and the two static helpers fill a single field each.
 */
package com.daltaria.xiaoxin.ui.myspace.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishDynamicActivity_MembersInjector implements MembersInjector<PublishDynamicActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public PublishDynamicActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and only fails later at get().
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<PublishDynamicActivity> create(Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {  
      return new PublishDynamicActivity_MembersInjector(userPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(PublishDynamicActivity instance) {  
    // The static helpers below do not check for a null instance as this method does.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectUserPreference(PublishDynamicActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(PublishDynamicActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
