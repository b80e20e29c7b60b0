/*
 * Assigns RechargeActivity's injected userPreference field from a Dagger Provider. The component
 * gets one injector from create and calls injectMembers on each RechargeActivity, which rejects
 * null and asks the provider for a fresh value every time. The static injectUserPreference does
 * the same single assignment with no null check. The activity reads the field in gotoPay and
 * onActivityResult, so injection must happen before those run.
 */
package com.daltaria.xiaoxin.ui.onecardsolution.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public RechargeActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    // This check is skipped unless assertions are enabled, in which case a null provider only
    // fails at its first get().
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<RechargeActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new RechargeActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(
      RechargeActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
