/*
 * Injects three dependencies into GetVerificationCodeActivity's fields. It holds one provider per
 * field. injectMembers checks the instance for null and then asks each provider for a value in a
 * fixed order. The static inject methods set one field each and skip the null check. Whether
 * repeated injections share an object depends on how each provider is scoped.
 */
package com.daltaria.exue_parent.ui.register.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetVerificationCodeActivity_MembersInjector implements MembersInjector<GetVerificationCodeActivity> {
  private final Provider<PublicPreference> publicPreferenceProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public GetVerificationCodeActivity_MembersInjector(Provider<PublicPreference> publicPreferenceProvider, Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {  
      // These asserts run only when assertions are enabled; otherwise a null provider is stored
      // and fails later, when injectMembers calls get on it.
      assert publicPreferenceProvider != null;
    this.publicPreferenceProvider = publicPreferenceProvider;  
      assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;  
      assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;  
  }

  public static MembersInjector<GetVerificationCodeActivity> create(Provider<PublicPreference> publicPreferenceProvider, Provider<UserPreference> userPreferenceProvider, Provider<DaoSession> daoSessionProvider) {  
      // This static factory matches the constructor and performs no extra checks.
      return new GetVerificationCodeActivity_MembersInjector(publicPreferenceProvider, userPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(GetVerificationCodeActivity instance) {  
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call does a fresh get, so the fields receive whatever the providers return at injection
    // time.
    instance.publicPreference = publicPreferenceProvider.get();
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  /**
   * A null instance here causes a NullPointerException on the field write, with no custom message.
   */
  public static void injectPublicPreference(GetVerificationCodeActivity instance, Provider<PublicPreference> publicPreferenceProvider) {
    instance.publicPreference = publicPreferenceProvider.get();
  }

  public static void injectUserPreference(GetVerificationCodeActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(GetVerificationCodeActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
