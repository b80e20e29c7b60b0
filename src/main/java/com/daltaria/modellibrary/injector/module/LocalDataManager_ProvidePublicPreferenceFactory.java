/*
 * Supplies PublicPreference by resolving the Application from the injected provider and passing it
 * to LocalDataManager.providePublicPreference each time get() runs. The Application is looked up
 * lazily in get(), not at construction. A null result from the module throws NullPointerException
 * with the non-@Nullable message.
 */
package com.daltaria.modellibrary.injector.module;

import android.app.Application;

import com.daltaria.commonlibrary.utils.PublicPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataManager_ProvidePublicPreferenceFactory implements Factory<PublicPreference> {
    private final LocalDataManager module;
    private final Provider<Application> applicationProvider;

    public LocalDataManager_ProvidePublicPreferenceFactory(LocalDataManager module, Provider<Application> applicationProvider) {
        assert module != null;
        this.module = module;
        // The component passes its cached Application provider here, so that provider must already
        // exist when this factory is created.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PublicPreference get() {
        return Preconditions.checkNotNull(
                module.providePublicPreference(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublicPreference> create(LocalDataManager module, Provider<Application> applicationProvider) {
        return new LocalDataManager_ProvidePublicPreferenceFactory(module, applicationProvider);
    }
}
