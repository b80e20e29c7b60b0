/*
 * Sets the activity's userPreference field from a Provider, calling get() on every injection, so
 * whether activities share one instance depends on that provider. injectMembers throws
 * NullPointerException for a null activity. The static injectUserPreference does the same
 * assignment without that check. The constructor's assert runs only when assertions are enabled.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParCommitOrCorrentOutCourseHomeworkDescActivity_MembersInjector implements MembersInjector<ParCommitOrCorrentOutCourseHomeworkDescActivity> {
    private final Provider<UserPreference> userPreferenceProvider;

    public ParCommitOrCorrentOutCourseHomeworkDescActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
    }

    public static MembersInjector<ParCommitOrCorrentOutCourseHomeworkDescActivity> create(Provider<UserPreference> userPreferenceProvider) {
        return new ParCommitOrCorrentOutCourseHomeworkDescActivity_MembersInjector(userPreferenceProvider);
    }

    @Override
    public void injectMembers(ParCommitOrCorrentOutCourseHomeworkDescActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.userPreference = userPreferenceProvider.get();
        }
    }

    /**
     * There is no null check here: a null instance fails on the field write rather than with the
     * descriptive message used in injectMembers.
     */
    public static void injectUserPreference(ParCommitOrCorrentOutCourseHomeworkDescActivity instance, Provider<UserPreference> userPreferenceProvider) {
        instance.userPreference = userPreferenceProvider.get();
    }
}
