/*
 * Supplies UserPreference by calling the argument-free LocalDataManager.provideUserPreference on
 * each get(), and a null result throws NullPointerException. The component caches the first result
 * through DoubleCheck.
 */
package com.daltaria.modellibrary.injector.module;

import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDataManager_ProvideUserPreferenceFactory implements Factory<UserPreference> {
    private final LocalDataManager module;

    public LocalDataManager_ProvideUserPreferenceFactory(LocalDataManager module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public UserPreference get() {
        return Preconditions.checkNotNull(
                module.provideUserPreference(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that the component calls instead of the constructor.
     */
    public static Factory<UserPreference> create(LocalDataManager module) {
        return new LocalDataManager_ProvideUserPreferenceFactory(module);
    }
}
