/*
 * Fills ModifyNameActivity's userPreference field from a Provider. It does this either through the
 * MembersInjector interface or through a static helper that takes the provider directly.
 */
package com.daltaria.exue_parent.ui.myself.personal.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyNameActivity_MembersInjector
    implements MembersInjector<ModifyNameActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public ModifyNameActivity_MembersInjector(
      Provider<UserPreference> userPreferenceProvider) {
    // This check only runs when assertions are enabled.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<ModifyNameActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new ModifyNameActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(ModifyNameActivity instance) {
    // A null activity is rejected up front here. The static injectUserPreference below has no such
    // check and would fail on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(
      ModifyNameActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
