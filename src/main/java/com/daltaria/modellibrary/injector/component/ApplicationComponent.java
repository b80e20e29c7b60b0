/*
 * Exposes the application-wide objects: the Application, a DaoSession and three preference
 * holders. They are built from ApplicationModule and LocalDataManager, and the implementing
 * component caches each one, so every accessor call returns the same instance for that component's
 * lifetime.
 */
package com.daltaria.modellibrary.injector.component;

import android.app.Application;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.SpacePreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.injector.module.ApplicationModule;
import com.daltaria.modellibrary.injector.module.LocalDataManager;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, LocalDataManager.class})
public interface ApplicationComponent {
    Application application();

    DaoSession daosession();

    UserPreference userpreference();

    PublicPreference publicpreference();

    SpacePreference spacepreference();
}
