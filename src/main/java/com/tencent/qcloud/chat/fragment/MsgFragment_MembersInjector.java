/*
 * Fills the injected fields of a MsgFragment from three Dagger providers. Construction, directly
 * or through create, only stores the providers. injectMembers first runs the base fragment's
 * injection for the user preference, then pulls a DaoSession, a PublicPreference and a
 * UserPreference into the fragment. The static inject methods each set one field, for callers that
 * inject a single member.
 */
package com.tencent.qcloud.chat.fragment;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFragment_MembersInjector implements MembersInjector<MsgFragment> {
    private final Provider<UserPreference> userPreferenceProvider;

    private final Provider<DaoSession> daoSessionProvider;


    private final Provider<PublicPreference> publicPreferenceProvider;


    public MsgFragment_MembersInjector(Provider<UserPreference> userPreferenceProvider, Provider<DaoSession>
            daoSessionProvider, Provider<PublicPreference>
                                               publicPreferenceProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider is
        // stored and fails later when get is called on it.
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
        assert publicPreferenceProvider != null;
        this.publicPreferenceProvider = publicPreferenceProvider;
    }

    public static MembersInjector<MsgFragment> create(Provider<UserPreference> userPreferenceProvider, Provider<DaoSession>
            daoSessionProvider, Provider<PublicPreference>
                                                              publicPreferenceProvider) {
        return new MsgFragment_MembersInjector(userPreferenceProvider, daoSessionProvider, publicPreferenceProvider);
    }

    @Override
    public void injectMembers(MsgFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base step handles the inherited user preference, yet userPreference is assigned
        // again below from the same provider, so that provider is asked once for each assignment.
        BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);
        // get runs on every injection, so whether fragments share one DaoSession or
        // PublicPreference depends on the provider behind it.
        instance.daoSession = daoSessionProvider.get();
        instance.publicPreference = publicPreferenceProvider.get();
        instance.userPreference = userPreferenceProvider.get();
    }

    /**
     * These static setters do no null check on instance; a null instance fails with
     * NullPointerException at the assignment.
     */
    public static void injectDaoSession(MsgFragment instance, Provider<DaoSession> daoSessionProvider) {
        instance.daoSession = daoSessionProvider.get();
    }

    public static void injectPublicPreference(MsgFragment instance, Provider<PublicPreference> publicPreferenceProvider) {
        instance.publicPreference = publicPreferenceProvider.get();
    }

    public static void injectUserPreference(MsgFragment instance, Provider<UserPreference> userPreferenceProvider) {
        instance.userPreference = userPreferenceProvider.get();
    }
}
