/*
 * Dagger members injector for MainBaseFragment that adds no fields of its own. injectMembers
 * rejects null with a NullPointerException and otherwise passes the instance and the
 * UserPreference provider to BaseFragment's injector, which sets that inherited field.
 */
package com.daltaria.xiaoxin.injector;

import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainBaseFragment_MembersInjector<T extends BaseAppDelegate> implements MembersInjector<MainBaseFragment<T>> {
    private final Provider<UserPreference> userPreferenceProvider;

    public MainBaseFragment_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
        // This check only runs when Java assertions are enabled; otherwise a null provider is
        // stored as is.
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
    }

    public static <T extends BaseAppDelegate> MembersInjector<MainBaseFragment<T>> create(Provider<UserPreference> userPreferenceProvider) {
        return new MainBaseFragment_MembersInjector<T>(userPreferenceProvider);
    }

    @Override
    public void injectMembers(MainBaseFragment<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);
        }
    }
}
