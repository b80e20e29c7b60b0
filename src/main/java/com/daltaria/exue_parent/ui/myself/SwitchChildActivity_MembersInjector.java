/*
 * Fills the three injected fields of a SwitchChildActivity, which are the DaoSession,
 * UserPreference and PublicPreference, from Providers passed to the constructor or to create.
 * injectMembers throws a NullPointerException for a null activity, then calls get once on each
 * Provider in field order and assigns the results straight into the activity. The static inject
 * methods each assign one field from a Provider the caller passes in, and they do no null check on
 * the activity. Whether the activity gets shared or new objects depends on the Provider, not on
 * this class.
 */
package com.daltaria.exue_parent.ui.myself;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchChildActivity_MembersInjector implements MembersInjector<SwitchChildActivity> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<PublicPreference> publicPreferenceProvider;

  public SwitchChildActivity_MembersInjector(
      Provider<DaoSession> daoSessionProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<PublicPreference> publicPreferenceProvider) {
    // The asserts run only when the JVM has assertions enabled; otherwise a null Provider is kept
    // and fails with a NullPointerException when get is called on it.
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert publicPreferenceProvider != null;
    this.publicPreferenceProvider = publicPreferenceProvider;
  }

  public static MembersInjector<SwitchChildActivity> create(
      Provider<DaoSession> daoSessionProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<PublicPreference> publicPreferenceProvider) {
    return new SwitchChildActivity_MembersInjector(
        daoSessionProvider, userPreferenceProvider, publicPreferenceProvider);
  }

  @Override
  public void injectMembers(SwitchChildActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.daoSession = daoSessionProvider.get();
    instance.userPreference = userPreferenceProvider.get();
    instance.publicPreference = publicPreferenceProvider.get();
  }

  public static void injectDaoSession(
      SwitchChildActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectUserPreference(
      SwitchChildActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectPublicPreference(
      SwitchChildActivity instance, Provider<PublicPreference> publicPreferenceProvider) {
    instance.publicPreference = publicPreferenceProvider.get();
  }
}
