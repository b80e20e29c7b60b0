/*
 * Runs as a sticky foreground service that signs the current user into the Tencent IM SDK and then
 * registers vendor push. onStartCommand starts a login only when the SDK has no login user:
 * getSign takes the signature from cache or the network, initSDK installs status and connection
 * listeners, and loginIM logs in. Login results and connection changes go out as local broadcasts,
 * and a successful login registers Xiaomi or Huawei push. A forced offline, an expired signature
 * or a dialog choice leads to the static toLogin, which signs out, clears cached state and opens
 * the login activity. Global.loginStatus, the UserInfo singleton and the two preference stores are
 * shared with the rest of the app.
 */
package com.tencent.qcloud.service;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.entity.push.TokenResp;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.huawei.hms.support.api.push.TokenResult;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.base.BaseActivityInterface;
import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.im.R;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMFriendAllowType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.ext.message.TIMUserConfigMsgExt;
import com.tencent.qalsdk.sdk.MsfSdkUtils;
import com.tencent.qcloud.api.IMApiService;
import com.tencent.qcloud.model.FriendshipInfo;
import com.tencent.qcloud.model.GroupInfo;
import com.tencent.qcloud.model.SignData;
import com.tencent.qcloud.model.UserInfo;
import com.tencent.qcloud.presentation.business.LoginBusiness;
import com.tencent.qcloud.presentation.event.FriendshipEvent;
import com.tencent.qcloud.presentation.event.GroupEvent;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.tencent.qcloud.presentation.event.RefreshEvent;
import com.tencent.qcloud.presentation.presenter.FriendshipManagerPresenter;
import com.tencent.qcloud.utils.PushUtil;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.Stack;

public class MessageService extends Service implements Observer {
    public final static String TAG = MessageService.class.getSimpleName();
    /**
     * The connected, disconnected and login-success actions are sent only through
     * LocalBroadcastManager, so receivers must register with it and not with a plain context.
     */
    public static final String ACTION_CONNECTED = "com.daltaria.xiaoxin.MsgFragment.connected";
    public static final String ACTION_DISCONNECTED = "com.daltaria.xiaoxin.MsgFragment.ondisconnected";
    public static final String ACTION_LOGINSUCCESS = "com.daltaria.xiaoxin.MsgFragment.loginsuccess";
    /**
     * Unlike the other actions, this one is sent by toLogin through the application's global
     * sendBroadcast, so receivers registered in the usual way get it.
     */
    public static final String ACTION_HEAVENCOURSEFINISH = "com.daltaria.xiaoxin.heacencoursefinish";
    /**
     * Cached by getMessageServiceIntent so every caller gets the same Intent instance.
     */
    private static Intent msgServiceIntent = null;
    PublicPreference publicPreference;
    UserPreference userPreference;
    /**
     * uid and token are read from public preferences in onCreate and passed to the signature
     * request in getSign; nothing here reloads them later.
     */
    private String uid = "";
    private String token = "";
    /**
     * Retry toggle for bad-signature login errors: 0 means a fresh signature may still be fetched,
     * 1 means one refetch is already under way; see loginIM.
     */
    int loginSig = 0;
    /**
     * Stays null unless registerPush ran on a Huawei device, which is why onDestroy and
     * getTokenAsyn check it first.
     */
    private HuaweiApiClient huaweiApiClient = null;
    /**
     * True while the re-login dialog from loginIM is on screen; it makes onForceOffline skip its
     * own redirect to login so the dialog's buttons decide.
     */
    boolean isKickedInOffline = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast assumes the application object implements BaseAppInterface and throws
        // otherwise.
        BaseAppInterface applicationComponent = (BaseAppInterface) Global.application;
        publicPreference = applicationComponent.getPublicPreference();
        userPreference = applicationComponent.getUserPreference();
        uid = publicPreference.getUid();
        userPreference.setUserid(this, uid);
        token = publicPreference.getToken();

    }

    /**
     * 获取签名
     */
    final void getSign() {
        // The network is skipped only when both the cached signature and IM id are non-empty.
        // loginIM clears the stored signature on bad-signature errors, which forces the request
        // branch on the next call.
        final String sign = userPreference.getSign();
        final String imId = userPreference.getImId();
        UserInfo.getInstance().setUserId(uid);
        if (!StringUtils.isEmpty(sign) && !StringUtils.isEmpty(imId)) {
            UserInfo.getInstance().setId(imId);
            UserInfo.getInstance().setUserSig(sign);
            initSDK();
        } else {

            // On success the account and signature go into UserInfo and are also cached in user
            // preferences, so the next call can skip the request, and then the SDK is set up.
            IMApiService.getSign(token, uid)
                    .subscribe(new NetworkSubscriber<SignData>() {
                        @Override
                        protected void onSuccess(SignData result) {
                            UserInfo.getInstance().setId(result.account);
                            UserInfo.getInstance().setUserSig(result.userSig);
                            userPreference.storeSign(result.userSig);
                            userPreference.storeImId(result.account);
                            initSDK();
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                            //可能出现连接超时等异常，需要发一个断开广播
                            Global.loginStatus = 0;
                            // The disconnect broadcast is sent only when a phone number is stored,
                            // but the UserInfo id and signature are blanked either way. Returning
                            // true reports the error as handled.
                            if (!StringUtils.isEmpty(userPreference.getPhoneNo())) {
                                Intent intent = new Intent(ACTION_DISCONNECTED);
                                LocalBroadcastManager.getInstance(MessageService.this).sendBroadcast(intent);
                            }
                            UserInfo.getInstance().setId("");
                            UserInfo.getInstance().setUserSig("");
                            return true;
                        }
                    });
        }
    }

    /**
     * 返回到登录界面
     */
    static public void toLogin(Context context, final String msg, final String type, PublicPreference publicPreference, UserPreference userPreference) {

        // Nothing happens unless auto-login is set. It is cleared first, so a second call made
        // while the first logout is still running reads 0 and returns at once.
        if (publicPreference.getAutoLogin() != 0) {
            publicPreference.storeAutoLogin(0);
            NotificationManager mgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            mgr.cancelAll();
            Stack<Activity> mActivityStack = AppManager.getInstance().getmActivityStack();
            // Only the first activity whose simple class name is MainActivity is used, and its
            // clearAliasAndTagsExit callback starts the IM logout. With no such activity in the
            // stack, nothing else in this method runs.
            for (Activity activity : mActivityStack) {
                if (activity.getClass().getSimpleName().equals("MainActivity")){
                    ((BaseActivityInterface) activity).clearAliasAndTagsExit(() -> {
                        LoginBusiness.logout(new TIMCallBack() {//登出IM
                            @Override
                            public void onError(int i, String s) {
                                // An IM logout error is treated like success, so local cleanup and
                                // the jump to login still happen.
                                onSuccess();
                            }

                            @Override
                            public void onSuccess() {
                                try {
                                    // Cleanup runs only while an IM id is set. logout() sets it to
                                    // null, so a repeated callback after cleanup does nothing.
                                    if (UserInfo.getInstance().getId() != null) {
                                        logout();
                                        AppManager.getInstance().AppExit(Global.application);
                                        MobclickAgent.onKillProcess(Global.application);
                                        userPreference.storePassword("");
                                        UserInfo.getInstance().setId(null);
                                        MessageEvent.getInstance().clear();
                                        FriendshipInfo.getInstance().clearNoGroup();
                                        Intent intent2 = new Intent();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("extra_message", msg);
                                        bundle.putString("extra_type", type);
                                        // FLAG_ACTIVITY_NEW_TASK is needed because the login
                                        // activity is started from the application context, not
                                        // from an activity.
                                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent2.putExtras(bundle);
                                        // The login activity class is looked up by the name in
                                        // Global.loginActivity. If that class is missing, the
                                        // exception is caught below and the broadcast and stopSelf
                                        // are skipped.
                                        intent2.setClass(Global.application, Class.forName(Global.loginActivity));
                                        Global.application.startActivity(intent2);
                                        Intent intent = new Intent(ACTION_HEAVENCOURSEFINISH);
                                        Global.application.sendBroadcast(intent);
                                        // The caller stops itself only when it is a service, as it
                                        // is when this service calls toLogin.
                                        if (context instanceof Service)
                                            ((Service) context).stopSelf();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    });
                    break;
                }
            }

        }
    }

    /**
     * 初始化SDK基础设置
     */
    private void initSDK() {
        TIMUserConfig userConfig = new TIMUserConfig();
        TIMUserConfigMsgExt timUserConfigMsgExt = new TIMUserConfigMsgExt(userConfig);
        timUserConfigMsgExt.enableRecentContact(false);
        timUserConfigMsgExt.enableAutoReport(false);
        // IM SDK 消息监听器，设备在线，网络断开，用户票据过期 等等事件会从该接口反馈
        userConfig.setUserStatusListener(new TIMUserStatusListener() {
            //多终端自动踢出对应回调
            @Override
            public void onForceOffline() {
                if (!isKickedInOffline) {
                    Global.loginStatus = 0;
                    Logger.e("===onForceOffline===, 被其他终端踢下线");//账号在别处登录，踢人下线
                    // Both the forced-offline and expired-signature cases pass the same message
                    // and type_offline to toLogin.
                    toLogin(MessageService.this, getString(R.string.account_offline), "type_offline", publicPreference, userPreference);
                }
            }

            //票据过期，需要重新登录
            @Override
            public void onUserSigExpired() {
                Global.loginStatus = 0;
                Logger.e("onUserSigExpired\t票据过期，需要重新登录");
                toLogin(MessageService.this, getString(R.string.account_offline), "type_offline", publicPreference, userPreference);
            }


        }).setConnectionListener(new TIMConnListener() {
            @Override
            public void onConnected() {
                Logger.e("onConnected");
                Intent intent = new Intent(ACTION_CONNECTED);
                LocalBroadcastManager.getInstance(MessageService.this).sendBroadcast(intent);
            }

            @Override
            public void onDisconnected(int code, String desc) {
                Logger.e(String.format(Locale.getDefault(), "onDisconnected\tcode = %d,desc = %s", code, desc));
                Intent intent = new Intent(ACTION_DISCONNECTED);
                LocalBroadcastManager.getInstance(MessageService.this).sendBroadcast(intent);
            }

            @Override
            public void onWifiNeedAuth(String s) {
            }
        });
        //设置刷新监听
        RefreshEvent.getInstance().init(userConfig);

        // Each event singleton takes the config from the step before and returns the one passed
        // on, so the Friendship, Group, Message order decides which config reaches setUserConfig.
        // That config must be set before loginIM runs.
        TIMUserConfig userConfig1 = FriendshipEvent.getInstance().init(userConfig);
        TIMUserConfig userConfig2 = GroupEvent.getInstance().init(userConfig1);
        TIMUserConfig userConfig3 = MessageEvent.getInstance().init(userConfig2);
        TIMManager.getInstance().setUserConfig(userConfig3);
        loginIM();
    }

    /**
     * 登录IM并且打开以及监听消息获取关系链
     */
    final void loginIM() {
        // The id and signature come from UserInfo, which getSign filled from cache or from the
        // sign request.
        final String id = UserInfo.getInstance().getId();
        final String userSig = UserInfo.getInstance().getUserSig();
        TIMManager.getInstance().login(id, userSig, new TIMCallBack() {//登录IM
            @Override
            public void onError(final int code, final String msg) {
                // Every login error clears loginStatus and broadcasts a disconnect before the
                // code-specific handling below.
                Global.loginStatus = 0;
                Logger.e("loginIM\tonError code = " + code + "\tmsg = " + msg);
                Intent intent = new Intent(ACTION_DISCONNECTED);
                LocalBroadcastManager.getInstance(MessageService.this).sendBroadcast(intent);
                // Code 6208 shows a dialog on the top activity. One button goes to login with an
                // empty message and type, and the other calls loginIM again with the same id and
                // signature.
                if (code == 6208) {
                    Activity topActivity = AppManager.getInstance().getTopActivity();
                    // With no activity on top, no dialog is shown and isKickedInOffline stays
                    // false, so later onForceOffline callbacks still redirect to login.
                    if (null != topActivity) {
                        isKickedInOffline = true;
                        CommonDialog.getInstance().createDialog(topActivity,
                                getString(R.string.common_offline_tips)
                                , getString(R.string.account_offline),
                                "退出",
                                view -> {
                                    isKickedInOffline = false;
                                    toLogin(MessageService.this, "", "", publicPreference, userPreference);
                                },
                                "重新登录",
                                view -> {
                                    isKickedInOffline = false;
                                    loginIM();
                                }
                        ).show();
                    }
                } else {
                    // Bad-signature codes are 70001 through 70020 inclusive plus five single
                    // codes. For example, 70010 matches while 70021 does not.
                    boolean isFalseSign = (code <= (70001 + 19) && code >= 70001)
                            || code == 70346 || code == 70347
                            || code == 70052
                            || code == 70214 || code == 70221;
                    if (isFalseSign) {
                        // Clearing the stored signature makes getSign skip its cache and request a
                        // new one.
                        userPreference.storeSign("");
                        // Only one refetch is tried per run of failures. The first bad-signature
                        // error sets loginSig to 1 and calls getSign, which leads back into
                        // loginIM. If that attempt also fails with a bad signature, loginSig
                        // returns to 0 and no further request is made. onSuccess also resets it to
                        // 0.
                        if (loginSig == 0) {
                            loginSig = 1;
                            getSign();

                        } else {
                            loginSig = 0;
                        }
                    }
                }


            }

            @Override
            public void onSuccess() {
                Logger.e("loginIM\tonSuccess");
                // Success also clears loginStatus and the retry toggle.
                Global.loginStatus = 0;
                loginSig = 0;
                // 初始化数据
                PushUtil.getInstance();
                MessageEvent.getInstance();
                FriendshipInfo.getInstance();
                GroupInfo.getInstance();
                Intent intent = new Intent(ACTION_LOGINSUCCESS);
                LocalBroadcastManager.getInstance(MessageService.this).sendBroadcast(intent);
                // Push is registered only when this is the main process.
                if (MsfSdkUtils.isMainProcess(MessageService.this)) {
                    registerPush();
                }

                //设置好友验证方式
                FriendshipManagerPresenter.setFriendAllowType(TIMFriendAllowType.TIM_FRIEND_NEED_CONFIRM
                        , new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {
                            }

                            @Override
                            public void onSuccess() {
                            }
                        });


            }
        });

    }

    /**
     * 注册推送
     */
    public void registerPush() {
        // Manufacturer matching lower-cases with the ENGLISH locale. A device that matches neither
        // branch gets no push registration here.
        String manufacturer = Build.MANUFACTURER;
        // The Xiaomi branch also requires shouldMiInit. Global.loginType 2 selects the first
        // credential pair and any other value the second.
        if (manufacturer.toLowerCase(Locale.ENGLISH).contains("xiaomi") && shouldMiInit()) {
            //注册推送服务, 此方法必须在主进程调用
            if (Global.loginType == 2)
                MiPushClient.registerPush(this, "MI_PUSH_APP_ID_A", "MI_PUSH_APP_KEY_A");
            else
                MiPushClient.registerPush(this, "MI_PUSH_APP_ID_B", "MI_PUSH_APP_KEY_B");
        } else if (manufacturer.toLowerCase(Locale.ENGLISH).contains("huawei")) {
            // 创建华为 HuaweiApiClient 实例
            huaweiApiClient = new HuaweiApiClient.Builder(this)
                    .addApi(HuaweiPush.PUSH_API).addConnectionCallbacks(new HuaweiApiClient.ConnectionCallbacks() {

                        @Override
                        public void onConnected() {
                            Logger.e("HuaweiApiClient 连接成功");
                            getTokenAsyn();
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            if (huaweiApiClient != null) {
                                huaweiApiClient.connect();
                            }
                            Logger.e("HuaweiApiClient 连接断开");
                        }
                    }).addOnConnectionFailedListener(connectionResult -> {


                        Logger.i("HuaweiApiClient连接失败，错误码：" + connectionResult.getErrorCode());
                    }).build();

            // 连接 HuaweiApiClient
            huaweiApiClient.connect();
        }
    }

    /**
     * 异步接口获取 Push Token
     */

    private void getTokenAsyn() {
        // Returns early when there is no client. When the client is not connected, it starts a
        // reconnect and returns, and the onConnected callback calls this method again once the
        // link is up.
        if (huaweiApiClient == null) {
            Logger.e("获取token失败，原因：HuaweiApiClient == null");
            return;
        }
        if (!huaweiApiClient.isConnected()) {
            Logger.e("获取token失败，原因：HuaweiApiClient未连接");
            huaweiApiClient.connect();
            return;
        }
        // 该方法为异步接口，返回值不是 token，通过 setResultCallback 回调获取结果
        PendingResult<TokenResult> tokenResult = HuaweiPush.HuaweiPushApi.getToken(huaweiApiClient);
        // The callback only logs the return code. Null results are ignored and no token is stored
        // here.
        tokenResult.setResultCallback(result -> {
            TokenResult tokenResult1 = (TokenResult) result;
            if (tokenResult1 == null) {
                return;
            }
            TokenResp tokenResp = tokenResult1.getTokenRes();
            if (tokenResp == null) {
                return;

            }
            int retCode = tokenResp.getRetCode();
            Logger.e("getToken retCode = " + retCode);
        });

    }

    /**
     * Returns true only when a running process has this process's pid and a name equal to the
     * package name, that is, when this code runs in the main process.
     */
    private boolean shouldMiInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        Logger.e("MessageService msg onDestroy");
        // The Huawei client is disconnected only if it was created, while Xiaomi push is disabled
        // and unregistered on every destroy.
        if (huaweiApiClient != null) {
            huaweiApiClient.disconnect();
        }
        MiPushClient.disablePush(this);
        MiPushClient.unregisterPush(this);
        super.onDestroy();
    }

    private void clearNotification() {
        // 从通知栏中清除通知
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        MiPushClient.clearNotification(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.e("MessageService msg onStart");
        // A login starts only when the IM SDK reports an empty login user, so restarting while
        // signed in keeps the session.
        if ("".equals(TIMManager.getInstance().getLoginUser())) {
            // Preferences are reloaded when null, because getSign and the login callbacks read
            // them.
            if (userPreference == null) {
                BaseAppInterface applicationComponent = (BaseAppInterface) Global.application;
                publicPreference = applicationComponent.getPublicPreference();
                userPreference = applicationComponent.getUserPreference();
            }
            // loginStatus 1 marks a login in progress; the sign-request failure path and every
            // loginIM error and success path set it back to 0.
            Global.loginStatus = 1;
            clearNotification();
            getSign();
        }
        // Both branches call startForeground with id 1 and an empty Notification. From API 18 on,
        // Service2 is started as well.
        if (Build.VERSION.SDK_INT < 18) {
            startForeground(1, new Notification());
        } else {
            startForeground(1, new Notification());
            Intent innerIntent = new Intent(this, Service2.class); //启动一个内部服务
            startService(innerIntent);
        }
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void update(Observable o, Object arg) {
    }

    /**
     * Clears the IM-related singletons but does not sign out of the IM SDK; toLogin does that
     * first through LoginBusiness.logout.
     */
    public static void logout() {
        UserInfo.getInstance().setId(null);
        MessageEvent.getInstance().clear();
        FriendshipInfo.getInstance().clearNoGroup();
        GroupInfo.getInstance().clear();
        PushUtil.getInstance().clear();
    }

    //静态方法获取登录服务的Intent
    public static Intent getMessageServiceIntent() {
        // Created from the application context on the first call and reused after that.
        if (null == msgServiceIntent) {
            msgServiceIntent = new Intent(Global.application, MessageService.class);
        }
        return msgServiceIntent;
    }

}
