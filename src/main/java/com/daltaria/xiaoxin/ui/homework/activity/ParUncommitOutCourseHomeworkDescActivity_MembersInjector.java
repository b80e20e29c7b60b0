/*
 * Fills the userPreference field of a ParUncommitOutCourseHomeworkDescActivity from a Provider,
 * calling get() again for each injected instance. A null target makes injectMembers throw
 * NullPointerException. The static injectUserPreference does the same assignment with a
 * caller-supplied provider and without the null check.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParUncommitOutCourseHomeworkDescActivity_MembersInjector implements MembersInjector<ParUncommitOutCourseHomeworkDescActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  /**
   * The null assert only runs when assertions are enabled, so a null provider would otherwise fail
   * later, inside get().
   */
  public ParUncommitOutCourseHomeworkDescActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {  
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<ParUncommitOutCourseHomeworkDescActivity> create(Provider<UserPreference> userPreferenceProvider) {
      return new ParUncommitOutCourseHomeworkDescActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(ParUncommitOutCourseHomeworkDescActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(ParUncommitOutCourseHomeworkDescActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
