/*
 * Fills AddContactsActivity.userPreference from a Provider. create wraps the provider in an
 * injector whose injectMembers assigns a fresh provider.get() result to the given activity.
 * injectUserPreference makes the same assignment statically for one instance.
 */
package com.tencent.qcloud.chat.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContactsActivity_MembersInjector implements MembersInjector<AddContactsActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public AddContactsActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {  
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<AddContactsActivity> create(Provider<UserPreference> userPreferenceProvider) {  
      return new AddContactsActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(AddContactsActivity instance) {  
    // A null activity fails at once with a NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(AddContactsActivity instance, Provider<UserPreference> userPreferenceProvider) {  
    instance.userPreference = userPreferenceProvider.get();
  }
}
