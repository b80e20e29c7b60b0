/*
 * Fills a TeachFragment's user preference field from one provider stored at construction.
 * injectMembers first lets BaseFragment_MembersInjector fill the base fragment's preference, then
 * sets TeachFragment's own field. injectUserPreference sets only the latter.
 */
package com.daltaria.xiaoxin.ui.main.fragment;

import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeachFragment_MembersInjector implements MembersInjector<TeachFragment> {
  private final Provider<UserPreference> userPreferenceProvider;

  public TeachFragment_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    // Checked only when Java assertions are enabled.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<TeachFragment> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new TeachFragment_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(TeachFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // TeachFragment declares its own userPreference field, so the provider is asked once for the
    // base fragment's field and once for this one.
    BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(
      TeachFragment instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
