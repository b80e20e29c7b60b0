/*
 * Runs the parent app's settings screen. SettingDelegate draws the view and reports taps as string
 * keys to onInteractive, which sends each key to navigation, a web page, the teacher-app switch,
 * cache clearing, the version check or logout. On start the screen shows the installed version
 * name and the total size of the three media directories in paths. Measuring and clearing that
 * cache run as RxJava Flowables bound to the activity's destroy event, and each clear ends by
 * measuring again so the shown size refreshes. The version check compares server versions with
 * localVersion, which initEventAndData fills first.
 */
package com.daltaria.exue_parent.ui.setting.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.format.Formatter;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.FileUtils;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.commonlibrary.utils.VersionUtils;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.main.fragment.MyselfParentFragment;
import com.daltaria.exue_parent.ui.myself.personal.activity.PersonalProfileActivitiy;
import com.daltaria.exue_parent.ui.setting.delegate.SettingDelegate;
import com.daltaria.exue_parent.utils.push.PushTools;
import com.daltaria.im.R;
import com.daltaria.modellibrary.api.ApiService;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.uilibrary.dialog.SingleDialog;
import com.daltaria.uilibrary.dialog.UpdateDialog;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.model.VersionData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.qcloud.presentation.business.LoginBusiness;
import com.tencent.qcloud.service.MessageService;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.io.File;

import javax.inject.Inject;

public class SettingActivity extends MainBaseActivity<SettingDelegate> {


    /**
     * Keys that onInteractive switches on. PEROSNAL and ACCOUNT_SAFTY pass through the
     * phone-binding check first. TOTEACHER and E_TEACHER both lead to gotoTeacherApp, and
     * NEW_MESSAGE and NEWS_NOTICE both open NewMessageActivity.
     */
    public static final String PEROSNAL = "Setting_Personsal";
    public static final String ACCOUNT_SAFTY = "Setting_Acctount_Safety";
    public static final String NEWS_NOTICE = "Setting_News_Notice";
    public static final String COMMON = "Setting_Common";
    public static final String E_TEACHER = "Setting_e_teacher";

    public static final String TOTEACHER = "SETTINGACTIVITY_TOTEACHER";//去教师

    public static final String FUNCTION = "SettingActivity_FUNCTION";
    public static final String GUIDE = "SettingActivity_GUIDE";
    public static final String HELP = "SettingActivity_HELP";
    public static final String ABOUT = "SettingActivity_ABOUT";

    public static final String NEW_MESSAGE = "SettingActivity_NEW_MESSAGE";

    public static final String CACHE = "SettingActivity_CACHE";
    public static final String VERSION = "SettingActivity_VERSION";
    public static final String EXIT = "SettingActivity_EXIT";
    private Context context;

    /**
     * Media directories shared by getCache, which sums their sizes, and clearCache, which empties
     * them. Adding a path here changes both the size shown and what gets deleted.
     */
    private String[] paths = new String[]{Global.imgPath, Global.VIDEOPATH, Global.VOICEPATH};

    /**
     * Installed version name set by getLocalVersion. getVersionInfo compares the server's versions
     * against it, so it must be filled before a VERSION tap is handled.
     */
    String localVersion;

    @Inject
    PublicPreference publicPreference;
    @Inject
    UserPreference userPreference;

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("个人设置").setTitleColor(ContextCompat.getColor(this, R.color.black)).setBackgroundColor(ContextCompat.getColor(this, R.color.white)).setLeftClickListener(o -> onBackPressed()).setLeftImageRes(R.mipmap.icon_back_black);
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void setStatusBar() {
        // A white, fully transparent bar is used only when dark status-bar mode could be set.
        // Otherwise the bar is opaque black.
        if(StatusBarUtil.setStatusBarDarkMode(getWindow(), true)){
            StatusBarUtil.setColor(this, Color.WHITE,0);
        }else{
            StatusBarUtil.setColor(this, Color.BLACK,255);
        }
    }

    @Override
    protected void initEventAndData() {
        context = this;

        // Must run before any VERSION tap, because getVersionInfo reads the localVersion value it
        // sets.
        getLocalVersion();

        // Measures the cache once on entry. The result arrives asynchronously through
        // viewDelegate.setCacheSize.
        getCache();

    }

    @Override
    protected Class<SettingDelegate> getDelegateClass() {
        return SettingDelegate.class;
    }

    @Override
    public void onInteractive(@NonNull String key, Bundle bundle) {
        super.onInteractive(key, bundle);
        switch (key) {
            case FUNCTION:
                OpenHtmlActivity.navToOpenHtml(this, getString(R.string.setting_function), "", "", "https://dfs.static.school.example/function/family/family.html", "");
                break;
            case GUIDE:
                Toast.makeText(this, "GUIDE", Toast.LENGTH_SHORT).show();
                break;
            case HELP:
                Toast.makeText(this, "HELP", Toast.LENGTH_SHORT).show();
                break;
            case ABOUT:
                OpenHtmlActivity.navToOpenHtml(this, getString(R.string.setting_about), "", "", "https://dfs.static.school.example/abouteCloud/family.html", "");
                break;
            case TOTEACHER:
                gotoTeacherApp();
                break;
            case NEW_MESSAGE:
                openActivity(NewMessageActivity.class);
                break;
            case VERSION:
                // Clears the global update flag and hides the red dot before querying, so the dot
                // stays hidden whatever the check finds.
                Global.isHasUpdate = false;
                viewDelegate.setVersionRedPointVisible(Global.isHasUpdate);
                getVersionInfo();
                break;
            case CACHE:
                // Deletion only starts after the user confirms the dialog and then grants write
                // access to external storage. A refusal only shows a toast, and no files are
                // touched.
                CommonDialog.getInstance().createDialog(SettingActivity.this, getString(R.string.kindly_reminder), getString(R.string.are_you_sure_clear_cache), getString(R.string.cancel), null, getString(R.string.common_makesure), v -> rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        clearCache();
                    } else {
                        ToastUtils.showToast(R.string.open_external_storage);
                    }
                })).show();
                break;
            case EXIT:
                // Confirmed logout order: start the asynchronous IM logout, clear notifications,
                // stop the message service, reset auto-login, then show a loading dialog while
                // push aliases and tags are cleared.
                CommonDialog.getInstance().createDialog(SettingActivity.this, getString(R.string.kindly_reminder), getString(R.string.are_you_sure_exit), getString(R.string.cancel), null, getString(R.string.common_makesure), v -> {

                    //退出im登录
                    LoginBusiness.logout(new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            Logger.e("TIM logout onError");
                        }

                        @Override
                        public void onSuccess() {
                            Logger.e("TIM logout onSuccess");
                            // The message service's own logout runs only after IM reports success.
                            // On error the failure is just logged.
                            MessageService.logout();

                        }

                    });
                    NotificationManager mgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    mgr.cancelAll();
                    stopService(MessageService.getMessageServiceIntent());
                    // Resets the stored auto-login value to 0 before the app exits.
                    publicPreference.storeAutoLogin(0);
                    //退出流程

                    DialogManager.getInstance().createLoadingDialog(SettingActivity.this, getString(R.string.onloading)).show();
                    // Both outcomes call exitApplication, so a push failure never blocks leaving
                    // the app. The loading dialog stays up until one of these callbacks fires.
                    PushTools.getInstance(getApplicationContext()).clearAliasAndTags(new PushTools.OnTagsAliasSetupStatusListener() {
                        @Override
                        public void onSuccess() {
                            exitApplication();
                        }

                        @Override
                        public void onFailure() {
                            exitApplication();
                        }
                    });

                }).show();
                break;
            case ACCOUNT_SAFTY:
                // For login type 1, when isNeedBindPhone returns true the method returns at once
                // and the account screen is not opened. The same gate guards PEROSNAL below.
                if (Global.loginType == 1) {
                    boolean isNeed = MyselfParentFragment.isNeedBindPhone(this, userPreference, publicPreference);
                    if (isNeed) {
                        return;
                    }
                }
                openActivity(AccountAndSafeActivity.class);
                break;
            case PEROSNAL:
                if (Global.loginType == 1) {
                    boolean isNeed = MyselfParentFragment.isNeedBindPhone(this, userPreference, publicPreference);
                    if (isNeed) {
                        return;
                    }
                }
                openActivity(PersonalProfileActivitiy.class);
                break;
            case NEWS_NOTICE:
                openActivity(NewMessageActivity.class);
                break;
            case COMMON:
                openActivity(CommonActivity.class);
                break;
            case E_TEACHER:
                gotoTeacherApp();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-syncs the red dot with Global.isHasUpdate each time the screen returns to the
        // foreground, since the flag is global state that other screens may change.
        if (viewDelegate != null) {
            viewDelegate.setVersionRedPointVisible(Global.isHasUpdate);
        }
    }

    private void gotoTeacherApp() {
        CommonDialog.getInstance()
                .createDialog(SettingActivity.this, getString(R.string.common_kindly_reminder),
                        "是否切换app到e学云教学版", getString(R.string.cancel), null, getString(R.string.common_makesure), v -> {
                            // getLaunchIntentForPackage returns null when that package is not
                            // installed or has no launcher activity. In that case the user is
                            // offered a download instead.
                            Intent intent = getPackageManager().getLaunchIntentForPackage("com.daltaria.exuecloud.teacher");
                            if (intent != null) {
                                startActivity(intent);
                            } else {
                                showDownloadHint();
                            }
                        }).show();
    }

    /**
     * 退出整个应用  首先提交 统计数据 再退出
     */
    final void exitApplication() {


        //deviceToken重置
        DialogManager.getInstance().cancelDialog();
        // The loading dialog from the exit flow is already cancelled at this point. Next the push
        // registration id is reset and push is stopped while the app is still running.
        PushTools.getInstance(getApplicationContext()).updateRegistrationIdToNull();
        PushTools.getInstance(getApplicationContext()).stopPush();


        // Analytics are told the process is ending before AppExit tears down the activities.
        MobclickAgent.onKillProcess(this);
        AppManager.getInstance().AppExit(this);
        // Starts login from the application context, because this activity is being finished by
        // AppExit.
        CommonTools.startActivity(Global.application, LoginActivity.class);
    }

    private void clearCache() {
        // Deletes the contents of every directory in paths off the main thread, then emits a
        // single 0 that only serves as a signal to re-measure. The subscription is disposed on
        // DESTROY, so getCache is not called after the screen is gone.
        Flowable.<Integer>create(e -> {
            for (String path : paths) {
                FileUtils.deleteFilesInDir(path);
            }
            e.onNext(0);
        }, BackpressureStrategy.BUFFER).compose(RxUtils.rxSchedulerHelper(null)).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(integer -> getCache());
    }

    private void getCache() {
        // Walks each directory in paths. A missing directory is created and adds nothing, while an
        // existing one adds its full length to the running total in bytes.
        Flowable.<String>create(e -> {
            long cache = 0;
            File root;
            for (String path : paths) {
                root = new File(path);
                if (!root.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    root.mkdirs();
                } else {
                    cache += FileUtils.getDirLength(root);
                }
            }
            // A total of 0 is reported directly as "0 B". Any other total is turned into a
            // readable size string by Android's Formatter, using the application context.
            if (cache == 0) {
                e.onNext("0 B");
            } else {
                String formatCache = Formatter.formatFileSize(getApplicationContext(), cache);
                e.onNext(formatCache);
            }
        }, BackpressureStrategy.BUFFER).compose(RxUtils.rxSchedulerHelper(null)).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(s -> viewDelegate.setCacheSize(s));
    }

    private void showDownloadHint() {
        CommonDialog.getInstance()
                .createDialog(SettingActivity.this, getString(R.string.common_kindly_reminder),
                        "未安装e学云教学版，是否下载", getString(R.string.cancel), null, getString(R.string.common_makesure), v -> {
                            downloadFile();
                        }).show();
    }

    private void downloadFile() {
        // The teacher-app package is always fetched from this fixed address. The resulting file is
        // then handed to the system installer.
        String url = "https://dfs.res.school.example/apppackage/app_teacher.apk";
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showToast("下载链接暂时不存在");
        } else {
            // The target file path comes from the inherited uid and the URL. Any existing file at
            // that path is deleted first, so the download writes a fresh package instead of
            // reusing a partial or older one.
            String localPath = FileUtils.getLocalPathByUrl(uid, url);
            final File apk = new File(localPath);
            if (apk.exists()) {
                //noinspection ResultOfMethodCallIgnored
                apk.delete();
            }
            ToastUtils.showToast("正在下载中，请稍等...");
            // FileCallback writes into the parent directory under the same file name. On success
            // the downloaded file is passed to FileUtils.installApk, and on failure a network
            // toast is shown before the default error handling runs.
            OkGo.<File>get(url).client(ApiService.getOkHttpClient(false)).execute(new FileCallback(apk.getParent(), apk.getName()) {
                @Override
                public void onSuccess(Response<File> response) {
                    FileUtils.installApk(getApplicationContext(), response.body());
                }

                @Override
                public void onError(Response<File> response) {
                    ToastUtils.showToast("下载失败，请检查网络");
                    super.onError(response);
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /***
     * 获取app本地版本号,并同步显示
     */
    private void getLocalVersion() {
        // Shows the installed version name and the current update flag as soon as the screen
        // starts.
        localVersion = VersionUtils.getVersionName();
        viewDelegate.setVersionText(localVersion);
        viewDelegate.setVersionRedPointVisible(Global.isHasUpdate);
    }


    /**
     * 更新
     */
    public void getVersionInfo() {
        // The request body is the JSON string {"source":"103"}. The request and its callbacks are
        // handled by NetworkSubscriber.
        JSONObject jb = new JSONObject();
        jb.put("source", "103");
        MainApiService.Setting.getVersion(this, jb.toString(), true).subscribe(new NetworkSubscriber<VersionData>() {
            @Override
            protected void onSuccess(VersionData versionData) {
                // Strips one leading "v" from both server versions, so "v2.3.1" becomes "2.3.1"
                // before it is compared with the plain local version name.
                if (versionData.sMinVersion.startsWith("v")) {
                    versionData.sMinVersion = versionData.sMinVersion.substring(1);
                }
                if (versionData.sVersion.startsWith("v")) {
                    versionData.sVersion = versionData.sVersion.substring(1);
                }


                // A -1 from comparing against the minimum version leads to the forced-update
                // dialog. Any other result falls through to a second comparison against the
                // current server version.
                int result = VersionUtils.compareVersion(localVersion, versionData.sMinVersion);
                if (result == -1) {//强制更新
                    UpdateDialog.showForceUpdateDialog(SettingActivity.this, "发现新版本" + versionData.sVersion + ",请更新！", v -> VersionUtils.download(getString(R.string.app_name), versionData.sUrl.trim()));
                } else {
                    int result1 = VersionUtils.compareVersion(localVersion, versionData.sVersion);
                    if (result1 == -1) {
                        // CommonDialog is a shared instance, so any open dialog is cancelled
                        // before the optional update prompt is built. Choosing "更新" starts
                        // VersionUtils.download with the trimmed server URL.
                        CommonDialog.getInstance().cancel();
                        CommonDialog.getInstance().createDialog(SettingActivity.this, getString(R.string.common_kindly_reminder), "发现新版本" + versionData.sVersion + ",请更新！", getString(R.string.cancel), null, "更新", v -> VersionUtils.download(getString(R.string.app_name), versionData.sUrl.trim())).show();
                    } else {
                        // SingleDialog is likewise shared, so it is dismissed before the "already
                        // up to date" notice is shown.
                        SingleDialog.getInstance().dismiss();
                        SingleDialog.getInstance().createDialog(SettingActivity.this, getString(R.string.common_kindly_reminder), "亲，已经是最新版本哦", "确定", null).show();
                    }
                }
            }
        });
    }
}
