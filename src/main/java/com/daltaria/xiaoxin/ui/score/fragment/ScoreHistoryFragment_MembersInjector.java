/*
 * Dagger MembersInjector that fills ScoreHistoryFragment's UserPreference field. injectMembers
 * first lets the base fragment's injector set its own field from the same provider, then sets this
 * class's field. Each field gets a separate get() call, so whether they share one instance depends
 * on how the provider is scoped.
 */
package com.daltaria.xiaoxin.ui.score.fragment;

import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreHistoryFragment_MembersInjector
    implements MembersInjector<ScoreHistoryFragment> {
  private final Provider<UserPreference> userPreferenceProvider;

  public ScoreHistoryFragment_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails at the
    // first get().
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<ScoreHistoryFragment> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new ScoreHistoryFragment_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(ScoreHistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);
    instance.userPreference = userPreferenceProvider.get();
  }

  /**
   * Sets only this class's field, not the base fragment's.
   */
  public static void injectUserPreference(
      ScoreHistoryFragment instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
