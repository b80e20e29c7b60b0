/*
 * Dagger Factory for ApplicationModule.provideApplication: create wraps a module, and each get
 * calls the provide method again.
 */
package com.daltaria.modellibrary.injector.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
        // The assert checks only when JVM assertions are enabled; otherwise a null module surfaces
        // at the first get.
        assert module != null;
        this.module = module;
    }

    @Override
    public Application get() {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Application> create(ApplicationModule module) {
        return new ApplicationModule_ProvideApplicationFactory(module);
    }
}
