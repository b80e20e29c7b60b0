/*
 * Factory that builds a DaoSession through LocalDataManager.provideDaoSession, taking the
 * Application from the given provider. It caches nothing: each get fetches the Application and
 * calls provideDaoSession, which opens a new helper and session. Sharing one session therefore
 * needs a caching layer around this factory.
 */
package com.daltaria.modellibrary.injector.module;

import android.app.Application;

import com.daltaria.commonlibrary.dao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataManager_ProvideDaoSessionFactory implements Factory<DaoSession> {
    private final LocalDataManager module;
    private final Provider<Application> applicationProvider;

    public LocalDataManager_ProvideDaoSessionFactory(LocalDataManager module, Provider<Application> applicationProvider) {
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DaoSession get() {
        // Throws NullPointerException with this message if the provide method returns null.
        return Preconditions.checkNotNull(
                module.provideDaoSession(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DaoSession> create(LocalDataManager module, Provider<Application> applicationProvider) {
        return new LocalDataManager_ProvideDaoSessionFactory(module, applicationProvider);
    }
}
