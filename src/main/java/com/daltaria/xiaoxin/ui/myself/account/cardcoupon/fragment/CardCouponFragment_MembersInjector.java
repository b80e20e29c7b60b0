/*
 * Dagger members injector that fills CardCouponFragment's UserPreference fields from one provider.
 * injectMembers first lets the base fragment injector set its own field, then sets this class's
 * field, calling get() once for each, and it rejects a null instance with NullPointerException.
 * create only wraps the provider, and the static injectUserPreference sets just this class's
 * field.
 */
package com.daltaria.xiaoxin.ui.myself.account.cardcoupon.fragment;

import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardCouponFragment_MembersInjector
    implements MembersInjector<CardCouponFragment> {
  private final Provider<UserPreference> userPreferenceProvider;

  public CardCouponFragment_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    // The assert only runs when Java assertions are enabled.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<CardCouponFragment> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new CardCouponFragment_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(CardCouponFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(
      CardCouponFragment instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
