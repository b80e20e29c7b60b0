/*
 * Fills a ParHomeworkFragment's user preference, DAO session and public preference fields from
 * three providers stored at construction. The constructor and create only store the providers, and
 * nothing is fetched until injectMembers runs. injectMembers lets BaseFragment_MembersInjector
 * fill the base fragment's preference first, then sets this class's three fields. The static
 * inject methods each set a single field from a given provider.
 */
package com.daltaria.xiaoxin.ui.main.fragment;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParHomeworkFragment_MembersInjector
    implements MembersInjector<ParHomeworkFragment> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<PublicPreference> publicPreferenceProvider;

  public ParHomeworkFragment_MembersInjector(
      Provider<UserPreference> userPreferenceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<PublicPreference> publicPreferenceProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails at its first get in injectMembers.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
    assert publicPreferenceProvider != null;
    this.publicPreferenceProvider = publicPreferenceProvider;
  }

  public static MembersInjector<ParHomeworkFragment> create(
      Provider<UserPreference> userPreferenceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<PublicPreference> publicPreferenceProvider) {
    return new ParHomeworkFragment_MembersInjector(
        userPreferenceProvider, daoSessionProvider, publicPreferenceProvider);
  }

  @Override
  public void injectMembers(ParHomeworkFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection comes first, and the user preference provider is then asked again for this
    // class's own field, so each field holds what its own get call returned.
    BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
    instance.publicPreference = publicPreferenceProvider.get();
  }

  public static void injectUserPreference(
      ParHomeworkFragment instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(
      ParHomeworkFragment instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectPublicPreference(
      ParHomeworkFragment instance, Provider<PublicPreference> publicPreferenceProvider) {
    instance.publicPreference = publicPreferenceProvider.get();
  }
}
