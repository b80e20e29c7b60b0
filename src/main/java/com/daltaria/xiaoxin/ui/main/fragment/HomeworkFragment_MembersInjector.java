/*
 * Fills HomeworkFragment's userPreference and daoSession from two Dagger providers, using the same
 * steps as the container fragment's injector. The steps are a null check, then the base fragment's
 * injector given the UserPreference provider, then one get() per field. The static helpers each
 * inject a single field without the null check or the base step.
 */
package com.daltaria.xiaoxin.ui.main.fragment;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkFragment_MembersInjector
		implements MembersInjector<HomeworkFragment> {
	private final Provider<UserPreference> userPreferenceProvider;
	private final Provider<DaoSession> daoSessionProvider;

	public HomeworkFragment_MembersInjector(Provider<UserPreference> userPreferenceProvider,
			Provider<DaoSession> daoSessionProvider) {
		// Java assertions check only when enabled at run time; otherwise the providers are stored
		// as given.
		assert userPreferenceProvider != null;
		this.userPreferenceProvider = userPreferenceProvider;
		assert daoSessionProvider != null;
		this.daoSessionProvider = daoSessionProvider;
	}

	public static MembersInjector<HomeworkFragment> create(
			Provider<UserPreference> userPreferenceProvider,
			Provider<DaoSession> daoSessionProvider) {
		return new HomeworkFragment_MembersInjector(
				userPreferenceProvider, daoSessionProvider);
	}

	@Override
	public void injectMembers(HomeworkFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The base step runs before this class's own fields are set.
		BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);
		instance.userPreference = userPreferenceProvider.get();
		instance.daoSession = daoSessionProvider.get();
	}

	public static void injectUserPreference(HomeworkFragment instance,
			Provider<UserPreference> userPreferenceProvider) {
		instance.userPreference = userPreferenceProvider.get();
	}

	public static void injectDaoSession(HomeworkFragment instance,
			Provider<DaoSession> daoSessionProvider) {
		instance.daoSession = daoSessionProvider.get();
	}
}
