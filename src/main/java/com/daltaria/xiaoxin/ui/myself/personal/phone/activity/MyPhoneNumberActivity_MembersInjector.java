/*
 * Dagger members injector that fills MyPhoneNumberActivity's userPreference field from a Provider.
 * injectMembers rejects a null activity and then assigns. The static injectUserPreference assigns
 * directly, without that null check. Both call get() once per injection.
 */
package com.daltaria.xiaoxin.ui.myself.personal.phone.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPhoneNumberActivity_MembersInjector implements MembersInjector<MyPhoneNumberActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public MyPhoneNumberActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    // Java assertions run only when enabled, so without them a null provider is stored and fails
    // only when injection calls get().
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<MyPhoneNumberActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new MyPhoneNumberActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(MyPhoneNumberActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(
      MyPhoneNumberActivity instance, Provider<UserPreference> userPreferenceProvider) {
    // Unlike injectMembers, a null instance here surfaces as a plain NullPointerException on the
    // field write.
    instance.userPreference = userPreferenceProvider.get();
  }
}
