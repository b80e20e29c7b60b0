/*
 * Dagger members injector that sets FamilyInfoActivity.userPreference from a Provider. Each call
 * to injectMembers calls get() again, so the Provider decides whether instances are shared or new.
 */
package com.daltaria.exue_parent.ui.myself.familyinfo.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyInfoActivity_MembersInjector implements MembersInjector<FamilyInfoActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public FamilyInfoActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {  
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<FamilyInfoActivity> create(Provider<UserPreference> userPreferenceProvider) {  
      return new FamilyInfoActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(FamilyInfoActivity instance) {  
    // A null activity fails at once with a NullPointerException carrying this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  /**
   * Static form that takes the Provider directly; it checks neither the instance nor the Provider
   * for null.
   */
  public static void injectUserPreference(FamilyInfoActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
