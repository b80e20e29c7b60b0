/*
 * Fills MyselfParentFragment's three @Inject fields from Dagger providers. injectMembers first
 * runs the base-class injector for its userPreference, then sets this class's publicPreference,
 * userPreference and daoSession. The static inject methods each set a single field.
 */
package com.daltaria.exue_parent.ui.main.fragment;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyselfParentFragment_MembersInjector implements MembersInjector<MyselfParentFragment> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<PublicPreference> publicPreferenceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public MyselfParentFragment_MembersInjector(
      Provider<UserPreference> userPreferenceProvider,
      Provider<PublicPreference> publicPreferenceProvider,
      Provider<DaoSession> daoSessionProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at get().
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert publicPreferenceProvider != null;
    this.publicPreferenceProvider = publicPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<MyselfParentFragment> create(
      Provider<UserPreference> userPreferenceProvider,
      Provider<PublicPreference> publicPreferenceProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new MyselfParentFragment_MembersInjector(
        userPreferenceProvider, publicPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(MyselfParentFragment instance) {
    // A null instance throws NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // userPreferenceProvider.get() runs here and again two lines below, so an unscoped provider
    // would give the base class and this class different UserPreference instances.
    BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);
    instance.publicPreference = publicPreferenceProvider.get();
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  /**
   * Each static helper calls get() once and writes one field, leaving the others unchanged.
   */
  public static void injectPublicPreference(
      MyselfParentFragment instance, Provider<PublicPreference> publicPreferenceProvider) {
    instance.publicPreference = publicPreferenceProvider.get();
  }

  public static void injectUserPreference(
      MyselfParentFragment instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(
      MyselfParentFragment instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
