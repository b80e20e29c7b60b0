/*
 * Sets the activity's userPreference and daoSession fields from Dagger providers. injectMembers
 * fills both fields in one call by calling get on each provider, while the two static helpers each
 * set a single field.
 */
package com.daltaria.xiaoxin.ui.myself.account.cardcoupon.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardCouponActivity_MembersInjector implements MembersInjector<CardCouponActivity>{

    private final Provider<DaoSession> daoSessionProvider;

    private final Provider<UserPreference> userPreferenceProvider;

    /**
     * The asserts reject null providers only when assertions are enabled; note the parameter order
     * is userPreference then daoSession, unlike the field order.
     */
    public CardCouponActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
        assert userPreferenceProvider != null;
        this.userPreferenceProvider = userPreferenceProvider;
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
    }

    public static MembersInjector<CardCouponActivity> create(Provider<UserPreference> userPreference, Provider<DaoSession> daoSession) {
        return new CardCouponActivity_MembersInjector(userPreference, daoSession);
    }


    @Override
    public void injectMembers(CardCouponActivity instance) {
        // A null activity is rejected with NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.userPreference = this.userPreferenceProvider.get();
            instance.daoSession = this.daoSessionProvider.get();
        }
    }

    /**
     * Unlike injectMembers, these helpers do not check the instance for null.
     */
    public static void injectUserPreference(CardCouponActivity instance, Provider<UserPreference> userPreferenceProvider) {
        instance.userPreference = userPreferenceProvider.get();
    }

    public static void injectDaoSession(CardCouponActivity instance, Provider<DaoSession> daoSessionProvider) {
        instance.daoSession = daoSessionProvider.get();
    }
}
