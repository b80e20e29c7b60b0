/*
 * Dagger members injector that sets FriendDetailActivity's userPreference field from a Provider,
 * calling get on each injection.
 */
package com.tencent.qcloud.chat.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendDetailActivity_MembersInjector implements MembersInjector<FriendDetailActivity> {
    private final Provider<UserPreference> userPreferenceProvider;

    public FriendDetailActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
        // Only checked when Java assertions are enabled.
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
    }

    public static MembersInjector<FriendDetailActivity> create(Provider<UserPreference> userPreferenceProvider) {
        return new FriendDetailActivity_MembersInjector(userPreferenceProvider);
    }

    @Override
    public void injectMembers(FriendDetailActivity instance) {
        // A null target fails with NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.userPreference = this.userPreferenceProvider.get();
        }
    }

    /**
     * Unlike injectMembers, this static variant does not check for a null instance.
     */
    public static void injectUserPreference(FriendDetailActivity instance, Provider<UserPreference> userPreferenceProvider) {
        instance.userPreference = userPreferenceProvider.get();
    }
}
