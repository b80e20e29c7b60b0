/*
 * Dagger members injector for SelectClassActivity that sets its userPreference and daoSession
 * fields from two providers. Each injection call takes a fresh get() from every provider, so
 * whether instances are shared depends on the provider's scope.
 */
package com.daltaria.xiaoxin.ui.notice.activitiy;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectClassActivity_MembersInjector implements MembersInjector<SelectClassActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public SelectClassActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {  
      // These asserts only run when Java assertions are enabled, so otherwise a null provider goes
      // unnoticed until injectMembers calls it.
      assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
      assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<SelectClassActivity> create(Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {  
      return new SelectClassActivity_MembersInjector(userPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(SelectClassActivity instance) {  
      // A null activity fails at once with a message instead of failing on the first field write.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  /**
   * This static single-field helper skips the null check on instance, so a null activity throws on
   * the field write.
   */
  public static void injectUserPreference(SelectClassActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  /**
   * Like injectUserPreference, this sets only daoSession and calls get() once per call.
   */
  public static void injectDaoSession(SelectClassActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
