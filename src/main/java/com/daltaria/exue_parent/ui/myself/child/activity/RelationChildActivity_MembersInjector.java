/*
 * Fills RelationChildActivity's userPreference field from a Provider. A caller either builds an
 * injector with create and calls injectMembers, or uses the static injectUserPreference for that
 * single field. Each call takes a fresh value from the provider.
 */
package com.daltaria.exue_parent.ui.myself.child.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelationChildActivity_MembersInjector
    implements MembersInjector<RelationChildActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public RelationChildActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public void injectMembers(RelationChildActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  public static MembersInjector<RelationChildActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new RelationChildActivity_MembersInjector(userPreferenceProvider);
  }

  /**
   * Sets only the userPreference field, with no null check on the activity.
   */
  public static void injectUserPreference(RelationChildActivity instance,
      Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
