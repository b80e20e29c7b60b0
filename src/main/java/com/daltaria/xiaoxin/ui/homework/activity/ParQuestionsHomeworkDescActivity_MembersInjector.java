/*
 * Fills the userPreference field of ParQuestionsHomeworkDescActivity from a provider held since
 * construction, and each injectMembers call takes a new value from provider.get(). A null activity
 * is refused with a NullPointerException, while the static injectUserPreference sets the same
 * field without that check.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParQuestionsHomeworkDescActivity_MembersInjector implements MembersInjector<ParQuestionsHomeworkDescActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public ParQuestionsHomeworkDescActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {  
    // This check runs only when Java assertions are enabled.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<ParQuestionsHomeworkDescActivity> create(Provider<UserPreference> userPreferenceProvider) {
    return new ParQuestionsHomeworkDescActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(ParQuestionsHomeworkDescActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, so the activity must stay in this package.
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(
      ParQuestionsHomeworkDescActivity instance, Provider<UserPreference> userPreferenceProvider) {  
    instance.userPreference = userPreferenceProvider.get();
  }
}
