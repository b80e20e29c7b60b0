/*
 * Injects the UserPreference field of SetUpdatePayPasswordsActivity from a Provider. injectMembers
 * throws NullPointerException for a null activity and otherwise sets the field. The static
 * injectUserPreference sets the field on a given instance without that null check. Both call get()
 * at the moment of injection, so each activity receives whatever the provider returns at that
 * time.
 */
package com.daltaria.exue_parent.ui.myself.personal.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetUpdatePayPasswordsActivity_MembersInjector implements MembersInjector<SetUpdatePayPasswordsActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public SetUpdatePayPasswordsActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider is stored, and
    // the later get() call throws NullPointerException.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<SetUpdatePayPasswordsActivity> create(Provider<UserPreference> userPreferenceProvider) {  
      return new SetUpdatePayPasswordsActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(SetUpdatePayPasswordsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(SetUpdatePayPasswordsActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
