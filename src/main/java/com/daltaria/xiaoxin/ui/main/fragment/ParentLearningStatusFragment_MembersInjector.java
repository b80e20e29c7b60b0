/*
 * Fills a ParentLearningStatusFragment's user preference and DAO session fields from two providers
 * kept since construction. The constructor and create only store the providers. injectMembers lets
 * BaseFragment_MembersInjector fill the base fragment's preference, then sets both fields here.
 * The static methods set one field each from a given provider.
 */
package com.daltaria.xiaoxin.ui.main.fragment;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentLearningStatusFragment_MembersInjector
    implements MembersInjector<ParentLearningStatusFragment> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public ParentLearningStatusFragment_MembersInjector(
      Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
    // Checked only when Java assertions are enabled; a null provider otherwise fails at its first
    // get.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<ParentLearningStatusFragment> create(
      Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
    return new ParentLearningStatusFragment_MembersInjector(
        userPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(ParentLearningStatusFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The user preference provider is called once for the base fragment and once more for this
    // class's field.
    BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectUserPreference(
      ParentLearningStatusFragment instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(
      ParentLearningStatusFragment instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
