/*
 * Fills ReportSafeServiceActivity's userPreference field from a Provider, either through the
 * instance method injectMembers or through the static injectUserPreference helper. The field is
 * package-private, which lets this class in the same package assign it directly.
 */
package com.daltaria.exue_parent.ui.myself.openservice.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportSafeServiceActivity_MembersInjector implements MembersInjector<ReportSafeServiceActivity> {
    private final Provider<UserPreference> userPreferenceProvider;

    public ReportSafeServiceActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
        // This null check runs only when Java assertions are enabled.
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
    }

    public static MembersInjector<ReportSafeServiceActivity> create(Provider<UserPreference> userPreferenceProvider) {
        return new ReportSafeServiceActivity_MembersInjector(userPreferenceProvider);
    }


    @Override
    public void injectMembers(ReportSafeServiceActivity instance) {
        // A null target fails at once, whereas the static helper below has no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call asks the provider for a value, so whether activities share one instance
            // depends on the provider.
            instance.userPreference = this.userPreferenceProvider.get();
        }
    }


    public static void injectUserPreference(ReportSafeServiceActivity instance, Provider<UserPreference> userPreferenceProvider) {
        instance.userPreference = userPreferenceProvider.get();
    }
}
