/*
 * Fills AddUploadMaterialActivity's userPreference field from a Provider. The constructor, or
 * create, stores the provider. injectMembers rejects a null activity with NullPointerException and
 * then assigns provider.get() to the field. injectUserPreference does the same assignment for a
 * given provider, without the null check.
 */
package com.daltaria.xiaoxin.ui.teach.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddUploadMaterialActivity_MembersInjector implements MembersInjector<AddUploadMaterialActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public AddUploadMaterialActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    // Enforced only when Java assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<AddUploadMaterialActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new AddUploadMaterialActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(AddUploadMaterialActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(
      AddUploadMaterialActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
