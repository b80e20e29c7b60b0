/*
 * Fills ExamListActivity's package-visible daoSession and userPreference fields from two held
 * providers, asking each provider for a value every time it injects. injectMembers sets both
 * fields and rejects a null instance. The static helpers set one field each and do not check the
 * instance for null.
 */
package com.daltaria.xiaoxin.ui.score.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamListActivity_MembersInjector implements MembersInjector<ExamListActivity> {
    private final Provider<DaoSession> daoSessionProvider;
    private final Provider<UserPreference> userPreferenceProvider;

    public ExamListActivity_MembersInjector(Provider<DaoSession> daoSessionProvider, Provider<UserPreference> userPreferenceProvider) {
        // These asserts are checked only when assertions are enabled; otherwise null providers are
        // stored and fail later at get().
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
    }

    public static MembersInjector<ExamListActivity> create(
            Provider<DaoSession> daoSessionProvider, Provider<UserPreference> userPreferenceProvider) {
        return new ExamListActivity_MembersInjector(daoSessionProvider, userPreferenceProvider);
    }

    @Override
    public void injectMembers(ExamListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get(), so whether instances are shared depends on the providers'
        // scope.
        instance.daoSession = daoSessionProvider.get();
        instance.userPreference = userPreferenceProvider.get();
    }

    public static void injectDaoSession(ExamListActivity instance, Provider<DaoSession> daoSessionProvider) {
        instance.daoSession = daoSessionProvider.get();
    }

    public static void injectUserPreference(ExamListActivity instance, Provider<UserPreference> userPreferenceProvider) {
        instance.userPreference = userPreferenceProvider.get();
    }
}
