/*
 * onCreate runs once per process and sets everything up in order: first the static fields of
 * Global, then the storage directories, the Dagger ApplicationComponent, logging, the API layer
 * and push. The preference and DAO getters all go through that component, so they work only after
 * onCreate has built it.
 */
package com.daltaria.xiaoxin.config;

import android.app.Application;

import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.SpacePreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.utils.push.PushTools;
import com.daltaria.modellibrary.api.ApiService;
import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.daltaria.modellibrary.injector.component.DaggerApplicationComponent;
import com.daltaria.modellibrary.injector.module.ApplicationModule;
import com.daltaria.xiaoxin.BuildConfig;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.io.File;

/**
 * The Application: builds the ApplicationComponent, fills the app-wide fields of Global and sets up
 * the network layer and push.
 */
public class App extends Application implements BaseAppInterface {

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Global.application = this;
        //家长端
        Global.loginType = Global.PARENT;
        // The parent app's screens are recorded in Global as fully qualified class names.
        Global.splashActivity = "com.daltaria.exue_parent.ui.splash.activity.SplashActivity";
        Global.loginActivity = "com.daltaria.exue_parent.ui.login.activity.LoginActivity";
        Global.mainActivity = "com.daltaria.exue_parent.ui.main.activity.MainActivity";
        // Uses Global.filePath as the base, which must end with a separator because subfolder
        // names are appended directly.
        initPath();

        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Ties logging to the build type: release builds drop every Logger call that goes
                // through this adapter.
                return BuildConfig.DEBUG;
            }
        });
        ApiService.init(this, BuildConfig.DEBUG);
        PushTools.getInstance(this).initPush();
    }

    /**
     * 文件存储目录: 图片, 视频, 语音, 日志, 保存的图片和下载的文件
     */
    private void initPath() {
        Global.imgPath = mkdirs(Global.filePath + "image/");
        Global.VIDEOPATH = mkdirs(Global.filePath + "video/");
        Global.VOICEPATH = mkdirs(Global.filePath + "voice/");
        Global.logPath = mkdirs(Global.filePath + "log/");
        Global.SAVEPICTURE = mkdirs(Global.filePath + "picture/");
        Global.SAVEFILEPATH = mkdirs(Global.filePath + "file/");
    }

    /**
     * Creates the directory and any missing parents, then returns the path unchanged whether or
     * not creation succeeded, so callers can assign it inline.
     */
    private static String mkdirs(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    public ApplicationComponent getmApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * Returns the same component as getmApplicationComponent, typed as Object for
     * BaseAppInterface.
     */
    @Override
    public Object getApplicationComponent() {
        return mApplicationComponent;
    }

    @Override
    public SpacePreference getSharedPreference() {
        // Each of these getters asks the component for its provision; before onCreate the
        // component is null.
        return mApplicationComponent.spacepreference();
    }

    @Override
    public UserPreference getUserPreference() {
        return mApplicationComponent.userpreference();
    }

    @Override
    public PublicPreference getPublicPreference() {
        return mApplicationComponent.publicpreference();
    }

    @Override
    public DaoSession getDaoSession() {
        return mApplicationComponent.daosession();
    }
}
