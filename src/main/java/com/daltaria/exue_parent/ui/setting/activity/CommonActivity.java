/*
 * Backs the general settings screen. On start it shows the installed version name, a red point
 * driven by the shared Global.isHasUpdate flag, and the combined size of three media cache
 * directories. User events come from the CommonDelegate view into onInteractive as action strings.
 * Each event either opens an HTML page, runs a permission-gated cache clear that empties the
 * directories and then recomputes the size, or fetches version data from the server and chooses
 * one of three dialogs. localVersion is filled by getLocalVersion during initEventAndData, and
 * getVersionInfo later compares the server's versions against it.
 */
package com.daltaria.exue_parent.ui.setting.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.Formatter;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.FileUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.commonlibrary.utils.VersionUtils;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.setting.delegate.CommonDelegate;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.uilibrary.dialog.SingleDialog;
import com.daltaria.uilibrary.dialog.UpdateDialog;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.model.VersionData;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.io.File;

import javax.inject.Inject;

public class CommonActivity extends MainBaseActivity<CommonDelegate> {

    /**
     * Installed version name, read once in getLocalVersion and compared later against the server's
     * minimum and latest versions.
     */
    String localVersion;
    /**
     * Event keys the delegate passes to onInteractive; each one matches one case of the switch
     * there.
     */
    public static final String ACTION_CLEAR_CACHE = "action_clear_cache";
    public static final String ACTION_CURRENT_VERISON = "action_current_version_number";

    @Inject
    UserPreference userPreference;
    /**
     * getCache sums these directories and clearCache empties them, so the size shown describes the
     * same set that gets deleted.
     */
    private String[] paths = new String[]{Global.imgPath, Global.VIDEOPATH, Global.VOICEPATH};

    public static final String ACTION_FUNCTION_INTRODUCTION = "action_Function_introduction";//功能介绍
    public static final String ACTION_ABOUT_E = "action_about_e_cloud";//关于页面


    @Override
    protected void initEventAndData() {
        getLocalVersion();
        getCache();
    }

    private void getLocalVersion(){
        this.localVersion = VersionUtils.getVersionName();
        viewDelegate.setVersionText(localVersion);
        // Shows the shared static flag's value at the moment the screen opens; this class only
        // clears it, in the version case of onInteractive.
        viewDelegate.setVersionRedPointVisible(Global.isHasUpdate);
    }

    @Override
    public void onInteractive(String event, Bundle bundle) {
        // An event string that matches no case is ignored.
        switch (event){
            case ACTION_FUNCTION_INTRODUCTION:
                OpenHtmlActivity.navToOpenHtml(this,getString(R.string.setting_function),"","","https://static.example/function/family/family.html","");
                break;
            case ACTION_CLEAR_CACHE:
                showClearCacheDialog();
                break;
            case ACTION_CURRENT_VERISON:
                // The flag is cleared before the network request, so the red point disappears even
                // if the request fails or finds a newer version.
                Global.isHasUpdate = false;
                viewDelegate.setVersionRedPointVisible(Global.isHasUpdate);
                getVersionInfo();
                break;
            case ACTION_ABOUT_E:
                OpenHtmlActivity.navToOpenHtml(this,getString(R.string.setting_about),"","","https://static.example/abouteCloud/family.html","");
                break;
        }
    }
    /**
     * 显示确认dialog
     */
    private void showClearCacheDialog() {
        CommonDialog.getInstance().createDialog(this, getString(R.string.kindly_reminder), getString(R.string.are_you_sure_clear_cache), getString(R.string.cancel), null, getString(com.daltaria.library.R.string.common_makesure), (v) -> {
            // Clearing runs only after write-storage permission is granted; a refusal shows a
            // toast and leaves the files in place.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            clearCache();
                        } else {
                            ToastUtils.showToast(R.string.open_external_storage);
                        }
                    });
        }).show();
    }

    /**
     * Empties every directory in paths inside a Flowable scheduled through
     * RxUtils.rxSchedulerHelper, then calls getCache so the displayed size is refreshed after
     * deletion. The subscription is bound to DESTROY, so a screen that has already been destroyed
     * does not get the refresh.
     */
    private void clearCache() {
        //清理缓存
        Flowable.create((FlowableEmitter<Integer> emitter) -> {
            for (String path : paths) {
                FileUtils.deleteFilesInDir(path);
            }
            // The single emitted 0 only signals that deletion finished; the subscriber ignores its
            // value.
            emitter.onNext(0);
        }, BackpressureStrategy.BUFFER)
                .compose(RxUtils.rxSchedulerHelper(null))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((Integer integer) -> {
                    getCache();
                });
    }

    /**
     * Adds up the byte lengths of the cache directories and pushes a readable size string to the
     * delegate. A directory that does not exist is created rather than measured, so it adds
     * nothing to the total.
     */
    private void getCache() {
        Flowable.create((FlowableEmitter<String> flowableEmitter) -> {
            long cacheSize = 0;
            for (String path : paths) {
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                } else {
                    cacheSize += FileUtils.getDirLength(file);
                }
            }
            // A zero total skips Formatter and shows the fixed text "0 B". For example, three
            // empty or newly created directories give cacheSize 0, while a total of 1536 bytes is
            // passed to Formatter.formatFileSize and shown in kilobytes.
            if (cacheSize == 0) {
                flowableEmitter.onNext("0 B");
            } else {
                String formatFileSize = Formatter.formatFileSize(getApplicationContext(), cacheSize);
                flowableEmitter.onNext(formatFileSize);
            }
        }, BackpressureStrategy.BUFFER)
                .compose(RxUtils.rxSchedulerHelper(null))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((String cacheSize) -> viewDelegate.setCacheSize(cacheSize));
    }
    /**
     * Posts a JSON body with a fixed source value to the version endpoint. On success it removes a
     * leading "v" from both returned version strings so they compare cleanly with the plain
     * localVersion.
     */
    public void getVersionInfo(){
        final JSONObject obj = new JSONObject();
        obj.put("source", "103");
        MainApiService.Setting.getVersion(this,obj.toString(),true)
                .subscribe(new NetworkSubscriber<VersionData>() {
                    @Override
                    protected void onSuccess(VersionData data) {
                        if (data.sMinVersion.startsWith("v")){
                            data.sMinVersion=data.sMinVersion.substring(1);
                        }
                        if (data.sVersion.startsWith("v")){
                            data.sVersion=data.sVersion.substring(1);
                        }
                        // A result of -1 means the installed version is older. Example:
                        // localVersion 1.2.0 against sMinVersion "v1.3.0", which becomes 1.3.0,
                        // gives -1 and a forced-update dialog. Otherwise the installed version is
                        // checked against sVersion to choose between an optional update prompt and
                        // an up-to-date notice.
                        int status=VersionUtils.compareVersion(localVersion,data.sMinVersion);
                        if(status==-1){
                            UpdateDialog.showForceUpdateDialog(CommonActivity.this, "发现新版本" + data.sVersion + ",请更新！", (v) -> {
                                // Both update paths download from the trimmed sUrl, labelled with
                                // the app name string.
                                VersionUtils.download(getString(com.daltaria.im.R.string.app_name), data.sUrl.trim());
                            });
                        }else {
                            if (VersionUtils.compareVersion(localVersion, data.sVersion) == -1) {
                                // Cancels whatever the shared CommonDialog instance is showing
                                // before it builds the new prompt.
                                CommonDialog.getInstance().cancel();
                                CommonDialog.getInstance().createDialog(CommonActivity.this, getString(com.daltaria.library.R.string.common_kindly_reminder), "发现新版本" + data.sVersion + ",请更新！", getString(R.string.cancel), null, "更新", (v) -> {
                                    VersionUtils.download(getString(com.daltaria.im.R.string.app_name), data.sUrl.trim());
                                }).show();
                            } else {
                                // Dismisses the shared SingleDialog instance before reusing it for
                                // the up-to-date notice.
                                SingleDialog.getInstance().dismiss();
                                SingleDialog.getInstance().createDialog(CommonActivity.this, getString(com.daltaria.library.R.string.common_kindly_reminder), "亲，已经是最新版本哦", getString(com.daltaria.library.R.string.common_makesure), null).show();
                            }
                        }
                    }
                });
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("通用").setTitleColor(ContextCompat.getColor(this, R.color.black))
                .setBackgroundColor(ContextCompat.getColor(this, com.ashlikun.media.R.color.white))
                .setLeftClickListener(v -> onBackPressed()).setLeftImageRes(com.daltaria.im.R.mipmap.icon_back_black);
    }

    @Override
    protected void injectActivity() {
        // Fills the @Inject userPreference field from the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<CommonDelegate> getDelegateClass() {
        return CommonDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        // Dark status bar icons on white when the dark-mode call succeeds; otherwise it falls back
        // to an opaque black bar.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }
}
