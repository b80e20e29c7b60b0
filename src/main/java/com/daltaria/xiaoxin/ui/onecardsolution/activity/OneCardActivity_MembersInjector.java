/*
 * Fills the injected userPreference field of a OneCardActivity from a Dagger Provider. A component
 * gets the injector through create, then calls injectMembers on each activity instance. The
 * provider is asked for a value on every call, so whether instances share one UserPreference
 * depends on how the provider is bound. The static injectUserPreference does the same assignment
 * but without the null check.
 */
package com.daltaria.xiaoxin.ui.onecardsolution.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneCardActivity_MembersInjector implements MembersInjector<OneCardActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public OneCardActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // and the first get() throws.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<OneCardActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new OneCardActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(OneCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(
      OneCardActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
