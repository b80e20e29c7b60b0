/*
 * Sets the members that MainBaseFragment subclasses inherit from BaseFragment by handing the
 * UserPreference provider to BaseFragment's own injector helper. create wraps a provider in a new
 * injector, and injectMembers then applies it to one fragment at a time. The provider is held for
 * the injector's lifetime, so each injection draws from the same source.
 */
package com.daltaria.exue_parent.inject;

import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainBaseFragment_MembersInjector<T extends BaseAppDelegate>
        implements MembersInjector<MainBaseFragment<T>> {
    private final Provider<UserPreference> userPreferenceProvider;

    public MainBaseFragment_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
        // The provider must be non-null, but the assert only checks this when assertions are
        // enabled.
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
    }


    public static <T extends BaseAppDelegate> MembersInjector<MainBaseFragment<T>>
    create(Provider<UserPreference> userPreferenceProvider) {
        return new MainBaseFragment_MembersInjector<T>(userPreferenceProvider);
    }


    @Override
    public void injectMembers(MainBaseFragment<T> instance) {
        // A null fragment is rejected with a NullPointerException before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);

    }


}
