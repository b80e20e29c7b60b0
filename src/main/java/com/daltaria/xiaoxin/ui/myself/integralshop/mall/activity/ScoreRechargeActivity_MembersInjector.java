/*
 * Fills ScoreRechargeActivity's userPreference field from a Provider. create wraps a provider in a
 * new injector; injectMembers rejects a null activity and then assigns provider.get(), while the
 * static injectUserPreference does the same assignment for a given instance and provider without
 * the null check.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreRechargeActivity_MembersInjector implements MembersInjector<ScoreRechargeActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public ScoreRechargeActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    // This assert runs only when assertions are enabled, so a null provider otherwise surfaces
    // later at get().
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<ScoreRechargeActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new ScoreRechargeActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(ScoreRechargeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() is called on every injection; whether it returns a shared instance depends on
    // how the provider is bound.
    instance.userPreference = userPreferenceProvider.get();
  }

  /**
   * The field is package-private, which is why this class, in the same package, can assign it
   * directly.
   */
  public static void injectUserPreference(
      ScoreRechargeActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
