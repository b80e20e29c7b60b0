/*
 * Sets the userPreference field of a ParQuestionsHomeworkDescMentionActivity by calling get() on
 * the stored Provider for each injection. injectMembers throws NullPointerException for a null
 * target, while the static injectUserPreference has no such check. The constructor's assert on the
 * provider only fires when assertions are enabled.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParQuestionsHomeworkDescMentionActivity_MembersInjector implements MembersInjector<ParQuestionsHomeworkDescMentionActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public ParQuestionsHomeworkDescMentionActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {  
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ParQuestionsHomeworkDescMentionActivity> create(Provider<UserPreference> userPreferenceProvider) {
      return new ParQuestionsHomeworkDescMentionActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(ParQuestionsHomeworkDescMentionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPreference = userPreferenceProvider.get();
  }

  /**
   * Assigns only the one field, drawing from the provider passed in rather than a stored one.
   */
  public static void injectUserPreference(ParQuestionsHomeworkDescMentionActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
