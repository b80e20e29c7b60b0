/*
 * Sets two fields on PersonalProfileActivitiy, a DaoSession and a UserPreference, each taken from
 * its own Provider. injectMembers fills both after rejecting a null instance. The two static
 * helpers each set one field and skip the null check.
 */
package com.daltaria.exue_parent.ui.myself.personal.activity;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalProfileActivitiy_MembersInjector
    implements MembersInjector<PersonalProfileActivitiy> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  /**
   * Both providers are stored once and never replaced. The asserts only take effect when
   * assertions are enabled.
   */
  public PersonalProfileActivitiy_MembersInjector(
      Provider<DaoSession> daoSessionProvider,
      Provider<UserPreference> userPreferenceProvider) {
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
    assert userPreferenceProvider != null;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<PersonalProfileActivitiy> create(
      Provider<DaoSession> daoSessionProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new PersonalProfileActivitiy_MembersInjector(daoSessionProvider, userPreferenceProvider);
  }

  @Override
  public void injectMembers(PersonalProfileActivitiy instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The DaoSession is assigned before the UserPreference. Each get call happens at injection
    // time, not when this injector is built.
    instance.daoSession = daoSessionProvider.get();
    instance.userPreference = userPreferenceProvider.get();
  }

  public static void injectDaoSession(
      PersonalProfileActivitiy instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectUserPreference(
      PersonalProfileActivitiy instance, Provider<UserPreference> userPreferenceProvider) {
    instance.userPreference = userPreferenceProvider.get();
  }
}
