/*
 * Dagger members injector for BaseFragment that fills its userPreference field from a provider.
 * create wraps the provider in a new injector. injectMembers throws NullPointerException for a
 * null fragment and otherwise calls the provider once per injection, so each fragment gets
 * whatever the provider yields at that moment. injectUserPreference performs the same assignment
 * statically, without the null check.
 */
package com.daltaria.modellibrary;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends BaseAppDelegate> implements MembersInjector<BaseFragment<T>> {
    private final Provider<UserPreference> userPreferenceProvider;

    public BaseFragment_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
    }

    public static <T extends BaseAppDelegate> MembersInjector<BaseFragment<T>> create(Provider<UserPreference> userPreferenceProvider) {
        return new BaseFragment_MembersInjector<T>(userPreferenceProvider);
    }

    @Override
    public void injectMembers(BaseFragment<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.userPreference = this.userPreferenceProvider.get();
        }
    }

    public static <T extends BaseAppDelegate> void injectUserPreference(BaseFragment<T> instance, Provider<UserPreference> userPreferenceProvider) {
        instance.userPreference = userPreferenceProvider.get();
    }
}
