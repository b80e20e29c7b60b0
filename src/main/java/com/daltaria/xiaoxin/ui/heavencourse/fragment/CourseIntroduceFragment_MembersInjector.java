/*
 * Dagger member injector for CourseIntroduceFragment. It holds providers for UserPreference and
 * DaoSession. On injectMembers it first fills the base class's user preference through
 * BaseFragment_MembersInjector, then sets the fragment's daoSession field. Each call asks the
 * providers again through get.
 */
package com.daltaria.xiaoxin.ui.heavencourse.fragment;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIntroduceFragment_MembersInjector implements MembersInjector<CourseIntroduceFragment> {
  private final Provider<UserPreference> userPreferenceProvider;
  private final Provider<DaoSession> daoSessionProvider;

  public CourseIntroduceFragment_MembersInjector(
      Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider fails
    // later, at injection time.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<CourseIntroduceFragment> create(
      Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
    return new CourseIntroduceFragment_MembersInjector(userPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(CourseIntroduceFragment instance) {
    // A null fragment is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);
    instance.daoSession = daoSessionProvider.get();
  }

  /**
   * Static helper that sets only daoSession and leaves the base class's fields untouched.
   */
  public static void injectDaoSession(
      CourseIntroduceFragment instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
