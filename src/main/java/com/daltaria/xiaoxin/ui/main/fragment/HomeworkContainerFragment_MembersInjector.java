/*
 * Fills HomeworkContainerFragment's injected fields from two Dagger providers. injectMembers first
 * hands the UserPreference provider to the base fragment's injector, then sets this class's
 * userPreference and daoSession. create wraps the constructor, and each static helper sets one
 * field.
 */
package com.daltaria.xiaoxin.ui.main.fragment;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkContainerFragment_MembersInjector
		implements MembersInjector<HomeworkContainerFragment> {
	private final Provider<UserPreference> userPreferenceProvider;
	private final Provider<DaoSession> daoSessionProvider;

	public HomeworkContainerFragment_MembersInjector(
			Provider<UserPreference> userPreferenceProvider,
			Provider<DaoSession> daoSessionProvider) {
		// Java assertions check only when enabled at run time; otherwise the providers are stored
		// as given.
		assert userPreferenceProvider != null;
		this.userPreferenceProvider = userPreferenceProvider;
		assert daoSessionProvider != null;
		this.daoSessionProvider = daoSessionProvider;
	}

	public static MembersInjector<HomeworkContainerFragment> create(
			Provider<UserPreference> userPreferenceProvider,
			Provider<DaoSession> daoSessionProvider) {
		return new HomeworkContainerFragment_MembersInjector(
				userPreferenceProvider, daoSessionProvider);
	}

	@Override
	public void injectMembers(HomeworkContainerFragment instance) {
		// A null instance is rejected before any provider is asked for a value.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);
		// Each field gets its own provider.get() call on every injection, so whether instances are
		// shared depends on the provider's scope.
		instance.userPreference = userPreferenceProvider.get();
		instance.daoSession = daoSessionProvider.get();
	}

	public static void injectUserPreference(
			HomeworkContainerFragment instance, Provider<UserPreference> userPreferenceProvider) {
		instance.userPreference = userPreferenceProvider.get();
	}

	public static void injectDaoSession(
			HomeworkContainerFragment instance, Provider<DaoSession> daoSessionProvider) {
		instance.daoSession = daoSessionProvider.get();
	}
}
