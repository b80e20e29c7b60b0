/*
 * Dagger members injector that fills the fragment's userPreference from a provider. injectMembers
 * first runs the base fragment injection with the same provider and then sets this fragment's own
 * field. As a result, a separate get() call supplies each of the two injections. A null instance
 * is rejected with NullPointerException before any injection happens. The static
 * injectUserPreference sets only this fragment's field and skips the base class.
 */
package com.daltaria.xiaoxin.ui.learningstatus.fragment;

import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TeaStudentKnowledgeFragment_MembersInjector implements MembersInjector<TeaStudentKnowledgeFragment> {
  private final Provider<UserPreference> userPreferenceProvider;

  public TeaStudentKnowledgeFragment_MembersInjector(Provider<UserPreference> userPreferenceProvider) {  
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<TeaStudentKnowledgeFragment> create(Provider<UserPreference> userPreferenceProvider) {  
      return new TeaStudentKnowledgeFragment_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(TeaStudentKnowledgeFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectUserPreference(instance, userPreferenceProvider);
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectUserPreference(TeaStudentKnowledgeFragment instance, Provider<UserPreference> userPreferenceProvider) {  
    instance.userPreference = userPreferenceProvider.get();
  }

}
