package com.daltaria.exue_parent.ui.main.fragment;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowthTrackFragment_MembersInjector implements MembersInjector<GrowthTrackFragment> {
  private final Provider<UserPreference> userPreferenceProvider;
  private final Provider<DaoSession> daoSessionProvider;

  public GrowthTrackFragment_MembersInjector(
      Provider<UserPreference> userPreferenceProvider,
      Provider<DaoSession> daoSessionProvider) {
    // Asserts run only when assertions are enabled. Otherwise a null provider is stored and fails
    // only when injection calls get().
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<GrowthTrackFragment> create(
      Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
    return new GrowthTrackFragment_MembersInjector(userPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(GrowthTrackFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, through the base injector, and then this class's own
    // field.
    BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);
    instance.daoSession = daoSessionProvider.get();
  }

  /**
   * This sets only daoSession. Unlike injectMembers, it leaves the base fields untouched and has
   * no null check on instance.
   */
  public static void injectDaoSession(
      GrowthTrackFragment instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
