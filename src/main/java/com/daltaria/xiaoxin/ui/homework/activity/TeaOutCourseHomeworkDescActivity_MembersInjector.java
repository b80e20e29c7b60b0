/*
 * Fills the userPreference and daoSession fields of a TeaOutCourseHomeworkDescActivity from two
 * Dagger providers kept by the constructor or by create. injectMembers takes a value from each
 * provider on every call and writes it into the given instance. The two static inject methods do
 * the same for one field at a time.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeaOutCourseHomeworkDescActivity_MembersInjector
        implements MembersInjector<TeaOutCourseHomeworkDescActivity> {

    private final Provider<UserPreference> userPreferenceProvider;

    private final Provider<DaoSession> daoSessionProvider;

    public TeaOutCourseHomeworkDescActivity_MembersInjector(
            Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
        // Java only checks these asserts when assertions are enabled; otherwise a null provider is
        // accepted here and fails later, at its first get().
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
    }

    public static MembersInjector<TeaOutCourseHomeworkDescActivity> create(
            Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
        return new TeaOutCourseHomeworkDescActivity_MembersInjector(
                userPreferenceProvider, daoSessionProvider);
    }

    @Override
    public void injectMembers(TeaOutCourseHomeworkDescActivity instance) {
        // Failing here gives a clear message before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userPreference = userPreferenceProvider.get();
        instance.daoSession = daoSessionProvider.get();
    }

    public static void injectUserPreference(
            TeaOutCourseHomeworkDescActivity instance, Provider<UserPreference> userPreferenceProvider) {
        instance.userPreference = userPreferenceProvider.get();
    }

    public static void injectDaoSession(
            TeaOutCourseHomeworkDescActivity instance, Provider<DaoSession> daoSessionProvider) {
        instance.daoSession = daoSessionProvider.get();
    }
}
