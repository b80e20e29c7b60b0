/*
 * Fills a MySpaceFragment's injected fields from three stored providers. injectMembers first hands
 * the user-preference provider to BaseFragment_MembersInjector.injectUserPreference. It then sets
 * userPreference, daoSession and spacePreference from a fresh get() on each provider. The three
 * static inject methods each set one of those fields alone, taking the provider as an argument
 * rather than using the stored ones.
 */
package com.daltaria.xiaoxin.ui.myspace.fragment;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.SpacePreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySpaceFragment_MembersInjector implements MembersInjector<MySpaceFragment> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<SpacePreference> spacePreferenceProvider;

  public MySpaceFragment_MembersInjector(
      Provider<UserPreference> userPreferenceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<SpacePreference> spacePreferenceProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails only once injectMembers calls get() on it.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
    assert spacePreferenceProvider != null;
    this.spacePreferenceProvider = spacePreferenceProvider;
  }

  public static MembersInjector<MySpaceFragment> create(
      Provider<UserPreference> userPreferenceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<SpacePreference> spacePreferenceProvider) {
    return new MySpaceFragment_MembersInjector(
        userPreferenceProvider, daoSessionProvider, spacePreferenceProvider);
  }

  @Override
  public void injectMembers(MySpaceFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class step runs before the fragment's own fields are assigned.
    BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
    instance.spacePreference = spacePreferenceProvider.get();
  }

  public static void injectUserPreference(
      MySpaceFragment instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(
      MySpaceFragment instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectSpacePreference(
      MySpaceFragment instance, Provider<SpacePreference> spacePreferenceProvider) {
    instance.spacePreference = spacePreferenceProvider.get();
  }
}
