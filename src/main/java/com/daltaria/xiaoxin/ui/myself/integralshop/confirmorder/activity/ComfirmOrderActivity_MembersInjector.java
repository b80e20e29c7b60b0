/*
 * Fills ComfirmOrderActivity's daoSession field from a Provider. The Provider is stored once at
 * construction, and get() is called again on each injection. create and the constructor are used
 * to build the injector, and injectMembers does the injecting.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.confirmorder.activity;

import com.daltaria.commonlibrary.dao.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComfirmOrderActivity_MembersInjector implements MembersInjector<ComfirmOrderActivity>{
  private final Provider<DaoSession> daoSessionProvider;

  public ComfirmOrderActivity_MembersInjector(Provider<DaoSession> daoSessionProvider) {  
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<ComfirmOrderActivity> create(Provider<DaoSession> daoSessionProvider) {  
      return new ComfirmOrderActivity_MembersInjector(daoSessionProvider);
  }

  @Override
  public void injectMembers(ComfirmOrderActivity instance) {  
    // Rejects a null activity before assigning the field; the static injectDaoSession performs no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectDaoSession(ComfirmOrderActivity instance, Provider<DaoSession> daoSessionProvider) {  
    instance.daoSession = daoSessionProvider.get();
  }
}
