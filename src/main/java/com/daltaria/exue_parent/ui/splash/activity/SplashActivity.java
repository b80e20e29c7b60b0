/*
 * Runs the splash screen. It asks for storage and phone-state permissions, then loads the province
 * list from a bundled JSON asset into the database once, and then picks a route. A first launch or
 * a user with no saved login goes to the guide or the login screen. A user who is still logged in
 * to the IM session goes straight to MainActivity. Otherwise the user is logged in again without
 * prompting: password login (student or parent), code login or third-party login, chosen by the
 * stored login type. Each login path stores the token and user id, refreshes the local child or
 * class data, and then calls getAds. The view delegate reports user actions back through
 * onInteractive, which opens MainActivity or an ad page. The login streams share the uid and token
 * fields and the two injected preferences.
 */
package com.daltaria.exue_parent.ui.splash.activity;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltaria.commonlibrary.api.HandleFuc;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.api.ThreadHandlerFunc;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DeviceUtils;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.component.DaggerActivityComponent;
import com.daltaria.exue_parent.model.SchoolData;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.exue_parent.ui.main.model.ChildInfo;
import com.daltaria.exue_parent.ui.splash.delegate.SplashDelegate;
import com.daltaria.exue_parent.utils.push.PushTools;
import com.daltaria.modellibrary.SplashBaseActivity;
import com.daltaria.modellibrary.model.FamilyLoginData;
import com.daltaria.modellibrary.model.VerifyOrThirdLoginResult;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.modellibrary.ui.activity.ServerMaintainActivity;
import com.daltaria.uilibrary.dialog.SingleDialog;
import com.daltaria.uilibrary.tools.SharedPreferencesUtils;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.manager.ProvinceManager;
import com.daltaria.xiaoxin.model.AdInfo;
import com.tencent.imsdk.TIMManager;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

/**
 * The SplashDelegate view shows the ad and video, and it sends user actions back as the ACTION_
 * keys handled in onInteractive.
 */
public class SplashActivity extends SplashBaseActivity<SplashDelegate> {
    /**
     * ACTION_GOTOMAINACTIVITY is also sent by the getAds error path and by onActivityResult, so
     * all of them end in the same place.
     */
    public static final String ACTION_GOTOMAINACTIVITY = "action_gotomainactivity";
    public static final String ACTION_OPENHTML         = "action_openhtml";
    /**
     * Bundle key for the Parcelable AdInfo that comes with ACTION_OPENHTML.
     */
    public static final String EXTRA_ADINFO            = "adinfo";

    /**
     * These fields are filled by injectActivity through the Dagger component, so they stay null
     * until that call has run.
     */
    @Inject UserPreference   userPreference;
    @Inject PublicPreference publicPreference;
    @Inject DaoSession       daoSession;

    /**
     * Nothing to set up, because isShowToolBar returns false.
     */
    @Override protected void initCustomTopbar() {

    }

    @Override protected void initEventAndData() {
        // RxPermissions sends true only when both permissions are granted; a partial grant takes
        // the dialog branch.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {
            if (aBoolean) {
                // The one-time province seeding is wrapped in a Flowable so it gets the scheduler
                // helper and bindToLifecycle; initData runs only after the single onNext and only
                // while the activity is alive.
                Flowable.create((FlowableEmitter<Integer> e) -> {
                    // The flag is set only after insertIntoDb returns, so if the parse or insert
                    // fails, the next launch tries again.
                    boolean isInsertProvinceInfo = publicPreference.getIsInsertProvinceInfo();
                    if (!isInsertProvinceInfo) {
                        // try-with-resources closes the reader and the stream; if an exception is
                        // thrown here, onNext below is skipped and initData is never reached.
                        try (InputStream open = getAssets().open("fullareajson.txt");
                             InputStreamReader reader = new InputStreamReader(open)) {
                            Gson      gson    = new Gson();
                            // The anonymous TypeToken subclass keeps the List<Province> element
                            // type that Gson needs for the conversion.
                            List<com.bigkoo.pickerview.model.Province> provinces = gson
                                    .fromJson(reader, new TypeToken<List<com.bigkoo.pickerview.model.Province>>() {
                                    }.getType());
                            ProvinceManager.insertIntoDb(provinces, daoSession);
                            publicPreference.storeIsInsertProvinceInfo(true);
                        }
                    }
                    // Emits a placeholder 0 whether or not seeding ran, only to trigger initData.
                    e.onNext(0);
                }, BackpressureStrategy.BUFFER).compose(RxUtils.rxSchedulerHelper(null)).compose(bindToLifecycle()).subscribe((i) -> initData());
            } else {
                // Permission denied: the dialog's confirm button skips auto-login and goes to the
                // guide on first launch, otherwise to the login screen.
                SingleDialog.getInstance().createDialog(this, getString(com.daltaria.xiaoxin.R.string.kindly_reminder), getString(com.daltaria.xiaoxin.R.string.open_external_storage),
                        getString(com.daltaria.library.R.string.common_makesure), view -> {
                            // checkFirst clears the first-launch flag as it reads it, so the guide
                            // is shown only once.
                            if (checkFirst()) {
                                openActivity(GuideActivity.class);
                            } else {
                                openActivity(LoginActivity.class);
                            }
                            finish();
                        }).show();
            }
        });
    }

    private void initData() {
        int autoLogin = publicPreference.getAutoLogin();
        // An empty uid or autoLogin 0 sends the user to manual login, for example after a logout
        // that stored autoLogin 0.
        if (StringUtils.isEmpty(uid) || autoLogin == 0) {
            if (checkFirst()) {
                openActivity(GuideActivity.class);
            } else {
                openActivity(LoginActivity.class);
            }
            finish();
        } else {
            userPreference.setUserid(getApplicationContext(), uid);
            // A non-empty IM login user means the chat session is still live, so no network login
            // is made.
            if (!StringUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                openActivity(MainActivity.class);
                finish();
            } else {
                // 0 selects password login and 1 selects code login; any other value, such as 2,
                // falls to third-party login.
                final int loginType = publicPreference.getLoginType();
                if (loginType == 0) {
                    login();
                } else if (loginType == 1) {
                    codeLogin();
                } else {
                    thirdLogin();
                }
            }
        }
    }

    /**
     * 第三方登录
     */
    private void thirdLogin() {
        // Read before the stream starts so both lambdas can use it; it becomes the uid when the
        // server returns no userId.
        String thirdAccountUserId = publicPreference.getThirdAccountUserId();
        // The body is built inside a Flowable so that it passes through rxThreadHelper before
        // flatMap sends it.
        Flowable.create((FlowableEmitter<String> e) -> {
            JSONObject json = new JSONObject();
            // loginFlag "2" with empty phone, captcha and loginType marks the third-party request;
            // codeLogin sends "1".
            json.put("loginFlag", "2");//是否第三方登录
            json.put("phone", "");//用户账号
            json.put("deviceType", DeviceUtils.getDeviceType());//设备类型
            json.put("captcha", "");//验证码
            json.put("registrationId", PushTools.getInstance(getApplicationContext()).getRegistrationId());//推送id
            json.put("loginType", "");//登录类型
            json.put("thirdId", thirdAccountUserId);
            json.put("pic", publicPreference.getThirdAccountUserHead());
            json.put("username", publicPreference.getThirdAccountUserName());
            json.put("thirdSign", publicPreference.getThirdAccountUserType());
            e.onNext(json.toJSONString());
        }, BackpressureStrategy.BUFFER).compose(RxUtils.rxThreadHelper()).flatMap(json -> ParentApiService.Login.verifyOrThirdLogin(this, json))
                .map(new HandleFuc<>()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // The token is stored before userId is checked, so both branches below keep it.
            publicPreference.storeToken(result.token);
            uid = result.userId;
            token = result.token;
            // Empty userId: the third-party id is used as the uid and the child query is skipped.
            if (StringUtils.isEmpty(result.userId)) {
                //第三方登录后未绑定过用户
                uid = thirdAccountUserId;
                publicPreference.storeUid(uid);
                userPreference.setUserid(getApplicationContext(), uid);
                getAds();
            } else {
                // The uid is stored only inside onSuccess, after the child query succeeds; a
                // failure goes to loginFail without storing it.
                JSONObject json = new JSONObject();
                json.put("userId", uid);
                json.put("userType", "1");
                ParentApiService.Child.queryChildByParent(this, json.toString()).compose(RxUtils.rxThreadHelper()).map(new ThreadHandlerFunc<List<ChildInfo>, String>() {
                    @Override public String onSuccess(List<ChildInfo> childInfos) {
                        publicPreference.storeUid(uid);
                        userPreference.setUserid(getApplicationContext(), uid);
                        // A non-empty list replaces the local child data; a null or empty list
                        // clears it, so children of an earlier account are not kept.
                        if (childInfos != null && !childInfos.isEmpty()) {
                            LoginActivity.insertChildData(childInfos, userPreference, uid, daoSession);
                        } else {
                            LoginActivity.clearChildData(userPreference, daoSession, uid);
                        }
                        // The returned string is ignored; it only signals to subscribe that the
                        // work is done.
                        return "";
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> getAds(), throwable -> loginFail(throwable));
            }
        }, throwable -> loginFail(throwable));
    }

    /**
     * 动态 登录态登录
     */
    private void codeLogin() {
        // Code-login request: loginFlag "1", loginType "2", the stored login account as phone, and
        // an empty captcha.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("loginFlag", "1");
        jsonObject.put("phone", userPreference.getLoginAccount());
        jsonObject.put("deviceType", DeviceUtils.getDeviceType());
        jsonObject.put("captcha", "");
        jsonObject.put("registrationId", PushTools.getInstance(this).getRegistrationId());
        jsonObject.put("loginType", "2");
        jsonObject.put("thirdId", "");
        jsonObject.put("pic", "");
        jsonObject.put("username", "");
        jsonObject.put("thirdSign", "");
        // ThreadHandlerFunc unwraps the login response, and onSuccess chains the child query into
        // the same stream, so a failure in either request reaches loginFail.
        ParentApiService.Login.verifyOrThirdLogin(this, jsonObject.toJSONString()).compose(RxUtils.rxThreadHelper()).flatMap(new ThreadHandlerFunc<VerifyOrThirdLoginResult, Publisher<List<ChildInfo>>>() {
            @Override public Publisher<List<ChildInfo>> onSuccess(@NonNull VerifyOrThirdLoginResult verifyOrThirdLoginResult) {
                userPreference.setUserid(getApplicationContext(), verifyOrThirdLoginResult.userId);
                // userType "1" or "3" is saved as parent type "1" with Global.loginType 1; other
                // types leave both unchanged.
                if ("1".equals(verifyOrThirdLoginResult.userType) || "3".equals(verifyOrThirdLoginResult.userType)) {
                    //家长
                    userPreference.storeUserType("1");
                    Global.loginType = 1;
                }
                publicPreference.storeToken(verifyOrThirdLoginResult.token);
                publicPreference.storeUid(verifyOrThirdLoginResult.userId);
                // Storing autoLogin 1 and loginType 1 makes initData pick this same path on the
                // next launch.
                publicPreference.storeAutoLogin(1);
                publicPreference.storeLoginType(1);

                // uid is set here because the map step below reads it on the io thread.
                uid = verifyOrThirdLoginResult.userId;
                token = verifyOrThirdLoginResult.token;
                JSONObject json = new JSONObject();
                json.put("userId", uid);
                json.put("userType", "1");
                return ParentApiService.Child.queryChildByParent(SplashActivity.this, json.toString()).map(new HandleFuc<>());
            }
        }).observeOn(Schedulers.io()).map(childInfos -> {
            if (childInfos != null && !childInfos.isEmpty()) {
                LoginActivity.insertChildData(childInfos, userPreference, uid, daoSession);
            } else {
                LoginActivity.clearChildData(userPreference, daoSession, uid);
            }
            return "next";
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> getAds(), throwable -> loginFail(throwable));
    }

    /**
     * 账号 密码登录
     */
    private void login() {
        JSONObject jsonObject = new JSONObject();
        String phone = userPreference.getLoginAccount();
        String pwd = userPreference.getPassword();
        String userType = userPreference.getUserType();
        // With no stored password, silent login is impossible, so the route matches initData's
        // manual-login branch.
        if (StringUtils.isEmpty(pwd)) {
            if (checkFirst()) {
                openActivity(GuideActivity.class);
            } else {
                openActivity(LoginActivity.class);
            }
            finish();
        } else {
            jsonObject.put("username", phone);
            jsonObject.put("password", pwd);
            // Produces a value such as "Android10;Pixel 4" from the system version and the device
            // model.
            jsonObject.put("deviceType", String.format("Android%s;%s", DeviceUtils.getSystemVersion(), DeviceUtils.getModel()));// 设备类型
            // Only userType "4" uses student login; any other value, including an empty one, uses
            // parent login.
            if (!"4".equals(userType)) {
                parentLogin(jsonObject.toString(), phone, pwd);
            } else {
                studentLogin(jsonObject.toString(), phone, pwd);
            }
        }
    }

    /**
     * 学生 登录
     *
     * @param json 请求参数
     */
    private void studentLogin(String json, String phone, String pwd) {
        // splashLogin returns the raw ResponseData, so the status is checked here: "200" stores
        // the login and fetches the school and class info; any other status throws to end the
        // stream.
        ParentApiService.Login.splashLogin(this, json).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new Function<ResponseData<FamilyLoginData>, Publisher<ResponseData<List<SchoolData>>>>() {
            public Publisher<ResponseData<List<SchoolData>>> apply(@io.reactivex.annotations.NonNull ResponseData<FamilyLoginData> data) throws Exception {
                if ("200".equals(data.status)) {
                    storeLoginData(data.content, phone, pwd);
                    return ParentApiService.MyInfo.getSchoolWithClassInfo(SplashActivity.this);
                }
                // The status itself becomes the exception message so that loginFail can recognise
                // "5050".
                if ("5050".equals(data.status)) {
                    //服务器维护中
                    throw new Exception(data.status);
                } else {
                    throw new Exception(data.errorMsg);
                }
            }
        }).observeOn(Schedulers.io()).map(listResponseData -> {
            // A non-empty list saves the class data; an empty or null list clears the current
            // school name and id and deletes every class for this uid.
            if ("200".equals(listResponseData.status)) {
                if (listResponseData.content != null && !listResponseData.content.isEmpty()) {
                    LoginActivity.insertChildClass(listResponseData.content, userPreference, uid, daoSession);
                } else {
                    userPreference.storeCurrentSchoolName("");
                    userPreference.storeCurrentSchoolId("");
                    ClazzManager.deleteAllClass(daoSession, uid);
                }
            } else {
                throw new Exception(listResponseData.errorMsg);
            }
            return "";
        }).observeOn(AndroidSchedulers.mainThread()).subscribe((o) -> getAds(), throwable -> loginFail(throwable));
    }

    /**
     * 家长登录
     *
     * @param json 请求参数
     */
    private void parentLogin(String json, String phone, String pwd) {
        // Same shape as studentLogin, but after a "200" the stream queries the parent's children
        // instead of the school and class info.
        ParentApiService.Login.splashLogin(this, json).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new Function<ResponseData<FamilyLoginData>, Publisher<ResponseData<List<ChildInfo>>>>() {
            @Override
            public Publisher<ResponseData<List<ChildInfo>>> apply(@io.reactivex.annotations.NonNull ResponseData<FamilyLoginData> data) throws Exception {
                if ("200".equals(data.status)) {
                    storeLoginData(data.content, phone, pwd);
                } else if ("5050".equals(data.status)) {
                    //服务器维护中
                    throw new Exception(data.status);
                } else {
                    throw new Exception(data.errorMsg);
                }
                // uid was just set by storeLoginData, so the query is for the account that logged
                // in.
                JSONObject json = new JSONObject();
                json.put("userId", uid);
                json.put("userType", "1");
                return ParentApiService.Child.queryChildByParent(SplashActivity.this, json.toString());
            }
        }).observeOn(Schedulers.io()).map(listResponseData -> {
            if ("200".equals(listResponseData.status)) {
                List<ChildInfo> childInfos = listResponseData.content;
                if (childInfos != null && !childInfos.isEmpty()) {
                    LoginActivity.insertChildData(childInfos, userPreference, uid, daoSession);
                } else {
                    LoginActivity.clearChildData(userPreference, daoSession, uid);
                }
            } else {
                throw new Exception(listResponseData.errorMsg);
            }
            return "";
        }).observeOn(AndroidSchedulers.mainThread()).subscribe((s) -> getAds(), throwable -> loginFail(throwable));
    }

    /**
     * 登录失败
     *
     * @param throwable throwable
     */
    private void loginFail(Throwable throwable) {
        // Checks run in this order: no network, then timeout or connection refused, then the
        // message text. For example, a SocketTimeoutException with the network up shows the
        // weak-network toast and then opens login.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            ToastUtils.showToast(com.daltaria.library.R.string.common_useless_network);
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
            ToastUtils.showToast(com.daltaria.library.R.string.common_network_weak);
        } else if (throwable != null && !StringUtils.isEmpty(throwable.getMessage())) {
            // This branch returns before the navigation below, so the splash is neither replaced
            // nor finished here.
            if ("5050".equals(throwable.getMessage())) {
                //服务器维护中
                return;
            }
            ToastUtils.showToast(throwable.getMessage());
        }
        // Every other case, including a null throwable or an empty message, ends on LoginActivity.
        openActivity(LoginActivity.class);
        finish();
    }

    /**
     * 获取广告信息
     */
    private void getAds() {
        // On success the ad goes to the delegate, which leads to onInteractive; on an HTTP error
        // the ad is skipped and MainActivity opens directly.
        ParentApiService.Login.getAdsData(this, "").subscribe(new NetworkSubscriber<AdInfo>() {
            @Override protected void onSuccess(AdInfo adInfo) {
                viewDelegate.setAdInfo(adInfo);
            }

            @Override protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                onInteractive(SplashActivity.ACTION_GOTOMAINACTIVITY, null);
                return true;
            }
        });
    }

    /**
     * 处理 登陆下来的数据
     *
     * @param loginData 登陆返回数据内容
     * @param phone     登陆账号
     * @param pwd       登陆密码
     */
    private void storeLoginData(FamilyLoginData loginData, String phone, String pwd) {
        // userType "1" or "3" is saved as a parent with the phone; "4" is saved as a student with
        // the account stored through storeExueNo. Other types store no type or credentials but
        // still store token, uid and autoLogin.
        userPreference.setUserid(getApplicationContext(), loginData.userId);
        if ("1".equals(loginData.userType) || "3".equals(loginData.userType)) {
            //家长
            userPreference.storeUserType("1");
            Global.loginType = 1;
            userPreference.storePhoneNo(phone);
            userPreference.storePassword(pwd);
        } else if ("4".equals(loginData.userType)) {
            //学生
            userPreference.storeUserType("4");
            Global.loginType = 0;
            userPreference.storeExueNo(phone);
            userPreference.storePassword(pwd);
        }
        publicPreference.storeToken(loginData.token);
        // The login type is not written here, so initData keeps choosing by the value stored
        // earlier.
        publicPreference.storeUid(loginData.userId);
        publicPreference.storeAutoLogin(1);
        // The uid and token fields are updated so that later steps in the stream use this account.
        this.uid = loginData.userId;
        this.token = loginData.token;
    }

    @Override public void onInteractive(String key, Bundle data) {
        switch (key) {
            case SplashActivity.ACTION_GOTOMAINACTIVITY:
                openActivity(MainActivity.class);
                finish();
                break;
            case SplashActivity.ACTION_OPENHTML:
                // ACTION_OPENHTML expects a non-null Bundle; a missing AdInfo does nothing.
                AdInfo adInfo = data.getParcelable(EXTRA_ADINFO);
                if (adInfo != null) {
                    // The click is reported before the page opens; the splash is not finished, so
                    // it stays under the ad page.
                    dealWithAd(adInfo.advertId);
                    OpenHtmlActivity.navToOpenHtml(this, "广告详情", "", "", adInfo.advertUrl, adInfo.androidAdvertPic);
                }
                break;
        }
    }

    private void dealWithAd(String advertId) {
        // An empty advertId sends no report; the empty callbacks ignore both the result and any
        // error.
        if (!StringUtils.isEmpty(advertId)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("advertId", advertId);
            String json = jsonObject.toJSONString();
            MainApiService.IntegralShop.spalshClick(this, json).subscribe(new NetworkSubscriber<String>() {
                @Override protected void onSuccess(String s) {

                }

                @Override public void onError(Throwable e) {

                }
            });
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 987 with RESULT_OK goes to MainActivity; every other result is passed to
        // the superclass.
        if (requestCode == 987 && resultCode == Activity.RESULT_OK) {
            onInteractive(ACTION_GOTOMAINACTIVITY, null);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void dealWithBroadcastAction(Context context, Intent intent) {
        if ("com.daltaria.exue.action_server_maintain".equals(intent.getAction())) {
            // The app is shut down first: notifications are cleared, analytics is told the process
            // is ending, and AppManager exits. Only then is ServerMaintainActivity started from
            // the application context, with extra_url passed through.
            NotificationManager mgr = (NotificationManager) Global.application.getSystemService(Context.NOTIFICATION_SERVICE);
            mgr.cancelAll();
            MobclickAgent.onKillProcess(Global.application);
            AppManager.getInstance().AppExit(Global.application);

            Bundle bundle = new Bundle();
            bundle.putString("extra_url", intent.getStringExtra("extra_url"));
            CommonTools.startActivity(Global.application, ServerMaintainActivity.class, bundle);

        }
    }

    @Override public List<String> getLocalBroadcastAction() {
        // Registers only the maintenance action, so dealWithBroadcastAction receives no other
        // broadcast.
        return Arrays.asList("com.daltaria.exue.action_server_maintain");
    }

    @Override protected void onDestroy() {
        // The delegate is stopped before the superclass tears the activity down.
        viewDelegate.stop();
        super.onDestroy();
    }

    @Override protected void onRestart() {
        super.onRestart();
        // The video pauses in onPause and resumes here, when the activity comes back from being
        // stopped.
        viewDelegate.startVideo();
    }

    @Override protected void onPause() {
        super.onPause();
        viewDelegate.stopVideo();
    }

    @Override protected void injectActivity() {
        // The cast requires Global.application to be an App instance.
        DaggerActivityComponent.builder().applicationComponent(((App) Global.application).getmApplicationComponent()).build().inject(this);
    }

    @Override protected Class<SplashDelegate> getDelegateClass() {
        return SplashDelegate.class;
    }


    @Override protected boolean isShowToolBar() {
        return false;
    }

    private boolean checkFirst() {
        // The default is true, so on a fresh install the first call returns true and stores false,
        // and every later call returns false.
        boolean isFirst = SharedPreferencesUtils.getBooleanContent(this, "FIRST_LOGIN", "isFirst", true);
        if (isFirst) {
            SharedPreferencesUtils.setBooleanContent(this, "FIRST_LOGIN", "isFirst", false);
        }
        return isFirst;
    }

}
