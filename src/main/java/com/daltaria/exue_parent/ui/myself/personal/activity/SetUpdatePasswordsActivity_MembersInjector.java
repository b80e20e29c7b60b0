/*
 * Assigns SetUpdatePasswordsActivity's userPreference from a Provider. create and the constructor
 * only store the provider. The assignment itself happens when injectMembers or the static
 * injectUserPreference is called.
 */
package com.daltaria.exue_parent.ui.myself.personal.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetUpdatePasswordsActivity_MembersInjector
    implements MembersInjector<SetUpdatePasswordsActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public SetUpdatePasswordsActivity_MembersInjector(
      Provider<UserPreference> userPreferenceProvider) {
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<SetUpdatePasswordsActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new SetUpdatePasswordsActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(SetUpdatePasswordsActivity instance) {
    // Only injectMembers checks for a null activity. The static helper writes the field directly
    // and would throw on null at that write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(
      SetUpdatePasswordsActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
