/*
 * Dagger members injector that sets SearchFriendOrGroupActivity's package-private userPreference
 * field from a Provider. injectMembers throws on a null activity, while the static
 * injectUserPreference does the same assignment without that check. The constructor's assert on
 * the provider only runs when JVM assertions are enabled.
 */
package com.tencent.qcloud.chat.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFriendOrGroupActivity_MembersInjector
    implements MembersInjector<SearchFriendOrGroupActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public SearchFriendOrGroupActivity_MembersInjector(
      Provider<UserPreference> userPreferenceProvider) {
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<SearchFriendOrGroupActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new SearchFriendOrGroupActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(SearchFriendOrGroupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any earlier value on each call with whatever the provider returns.
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(
      SearchFriendOrGroupActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
