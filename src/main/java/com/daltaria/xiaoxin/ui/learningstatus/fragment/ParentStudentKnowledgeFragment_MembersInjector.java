/*
 * Injects members into ParentStudentKnowledgeFragment from two Providers. injectMembers first
 * fills the base fragment's field through BaseFragment_MembersInjector, then sets this class's
 * daoSession and userPreference fields. The static helpers set a single field each, and create
 * wraps the constructor.
 */
package com.daltaria.xiaoxin.ui.learningstatus.fragment;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentStudentKnowledgeFragment_MembersInjector
        implements MembersInjector<ParentStudentKnowledgeFragment> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public ParentStudentKnowledgeFragment_MembersInjector(
      Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
    // These asserts only take effect when the JVM runs with assertions enabled; otherwise null
    // providers are stored without a check.
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<ParentStudentKnowledgeFragment> create(
      Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {
    return new ParentStudentKnowledgeFragment_MembersInjector(
        userPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(ParentStudentKnowledgeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then this class's own fields.
    BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);
    instance.daoSession = daoSessionProvider.get();
    // userPreferenceProvider.get() is called again here, so whether the base field and this field
    // hold the same object depends on the provider's scoping.
    instance.userPreference = userPreferenceProvider.get();
  }

  /**
   * Sets only daoSession; unlike injectMembers, it does no null check on the instance.
   */
  public static void injectDaoSession(
      ParentStudentKnowledgeFragment instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectUserPreference(
      ParentStudentKnowledgeFragment instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
