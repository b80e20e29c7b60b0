/*
 * Fills three injected fields of ELiveActivity from javax.inject providers: public preferences,
 * user preferences and the DAO session. create builds an injector that holds the providers.
 * injectMembers then sets all three fields at once, while the static inject methods each set a
 * single field from the provider they are given.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ELiveActivity_MembersInjector
        implements MembersInjector<ELiveActivity> {
    private final Provider<PublicPreference> publicPreferenceProvider;
    private final Provider<UserPreference> userPreferenceProvider;
    private final Provider<DaoSession> daoSessionProvider;

    public ELiveActivity_MembersInjector(Provider<PublicPreference> publicPreferenceProvider,
            Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {

        // These assert checks run only when assertions are enabled at runtime; otherwise a null
        // provider is stored and the later get() call throws a NullPointerException.
        assert publicPreferenceProvider != null;
        this.publicPreferenceProvider = publicPreferenceProvider;
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
    }

    public static MembersInjector<ELiveActivity> create(
            Provider<PublicPreference> publicPreferenceProvider,
            Provider<UserPreference> userPreferenceProvider, 
            Provider<DaoSession> daoSessionProvider) {
        return new ELiveActivity_MembersInjector(publicPreferenceProvider, userPreferenceProvider, daoSessionProvider);
    }

    /**
     * A null activity is rejected explicitly. Each call asks every provider for a value anew, so
     * whether the activity receives a shared instance depends on the provider.
     */
    @Override
    public void injectMembers(ELiveActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.publicPreference = publicPreferenceProvider.get();
        instance.userPreference = userPreferenceProvider.get();
        instance.daoSession = daoSessionProvider.get();
    }

    /**
     * Sets only this one field and leaves the other two fields of the activity as they were; no
     * null check is made on either argument.
     */
    public static void injectPublicPreference(
            ELiveActivity instance, Provider<PublicPreference> publicPreferenceProvider) {
        instance.publicPreference = publicPreferenceProvider.get();
    }

    public static void injectUserPreference(
            ELiveActivity instance, Provider<UserPreference> userPreferenceProvider) {
        instance.userPreference = userPreferenceProvider.get();
    }

    public static void injectDaoSession(
            ELiveActivity instance, Provider<DaoSession> daoSessionProvider) {
        instance.daoSession = daoSessionProvider.get();
    }
}
