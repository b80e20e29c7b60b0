/*
 * Dagger members injector for PublishNoticeActivity that holds providers for UserPreference and
 * DaoSession. injectMembers asks each provider for a value and writes it into the activity's
 * package-visible injected fields. The static helpers set one field at a time.
 */
package com.daltaria.xiaoxin.ui.notice.activitiy;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishNoticeActivity_MembersInjector implements MembersInjector<PublishNoticeActivity> {
  private final Provider<UserPreference> userPreferenceProvider;
  private final Provider<DaoSession> daoSessionProvider;

  public PublishNoticeActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider,
      Provider<DaoSession> daoSessionProvider) {
    // assert only runs when assertions are enabled; otherwise a null provider gets through here
    // and fails later at get().
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<PublishNoticeActivity> create(
      Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
    return new PublishNoticeActivity_MembersInjector(userPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(PublishNoticeActivity instance) {
    // Stops on a null activity before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get(), so the provider's scoping decides whether instances are shared
    // across activities.
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  /**
   * Injects just this one field, for callers that do not use the whole injector.
   */
  public static void injectUserPreference(
      PublishNoticeActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(
      PublishNoticeActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
