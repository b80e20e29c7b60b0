/*
 * Fills HomeworkSelectTeachUnitActivity's injected userPreference field from a Provider; the
 * activity's injectActivity call through its component leads here before userPreference is read in
 * initEventAndData.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkSelectTeachUnitActivity_MembersInjector
    implements MembersInjector<HomeworkSelectTeachUnitActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public HomeworkSelectTeachUnitActivity_MembersInjector(
      Provider<UserPreference> userPreferenceProvider) {
    // This check only runs when Java assertions are enabled.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<HomeworkSelectTeachUnitActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new HomeworkSelectTeachUnitActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(HomeworkSelectTeachUnitActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether the same object comes back depends on how
    // UserPreference is bound.
    instance.userPreference = userPreferenceProvider.get();
  }

  /**
   * Static form that sets the field directly from a provider, without an injector instance.
   */
  public static void injectUserPreference(
      HomeworkSelectTeachUnitActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
