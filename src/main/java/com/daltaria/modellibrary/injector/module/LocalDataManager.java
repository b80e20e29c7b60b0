/*
 * Dagger module for local storage: a greenDAO session on the exuecloud.db file and three
 * preference objects, each scoped @Singleton so that a component keeps one instance of each.
 */
package com.daltaria.modellibrary.injector.module;

import android.app.Application;

import com.daltaria.commonlibrary.dao.DaoMaster;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.SpacePreference;
import com.daltaria.commonlibrary.utils.UserPreference;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Local data of the app: the greenDAO session and the preference files.
 */
@Module
public class LocalDataManager {

    /**
     * 数据库名称
     */
    public static final String DB_NAME = "exuecloud.db";

    public LocalDataManager() {
    }

    /**
     * Every call opens a new session on the same database file.
     */
    @Provides
    @Singleton
    public DaoSession provideDaoSession(Application application) {
        // DevOpenHelper drops and recreates all tables when the schema version rises, so an
        // upgrade erases the stored data.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(application, DB_NAME);
        // getWritableDb opens or creates the database file on the calling thread.
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        return daoMaster.newSession();
    }

    @Provides
    @Singleton
    public UserPreference provideUserPreference() {
        return new UserPreference();
    }

    @Provides
    @Singleton
    public PublicPreference providePublicPreference(Application application) {
        return new PublicPreference(application);
    }

    @Provides
    @Singleton
    public SpacePreference providePrefernce() {
        return new SpacePreference();
    }
}
