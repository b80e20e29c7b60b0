/*
 * Shows one third-party app's details and turns its single open action into launch, browse or
 * download-and-install. The app record arrives as a Parcelable extra in initEventAndData and is
 * kept in appData, which the open action and the broadcast handler read later. If the package is
 * not installed, a URL not ending in .apk is handed to a viewer, while a .apk URL is fetched with
 * OkGo to a per-user local path and passed to the installer. The delegate's button text follows
 * the download, and a local broadcast from the list screen switches it to open when that screen
 * finishes the same URL.
 */
package com.daltaria.exue_parent.ui.myself.thirdapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.utils.FileUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.model.ThirdAppData;
import com.daltaria.exue_parent.ui.myself.thirdapp.delegate.ThirdAppDescDelegate;
import com.daltaria.im.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class ThirdAppDescActivity extends MainBaseActivity<ThirdAppDescDelegate> {
    public static final String EXTRA_DATA = "extra_data";
    public static final String EXTRA_DOWNLOAD_URL = "extra_download_url";
    public static final String ACTION_OPEN = "action_open";
    /**
     * Local broadcast sent by ThirdAppListActivity after a successful download, with the trimmed
     * URL in EXTRA_DOWNLOAD_URL.
     */
    public static final String ACTION_DOWNLOAD_SUCCESS = "com.daltaria.exue_parent.ui.myself.thirdapp.activity.ThirdAppDescActivity.download.success";
    /**
     * Set in initEventAndData; onInteractive and dealWithBroadcastAction dereference it, so they
     * rely on that having run first.
     */
    private ThirdAppData appData;

    /**
     * The record travels as a Parcelable extra, which initEventAndData reads back under the same
     * EXTRA_DATA key.
     */
    public static void navToThirdAppDesc(Context context, ThirdAppData appData) {
        Intent intent = new Intent(context, ThirdAppDescActivity.class);
        intent.putExtra(EXTRA_DATA, appData);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected Class<ThirdAppDescDelegate> getDelegateClass() {
        return ThirdAppDescDelegate.class;
    }

    @Override
    protected void initEventAndData() {
        appData = getIntent().getParcelableExtra(EXTRA_DATA);
        viewDelegate.setData(appData);
    }

    @Override
    public void onInteractive(String action, Bundle args) {
        if (ACTION_OPEN.equals(action)) {
            //打开
            Intent intent = getPackageManager().getLaunchIntentForPackage(appData.packageName);
            if (null != intent) {
                // NEW_TASK with CLEAR_TASK starts the other app in its own task and clears any
                // activities already in that task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else if (!StringUtils.isEmpty(appData.apkUrl.trim())) {
                if (!appData.apkUrl.trim().toLowerCase().endsWith(".apk")) {
                    // startActivity throws when nothing can handle the VIEW intent; the exception
                    // becomes a toast instead of a crash.
                    try {
                        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(appData.apkUrl.trim()));
                        startActivity(it);
                    } catch (Exception e) {
                        ToastUtils.showToast("打开链接失败，请检查是否安装浏览器");
                    }
                } else {
                    downloadFile(appData);
                }
            } else {
                ToastUtils.showToast("下载地址不存在");
            }
        }
    }


    /**
     * 下载文件
     */
    private void downloadFile(ThirdAppData appData) {
        // The local path is derived from uid and the URL, so a file already downloaded is
        // installed directly without fetching again.
        String path = FileUtils.getLocalPathByUrl(uid, appData.apkUrl.trim());
        File file = new File(path);
        if (file.exists()) {
            FileUtils.installApk(this, file);
        } else {
            // isDownload is raised before the request starts and cleared in onFinish, which OkGo
            // calls after both success and error.
            appData.isDownload = true;
            viewDelegate.setTextRes(R.string.downloading);
            GetRequest request = OkGo.get(appData.apkUrl.trim());// 请求方式和请求url
            // The tag is the list activity's class, the same tag the list screen uses, so
            // cancelling by that tag covers downloads from both screens.
            request.tag(ThirdAppListActivity.class)// 请求的 tag, 主要用于取消对应的请求
                    .execute(new FileCallback(file.getParent(), file.getName()) {  // 文件下载时，可以指定下载的文件目录和文件名
                @Override
                public void onSuccess(Response<File> response) {
                    FileUtils.installApk(ThirdAppDescActivity.this, response.body());
                    // The callback runs asynchronously, so the delegate is checked for null before
                    // the button text is reset.
                    if (viewDelegate != null) {
                        viewDelegate.setTextRes(R.string.open);
                    }
                }

                @Override
                public void onError(Response<File> response) {
                    ToastUtils.showToast("下载失败，请检查网络");
                    if (viewDelegate != null) {
                        viewDelegate.setTextRes(R.string.download);
                    }
                    super.onError(response);
                }
                @Override
                public void onFinish() {
                    appData.isDownload = false;
                }
            });
        }
    }

    /**
     * Reacts only to ACTION_DOWNLOAD_SUCCESS and only when the broadcast URL equals this screen's
     * trimmed apkUrl.
     */
    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_DOWNLOAD_SUCCESS.equals(action)) {
            String downUrl = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
            if (!StringUtils.isEmpty(downUrl) && downUrl.equals(appData.apkUrl.trim())) {
                viewDelegate.setTextRes(R.string.open);
            }
        }
    }

    @Override
    public List<String> getLocalBroadcastAction() {
        return Arrays.asList(ACTION_DOWNLOAD_SUCCESS);
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(com.daltaria.xiaoxin.R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, com.daltaria.xiaoxin.R.color.common_333333))
                .setLeftClickListener(v -> onBackPressed())
                .setTitle(com.daltaria.xiaoxin.R.string.third_app_desc)
                .setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void setStatusBar() {
        // When dark status-bar icons are supported the bar is white and transparent-alpha;
        // otherwise a fully opaque black bar keeps the default light icons readable.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }
}
