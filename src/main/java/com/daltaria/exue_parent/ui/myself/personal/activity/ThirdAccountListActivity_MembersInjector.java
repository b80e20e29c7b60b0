/*
 * Dagger members injector that fills the activity's userPreference and publicPreference fields
 * from providers given at construction. The fields are package-visible, so this class in the same
 * package assigns them directly. create wraps the constructor, injectMembers sets both fields at
 * once, and the two static methods each set one field from a provider passed per call.
 */
package com.daltaria.exue_parent.ui.myself.personal.activity;

import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdAccountListActivity_MembersInjector implements MembersInjector<ThirdAccountListActivity> {
    private final Provider<UserPreference> userPreferenceProvider;
    private final Provider<PublicPreference> publicPreferenceProvider;

    public ThirdAccountListActivity_MembersInjector(
            Provider<UserPreference> userPreferenceProvider,
            Provider<PublicPreference> publicPreferenceProvider) {
        // These asserts only run when the JVM has assertions enabled, so a null provider otherwise
        // fails later at get().
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
        assert publicPreferenceProvider != null;
        this.publicPreferenceProvider = publicPreferenceProvider;
    }

    public static MembersInjector<ThirdAccountListActivity> create(
            Provider<UserPreference> userPreferenceProvider,
            Provider<PublicPreference> publicPreferenceProvider) {
        return new ThirdAccountListActivity_MembersInjector(
                userPreferenceProvider, publicPreferenceProvider);
    }

    @Override
    public void injectMembers(ThirdAccountListActivity instance) {
        // Injection into null fails at once with an explicit message instead of at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() anew, so whether instances are shared depends on the
        // provider's scope.
        instance.userPreference = userPreferenceProvider.get();
        instance.publicPreference = publicPreferenceProvider.get();
    }

    public static void injectUserPreference(
            ThirdAccountListActivity instance, Provider<UserPreference> userPreferenceProvider) {
        instance.userPreference = userPreferenceProvider.get();
    }

    public static void injectPublicPreference(
            ThirdAccountListActivity instance, Provider<PublicPreference> publicPreferenceProvider) {
        instance.publicPreference = publicPreferenceProvider.get();
    }
}
