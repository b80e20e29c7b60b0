/*
 * A Dagger MembersInjector that holds a Provider of UserPreference. When asked to inject, it
 * writes provider.get() into the activity's package-visible userPreference field. create and
 * injectUserPreference are static helpers that build the injector or do the same assignment
 * directly.
 */
package com.daltaria.xiaoxin.ui.myself.account.getcash.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCashActivity_MembersInjector implements MembersInjector<GetCashActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public GetCashActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    // Checked only when the runtime has assertions enabled.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<GetCashActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new GetCashActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(GetCashActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(
      GetCashActivity instance, Provider<UserPreference> userPreferenceProvider) {
    // Unlike injectMembers, this does no null check on the instance.
    instance.userPreference = userPreferenceProvider.get();
  }
}
