/*
 * A Dagger member injector that sets ReportSafeInforActivity.userPreference from a Provider, once
 * for each injectMembers call.
 */
package com.daltaria.exue_parent.ui.reportsafety.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportSafeInforActivity_MembersInjector implements MembersInjector<ReportSafeInforActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public ReportSafeInforActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    // A plain assert, checked only when assertions are enabled.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<ReportSafeInforActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new ReportSafeInforActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(ReportSafeInforActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the activities share one UserPreference
    // depends on how the provider is bound.
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(ReportSafeInforActivity instance,
      Provider<UserPreference> userPreferenceProvider) {
    // Unlike injectMembers, this static variant does not check instance for null.
    instance.userPreference = userPreferenceProvider.get();
  }
}
