/*
 * Fills the three @Inject fields of LiveServiceActivity from Dagger Providers. The constructor, or
 * create, stores one provider per field. injectMembers then takes an instance from each provider
 * and assigns publicPreference, userPreference and daoSession. The static inject methods set a
 * single field from a given provider. The activity reads these fields in initEventAndData, so
 * injection has to happen before then.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveServiceActivity_MembersInjector implements MembersInjector<LiveServiceActivity> {
    private final Provider<PublicPreference> publicPreferenceProvider;

    private final Provider<UserPreference> userPreferenceProvider;

    private final Provider<DaoSession> daoSessionProvider;

    public LiveServiceActivity_MembersInjector(Provider<PublicPreference> publicPreferenceProvider, Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
        // These asserts are only checked when JVM assertions are enabled. Otherwise a null
        // provider is stored and fails later with a NullPointerException at get().
        assert publicPreferenceProvider != null;
        this.publicPreferenceProvider = publicPreferenceProvider;
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
    }

    public static MembersInjector<LiveServiceActivity> create(Provider<PublicPreference> publicPreferenceProvider, Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
        return new LiveServiceActivity_MembersInjector(publicPreferenceProvider, userPreferenceProvider, daoSessionProvider);
    }

    @Override
    public void injectMembers(LiveServiceActivity instance) {
        // A null activity is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() call may return a fresh or a shared object, depending on how the binding is
        // scoped.
        instance.publicPreference = publicPreferenceProvider.get();
        instance.userPreference = userPreferenceProvider.get();
        instance.daoSession = daoSessionProvider.get();
    }

    /**
     * Sets one field with no null check on instance; a null activity throws a NullPointerException
     * here.
     */
    public static void injectPublicPreference(LiveServiceActivity instance, Provider<PublicPreference> publicPreferenceProvider) {
        instance.publicPreference = publicPreferenceProvider.get();
    }

    public static void injectUserPreference(LiveServiceActivity instance, Provider<UserPreference> userPreferenceProvider) {
        instance.userPreference = userPreferenceProvider.get();
    }

    public static void injectDaoSession(LiveServiceActivity instance, Provider<DaoSession> daoSessionProvider) {
        instance.daoSession = daoSessionProvider.get();
    }
}
