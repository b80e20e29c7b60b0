/*
 * Fills ChatActivity.daoSession from a Provider, either through an injector built by create, whose
 * injectMembers calls provider.get(), or through the static injectDaoSession for one instance.
 */
package com.tencent.qcloud.chat.activity;

import com.daltaria.commonlibrary.dao.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<DaoSession> daoSessionProvider;

  public ChatActivity_MembersInjector(Provider<DaoSession> daoSessionProvider) {  
    // This check is an assert, so it runs only when Java assertions are enabled; otherwise a null
    // provider is stored and fails on the first injection.
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<DaoSession> daoSessionProvider) {  
      return new ChatActivity_MembersInjector(daoSessionProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectDaoSession(ChatActivity instance, Provider<DaoSession> daoSessionProvider) {  
    instance.daoSession = daoSessionProvider.get();
  }
}
