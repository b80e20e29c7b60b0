/*
 * Sets the activity's userPreference field from the provider given at construction; create is the
 * same as calling the constructor. injectMembers throws on a null activity, while the static
 * injectUserPreference sets the same field with no such check.
 */
package com.tencent.qcloud.chat.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExuecloudContactActivity_MembersInjector implements MembersInjector<ExuecloudContactActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public ExuecloudContactActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<ExuecloudContactActivity> create(Provider<UserPreference> userPreferenceProvider) {
      return new ExuecloudContactActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(ExuecloudContactActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether instances are shared depends on
    // its scope.
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(ExuecloudContactActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
