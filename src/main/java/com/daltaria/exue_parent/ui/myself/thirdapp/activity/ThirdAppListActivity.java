/*
 * Loads the list of third-party apps from the server and lets each row open a detail screen or
 * launch, browse or download its app. initEventAndData asks the settings API for apk info with
 * type "102", hands the list to the delegate, and shows the empty state on an HTTP error. Row taps
 * arrive as Rx events: the item event opens ThirdAppDescActivity, and the open event follows the
 * same launch, browse or download rules as that screen. A download marks the row busy through
 * isDownload and notifyItemChanged, and on success broadcasts the URL locally so an open detail
 * screen for the same app updates its button.
 */
package com.daltaria.exue_parent.ui.myself.thirdapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.FileUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.model.ThirdAppData;
import com.daltaria.exue_parent.ui.myself.thirdapp.delegate.ThirdAppListDelegate;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.util.List;

public class ThirdAppListActivity extends MainBaseActivity<ThirdAppListDelegate> {

    /**
     * Rx event actions whose Event.object must be a ThirdAppData, since dealWithRxEvent casts it
     * without a check.
     */
    public static final String ACTION_CLICKITEM = "com.daltaria.exue_parent.ui.myself.thirdapp.activity.ThirdAppListActivity.clickitem";
    public static final String ACTION_CLICKOPEN = "com.daltaria.exue_parent.ui.myself.thirdapp.activity.ThirdAppListActivity.clickopen";

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "102");
        ParentApiService.Setting.getApkInfo(this, jsonObject.toJSONString()).subscribe(new NetworkSubscriber<List<ThirdAppData>>() {
            @Override
            protected void onSuccess(List<ThirdAppData> appData) {
                viewDelegate.setData(appData);
            }

            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                // The empty state is shown first and super still runs, so the base error handling
                // and its return value are kept.
                viewDelegate.showNoData(true);
                return super.dealHttpException(code, errorMsg, e);
            }
        });
    }

    @Override
    protected Class<ThirdAppListDelegate> getDelegateClass() {
        return ThirdAppListDelegate.class;
    }



    @Override
    public void dealWithRxEvent(String action, Event event) {
        if (ACTION_CLICKITEM.equals(action)) {
            // Passes the tapped record on, and the detail screen reads it back as a Parcelable
            // extra.
            ThirdAppDescActivity.navToThirdAppDesc(this, (ThirdAppData) event.object);
        } else if (ACTION_CLICKOPEN.equals(action)) {
            final ThirdAppData appData = (ThirdAppData) event.object;
            // A null launch intent means the package is not installed or has no launcher entry, so
            // the URL decides what happens next.
            Intent intent = getPackageManager().getLaunchIntentForPackage(appData.packageName);
            if (null != intent) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else if (!StringUtils.isEmpty(appData.apkUrl.trim())) {
                if (!appData.apkUrl.trim().toLowerCase().endsWith(".apk")) {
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
    private void downloadFile(final ThirdAppData appData) {
        // Path from uid and URL; an existing file is installed at once, so a repeated tap does not
        // download again.
        String path = FileUtils.getLocalPathByUrl(uid, appData.apkUrl.trim());
        File file = new File(path);
        if (file.exists()) {
            FileUtils.installApk(this, file);
        } else {
            appData.isDownload = true;
            // The row is refreshed at once so the list shows the downloading state before any data
            // arrives.
            viewDelegate.notifyItemChanged(appData);
            GetRequest request = OkGo.get(appData.apkUrl.trim());// 请求方式和请求url
            request.tag(ThirdAppListActivity.class)// 请求的 tag, 主要用于取消对应的请求
                    .execute(new FileCallback(file.getParent(), file.getName()) {  // 文件下载时，可以指定下载的文件目录和文件名
                @Override
                public void onSuccess(Response<File> response) {
                    // Broadcast before installing so a detail screen showing the same URL switches
                    // its button to open.
                    Intent intent = new Intent(ThirdAppDescActivity.ACTION_DOWNLOAD_SUCCESS);
                    intent.putExtra(ThirdAppDescActivity.EXTRA_DOWNLOAD_URL, appData.apkUrl.trim());
                    // LocalBroadcastManager keeps the broadcast inside this process, where
                    // ThirdAppDescActivity listens via getLocalBroadcastAction.
                    LocalBroadcastManager.getInstance(getApplicationContext())
                            .sendBroadcast(intent);
                    FileUtils.installApk(ThirdAppListActivity.this, response.body());
                }

                @Override
                public void onError(Response<File> response) {
                    ToastUtils.showToast("下载失败，请检查网络");
                    // Only the toast is added here; super keeps the callback's default error
                    // handling.
                    super.onError(response);
                }

                @Override
                public void onFinish() {
                    // onFinish runs after both success and error, so the row always returns to
                    // idle once the request ends.
                    appData.isDownload = false;
                    viewDelegate.notifyItemChanged(appData);
                }

            });
        }
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(v -> onBackPressed())
                .setTitle(R.string.third_app)
                .setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void setStatusBar() {
        // A white bar is used only where dark icons are supported; otherwise an opaque black bar
        // keeps light icons visible.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }
}
