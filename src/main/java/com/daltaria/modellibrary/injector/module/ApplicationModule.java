/*
 * Dagger module that hands out the Application given to its constructor, so other provide methods,
 * such as LocalDataManager's, can take it as a parameter.
 */
package com.daltaria.modellibrary.injector.module;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the Application that the module was built with.
 */
@Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }
}
