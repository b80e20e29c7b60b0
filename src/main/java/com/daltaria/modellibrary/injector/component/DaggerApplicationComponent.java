/*
 * Implements ApplicationComponent with one caching provider per exposed type. The Builder collects
 * the two modules, and build() creates the component, whose constructor calls initialize.
 * initialize wraps each factory in DoubleCheck, so the first accessor call creates the object and
 * later calls return that same object. The Application provider is built first because the
 * DaoSession and PublicPreference factories take it as an input.
 */
package com.daltaria.modellibrary.injector.component;

import android.app.Application;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.SpacePreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.injector.module.ApplicationModule;
import com.daltaria.modellibrary.injector.module.ApplicationModule_ProvideApplicationFactory;
import com.daltaria.modellibrary.injector.module.LocalDataManager;
import com.daltaria.modellibrary.injector.module.LocalDataManager_ProvideDaoSessionFactory;
import com.daltaria.modellibrary.injector.module.LocalDataManager_ProvidePrefernceFactory;
import com.daltaria.modellibrary.injector.module.LocalDataManager_ProvidePublicPreferenceFactory;
import com.daltaria.modellibrary.injector.module.LocalDataManager_ProvideUserPreferenceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Shared by the DaoSession and PublicPreference factories, so all three resolve the same cached
   * Application.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<DaoSession> provideDaoSessionProvider;

  private Provider<UserPreference> provideUserPreferenceProvider;

  private Provider<PublicPreference> providePublicPreferenceProvider;

  private Provider<SpacePreference> providePrefernceProvider;

  private DaggerApplicationComponent(Builder builder) {
    // This check runs only when assertions are enabled; build() is the only caller and passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must be assigned before the DaoSession and PublicPreference providers below, because they
    // capture this field's current value when created; moving it later would hand them null.
    this.provideApplicationProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

    this.provideDaoSessionProvider =
        DoubleCheck.provider(LocalDataManager_ProvideDaoSessionFactory.create(builder.localDataManager, provideApplicationProvider));

    this.provideUserPreferenceProvider =
        DoubleCheck.provider(LocalDataManager_ProvideUserPreferenceFactory.create(builder.localDataManager));

    this.providePublicPreferenceProvider =
        DoubleCheck.provider(LocalDataManager_ProvidePublicPreferenceFactory.create(builder.localDataManager, provideApplicationProvider));

    this.providePrefernceProvider =
            DoubleCheck.provider(LocalDataManager_ProvidePrefernceFactory.create(builder.localDataManager));
  }

  @Override
  public Application application() {
    // The first call runs the module's provide method and later calls return the cached instance;
    // the other accessors work the same way.
    return provideApplicationProvider.get();
  }

  @Override
  public DaoSession daosession() {
    return provideDaoSessionProvider.get();
  }

  @Override
  public UserPreference userpreference() {
    return provideUserPreferenceProvider.get();
  }

  @Override
  public PublicPreference publicpreference() {
    return providePublicPreferenceProvider.get();
  }

  @Override
  public SpacePreference spacepreference() {
    return providePrefernceProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private LocalDataManager localDataManager;

    private Builder() {}

    /**
     * applicationModule has no default and must be set, while LocalDataManager falls back to its
     * no-argument constructor when not supplied.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (localDataManager == null) {
        this.localDataManager = new LocalDataManager();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects an explicit null immediately with NullPointerException, so build() only ever sees
      // an unset module, never a null one.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder localDataManager(LocalDataManager localDataManager) {
      this.localDataManager = Preconditions.checkNotNull(localDataManager);
      return this;
    }
  }
}
