/*
 * Fills the three @Inject fields of MoreReplyActivity from Dagger Providers. The constructor, or
 * create, keeps one provider per field. injectMembers takes an instance from each and assigns
 * publicPreference, userPreference and daoSession. The static inject methods set a single field
 * from a given provider. onInteractive uses userPreference when a reply is sent, so injection has
 * to come first.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreReplyActivity_MembersInjector implements MembersInjector<MoreReplyActivity> {
    private final Provider<PublicPreference> publicPreferenceProvider;

    private final Provider<UserPreference> userPreferenceProvider;

    private final Provider<DaoSession> daoSessionProvider;

    public MoreReplyActivity_MembersInjector(Provider<PublicPreference> publicPreferenceProvider, Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
        // These asserts run only when JVM assertions are enabled. Otherwise a null provider is
        // kept and fails at get() during injection.
        assert publicPreferenceProvider != null;
        this.publicPreferenceProvider = publicPreferenceProvider;
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
    }

    public static MembersInjector<MoreReplyActivity> create(Provider<PublicPreference> publicPreferenceProvider, Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
        return new MoreReplyActivity_MembersInjector(publicPreferenceProvider, userPreferenceProvider, daoSessionProvider);
    }

    @Override
    public void injectMembers(MoreReplyActivity instance) {
        // A null activity is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The three fields are set in declaration order; each get() may give a fresh or a shared
        // object, depending on the binding's scope.
        instance.publicPreference = publicPreferenceProvider.get();
        instance.userPreference = userPreferenceProvider.get();
        instance.daoSession = daoSessionProvider.get();
    }

    /**
     * Sets one field with no null check on instance; a null activity throws a NullPointerException
     * here.
     */
    public static void injectPublicPreference(MoreReplyActivity instance, Provider<PublicPreference> publicPreferenceProvider) {
        instance.publicPreference = publicPreferenceProvider.get();
    }

    public static void injectUserPreference(MoreReplyActivity instance, Provider<UserPreference> userPreferenceProvider) {
        instance.userPreference = userPreferenceProvider.get();
    }

    public static void injectDaoSession(MoreReplyActivity instance, Provider<DaoSession> daoSessionProvider) {
        instance.daoSession = daoSessionProvider.get();
    }
}
