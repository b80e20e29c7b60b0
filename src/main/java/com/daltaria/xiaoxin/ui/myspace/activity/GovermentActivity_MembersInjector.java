/*
 * Dagger members injector that sets GovermentActivity's userPreference field from a Provider. A
 * component's inject(GovermentActivity), as called from the activity's injectActivity, goes
 * through injectMembers. Each injection calls get() again, and the provider decides whether that
 * returns a shared or a new instance.
 */
package com.daltaria.xiaoxin.ui.myspace.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovermentActivity_MembersInjector implements MembersInjector<GovermentActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public GovermentActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    // The assert is only checked when the JVM runs with assertions enabled.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<GovermentActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new GovermentActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(GovermentActivity instance) {
    // Rejects a null target with a NullPointerException before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  /**
   * Static form of the same field assignment, with no null check on the instance.
   */
  public static void injectUserPreference(
      GovermentActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
