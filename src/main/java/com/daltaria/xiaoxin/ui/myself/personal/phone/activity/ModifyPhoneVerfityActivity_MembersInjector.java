/*
 * Fills the userPreference field of ModifyPhoneVerfityActivity from a stored provider.
 * injectMembers throws NullPointerException for a null activity, and injectUserPreference does the
 * same assignment with a provider passed in. The constructor's null check is an assert, so it runs
 * only with assertions enabled.
 */
package com.daltaria.xiaoxin.ui.myself.personal.phone.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhoneVerfityActivity_MembersInjector implements MembersInjector<ModifyPhoneVerfityActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public ModifyPhoneVerfityActivity_MembersInjector(
      Provider<UserPreference> userPreferenceProvider) {
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<ModifyPhoneVerfityActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new ModifyPhoneVerfityActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(ModifyPhoneVerfityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(
      ModifyPhoneVerfityActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
