/*
 * Supplies MyQrCodeActivity's userPreference field from a Provider. It does this either via
 * injectMembers on an instance or via the static injectUserPreference helper.
 */
package com.daltaria.exue_parent.ui.myself.personal.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyQrCodeActivity_MembersInjector
    implements MembersInjector<MyQrCodeActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public MyQrCodeActivity_MembersInjector(
      Provider<UserPreference> userPreferenceProvider) {
    // This is checked only when assertions are enabled. With them off, a null provider is stored
    // and fails at the first injection.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<MyQrCodeActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new MyQrCodeActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(MyQrCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so whether activities share one UserPreference depends on
    // how the provider is bound.
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(
      MyQrCodeActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
