/*
 * Assigns the activity's userPreference field from a Provider, calling get() on each injection, so
 * sharing of the instance depends on the provider. injectMembers rejects a null activity with a
 * NullPointerException before assigning. The static injectUserPreference performs the same write
 * directly. The constructor's assert runs only when assertions are enabled.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParQuestionHomeworkNotFinishDescActivity_MembersInjector implements MembersInjector<ParQuestionHomeworkNotFinishDescActivity> {
    private final Provider<UserPreference> userPreferenceProvider;

    public ParQuestionHomeworkNotFinishDescActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
    }

    public static MembersInjector<ParQuestionHomeworkNotFinishDescActivity> create(Provider<UserPreference> userPreferenceProvider) {
        return new ParQuestionHomeworkNotFinishDescActivity_MembersInjector(userPreferenceProvider);
    }

    @Override
    public void injectMembers(ParQuestionHomeworkNotFinishDescActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.userPreference = userPreferenceProvider.get();
        }
    }

    /**
     * Has no null check, so a null instance fails at the field write rather than with
     * injectMembers' message.
     */
    public static void injectUserPreference(ParQuestionHomeworkNotFinishDescActivity instance, Provider<UserPreference> userPreferenceProvider) {
        instance.userPreference = userPreferenceProvider.get();
    }
}
