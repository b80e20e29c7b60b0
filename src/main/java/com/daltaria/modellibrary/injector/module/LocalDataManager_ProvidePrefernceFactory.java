/*
 * Supplies SpacePreference by calling LocalDataManager.providePrefernce on every get(), and a null
 * result throws NullPointerException. The component wraps this factory in DoubleCheck, so the
 * module method runs only once per component.
 */
package com.daltaria.modellibrary.injector.module;

import com.daltaria.commonlibrary.utils.SpacePreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDataManager_ProvidePrefernceFactory implements Factory<SpacePreference> {
    private final LocalDataManager module;

    public LocalDataManager_ProvidePrefernceFactory(LocalDataManager module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public SpacePreference get() {
        return Preconditions.checkNotNull(
                module.providePrefernce(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SpacePreference> create(LocalDataManager module) {
        return new LocalDataManager_ProvidePrefernceFactory(module);
    }
}
