/*
 * Dagger members injector for SelectClassActivity. It keeps one UserPreference provider and stores
 * a value from it into the activity's userPreference field; create builds the injector, and
 * injectUserPreference fills the field directly.
 */
package com.daltaria.xiaoxin.ui.myspace.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectClassActivity_MembersInjector implements MembersInjector<SelectClassActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public SelectClassActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {  
    // Only checked when assertions are enabled; otherwise a null provider fails later at get().
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<SelectClassActivity> create(Provider<UserPreference> userPreferenceProvider) {  
      return new SelectClassActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(SelectClassActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null, so a null activity fails with a
   * plain NullPointerException.
   */
  public static void injectUserPreference(SelectClassActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
