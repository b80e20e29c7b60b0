/*
 * Sets the daoSession field of NearbyEduActivity from a DaoSession provider. The instance method
 * rejects a null activity with a NullPointerException, while the static helper has no such check.
 * Both call the provider's get once per injection, so whether sessions are shared depends on the
 * provider.
 */
package com.daltaria.exue_parent.ui.nearbyedu;

import com.daltaria.commonlibrary.dao.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyEduActivity_MembersInjector implements MembersInjector<NearbyEduActivity> {
  private final Provider<DaoSession> daoSessionProvider;

  public NearbyEduActivity_MembersInjector(Provider<DaoSession> daoSessionProvider) {
    // An assert is checked only when assertions are enabled; otherwise a null provider is stored
    // and fails later, at injection time.
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<NearbyEduActivity> create(
      Provider<DaoSession> daoSessionProvider) {
    return new NearbyEduActivity_MembersInjector(daoSessionProvider);
  }

  @Override
  public void injectMembers(NearbyEduActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectDaoSession(
      NearbyEduActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
