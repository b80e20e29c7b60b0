/*
 * Dagger MembersInjector for ChooseClassContactActivity that sets its daoSession field from a
 * Provider, fetching a value on each injection.
 */
package com.tencent.qcloud.chat.activity;

import com.daltaria.commonlibrary.dao.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseClassContactActivity_MembersInjector implements MembersInjector<ChooseClassContactActivity> {
  private final Provider<DaoSession> daoSessionProvider;

  public ChooseClassContactActivity_MembersInjector(Provider<DaoSession> daoSessionProvider) {
    // The provider must not be null; the assert checks this only when assertions are enabled.
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<ChooseClassContactActivity> create(
      Provider<DaoSession> daoSessionProvider) {
    return new ChooseClassContactActivity_MembersInjector(daoSessionProvider);
  }

  @Override
  public void injectMembers(ChooseClassContactActivity instance) {
    // A null activity fails at once with a NullPointerException, while injectDaoSession below does
    // no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectDaoSession(
      ChooseClassContactActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
