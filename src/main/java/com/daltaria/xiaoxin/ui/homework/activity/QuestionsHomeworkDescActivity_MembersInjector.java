/*
 * A Dagger members injector that fills QuestionsHomeworkDescActivity.daoSession from a DaoSession
 * provider, either through injectMembers or through the static injectDaoSession.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import com.daltaria.commonlibrary.dao.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionsHomeworkDescActivity_MembersInjector implements MembersInjector<QuestionsHomeworkDescActivity> {
  private final Provider<DaoSession> daoSessionProvider;

  public QuestionsHomeworkDescActivity_MembersInjector(Provider<DaoSession> daoSessionProvider) {  

    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<QuestionsHomeworkDescActivity> create(Provider<DaoSession> daoSessionProvider) {
      return new QuestionsHomeworkDescActivity_MembersInjector(daoSessionProvider);
  }

  @Override
  public void injectMembers(QuestionsHomeworkDescActivity instance) {  
    // A null instance is rejected with NullPointerException before the provider is asked;
    // injectDaoSession has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectDaoSession(QuestionsHomeworkDescActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
