/*
 * A Dagger members injector for ParentRecipesActivity. It fills the activity's userPreference
 * field from a Provider that is held since construction or create.
 */
package com.daltaria.exue_parent.ui.myself.recipes.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentRecipesActivity_MembersInjector
    implements MembersInjector<ParentRecipesActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  /**
   * The assert only fires when Java assertions are enabled; otherwise a null provider is stored
   * and fails later at get().
   */
  public ParentRecipesActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<ParentRecipesActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new ParentRecipesActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(ParentRecipesActivity instance) {
    // A null activity is rejected here, while the static injectUserPreference below has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether activities share one UserPreference depends on
    // the provider's scope.
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(
      ParentRecipesActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
