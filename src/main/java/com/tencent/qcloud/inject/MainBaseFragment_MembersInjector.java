/*
 * Dagger members injector for the generic MainBaseFragment: it holds one UserPreference provider
 * and injects only through the base fragment's injector, adding no fields of its own. create is
 * the factory form of the constructor, typed for each delegate type T.
 */
package com.tencent.qcloud.inject;

import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainBaseFragment_MembersInjector<T extends BaseAppDelegate> implements MembersInjector<MainBaseFragment<T>> {

    private final Provider<UserPreference> userPreferenceProvider;


    public MainBaseFragment_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
    }

    public static <T extends BaseAppDelegate> MembersInjector<MainBaseFragment<T>> create(Provider<UserPreference> userPreferenceProvider) {
        return new MainBaseFragment_MembersInjector<T>(userPreferenceProvider);
    }

    @Override
    public void injectMembers(MainBaseFragment<T> instance) {
        // A null instance is rejected with NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);
    }

}
