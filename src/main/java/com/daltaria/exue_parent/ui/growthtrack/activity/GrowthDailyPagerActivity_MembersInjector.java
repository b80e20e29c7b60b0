/*
 * Fills GrowthDailyPagerActivity's userPreference field from a Provider. injectMembers rejects a
 * null instance with a NullPointerException, while the static injectUserPreference assigns the
 * field without that check.
 */
package com.daltaria.exue_parent.ui.growthtrack.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowthDailyPagerActivity_MembersInjector implements MembersInjector<GrowthDailyPagerActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public GrowthDailyPagerActivity_MembersInjector(
      Provider<UserPreference> userPreferenceProvider) {
    // This check runs only when JVM assertions are enabled.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<GrowthDailyPagerActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new GrowthDailyPagerActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(GrowthDailyPagerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider, and whether that returns a shared instance
    // depends on the provider.
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(
      GrowthDailyPagerActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
