/*
 * Sets the userPreference field of a CommonActivity from a Provider. It does this either through
 * an instance made by create and run via injectMembers, or directly through the static
 * injectUserPreference. Each injection calls the provider's get again, so the provider's scope
 * decides whether the same object is reused.
 */
package com.daltaria.exue_parent.ui.setting.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonActivity_MembersInjector implements MembersInjector<CommonActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public CommonActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {  
    // This check rejects a null provider only when Java assertions are enabled; otherwise the null
    // shows up later, at injection time.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<CommonActivity> create(
      Provider<UserPreference> userPreferenceProvider) {  
    return new CommonActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(CommonActivity instance) {  
    // A null activity fails immediately here; the static injectUserPreference has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(
      CommonActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
