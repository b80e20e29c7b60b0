/*
 * Dagger members injector that fills the userPreference field of GrowthLogDetailActivity from a
 * Provider given at construction. injectMembers rejects a null activity with a
 * NullPointerException before assigning, while the static injectUserPreference assigns from any
 * provider passed in without that check.
 */
package com.daltaria.exue_parent.ui.growthtrack.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowthLogDetailActivity_MembersInjector implements MembersInjector<GrowthLogDetailActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public GrowthLogDetailActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {  
    // Only checked when JVM assertions are enabled; otherwise a null provider is stored and fails
    // later on get().
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<GrowthLogDetailActivity> create(Provider<UserPreference> userPreferenceProvider) {
    return new GrowthLogDetailActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(GrowthLogDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection, so whether activities share one UserPreference
    // depends on how the provider is bound.
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(GrowthLogDetailActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
