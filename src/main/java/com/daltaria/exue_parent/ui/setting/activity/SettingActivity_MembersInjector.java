/*
 * Sets the two injected fields of a SettingActivity, publicPreference and userPreference, each
 * from its own Provider. injectMembers checks the activity for null and then fills both fields in
 * that order. The static injectPublicPreference and injectUserPreference each set one field,
 * without the null check. The constructor assertions reject null providers only when Java
 * assertions are enabled. Otherwise a null provider surfaces later as a NullPointerException when
 * its get is called during injection.
 */
package com.daltaria.exue_parent.ui.setting.activity;

import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector
    implements MembersInjector<SettingActivity> {
  private final Provider<PublicPreference> publicPreferenceProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public SettingActivity_MembersInjector(
      Provider<PublicPreference> publicPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider) {  
    assert publicPreferenceProvider != null;
    this.publicPreferenceProvider = publicPreferenceProvider;
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<PublicPreference> publicPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider) {  
    return new SettingActivity_MembersInjector(publicPreferenceProvider, userPreferenceProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {  
    // A null activity is rejected before either provider's get is called, so no provider work is
    // done for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call may return a new or a shared object, depending on how that provider is scoped.
    instance.publicPreference = publicPreferenceProvider.get();
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectPublicPreference(
      SettingActivity instance, Provider<PublicPreference> publicPreferenceProvider) {
    instance.publicPreference = publicPreferenceProvider.get();
  }

  public static void injectUserPreference(
      SettingActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
