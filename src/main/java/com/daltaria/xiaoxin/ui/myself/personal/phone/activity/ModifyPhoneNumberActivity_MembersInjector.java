/*
 * Fills the three @Inject fields of ModifyPhoneNumberActivity from Dagger providers. The
 * constructor, or create, keeps the providers. injectMembers then takes one value from each
 * provider and assigns publicPreference, userPreference and daoSession. The static inject methods
 * each set a single field from a provider passed in and leave the other fields as they are.
 */
package com.daltaria.xiaoxin.ui.myself.personal.phone.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhoneNumberActivity_MembersInjector implements MembersInjector<ModifyPhoneNumberActivity> {
  private final Provider<PublicPreference> publicPreferenceProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public ModifyPhoneNumberActivity_MembersInjector(
      Provider<PublicPreference> publicPreferenceProvider, 
      Provider<UserPreference> userPreferenceProvider, 
      Provider<DaoSession> daoSessionProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later at get().
    assert publicPreferenceProvider != null;
    this.publicPreferenceProvider = publicPreferenceProvider;
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<ModifyPhoneNumberActivity> create(
      Provider<PublicPreference> publicPreferenceProvider, 
      Provider<UserPreference> userPreferenceProvider, 
      Provider<DaoSession> daoSessionProvider) {
    return new ModifyPhoneNumberActivity_MembersInjector(
        publicPreferenceProvider, userPreferenceProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(ModifyPhoneNumberActivity instance) {
    // A null target throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field on each injection; whether it returns a new or a shared
    // object depends on the binding behind the provider.
    instance.publicPreference = publicPreferenceProvider.get();
    instance.userPreference = userPreferenceProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectPublicPreference(
      ModifyPhoneNumberActivity instance, Provider<PublicPreference> publicPreferenceProvider) {
    instance.publicPreference = publicPreferenceProvider.get();
  }

  public static void injectUserPreference(
      ModifyPhoneNumberActivity instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(
      ModifyPhoneNumberActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
