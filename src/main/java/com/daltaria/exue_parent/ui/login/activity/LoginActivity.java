/*
 * Runs the login screen: it restores the last account from preferences and the remembered-user
 * table, then routes each action reported by LoginDelegate through onInteractive to password
 * login, verification-code login, third-party social login, registration or password recovery.
 * Each successful login writes the token, user id and login type into
 * UserPreference/PublicPreference and the inherited uid/token fields. It then fetches the user's
 * children or school classes, rewrites the local Child or Clazz rows and the "current" selection
 * preferences, and opens MainActivity. isFirstLogin and Global.loginType are set during login and
 * read when building the MainActivity bundle. The static helpers insertChildData, insertChildClass
 * and clearChildData take every dependency as a parameter, so they need no activity instance.
 */
package com.daltaria.exue_parent.ui.login.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.HandleFuc;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.api.SuccessConsumer;
import com.daltaria.commonlibrary.api.ThreadHandlerFunc;
import com.daltaria.commonlibrary.api.ThrowableConsumer;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.datamanager.RememberUserManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.RememberUser;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DeviceUtils;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.FileUtils;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ThreadExecutorManager;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UIHandler;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.commonlibrary.utils.VersionUtils;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.model.SchoolData;
import com.daltaria.exue_parent.ui.login.delegate.LoginDelegate;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.exue_parent.ui.main.model.ChildClass;
import com.daltaria.exue_parent.ui.main.model.ChildInfo;
import com.daltaria.exue_parent.ui.main.model.School;
import com.daltaria.exue_parent.ui.register.activity.GetVerificationCodeActivity;
import com.daltaria.exue_parent.ui.register.activity.StudentRegisterActivity;
import com.daltaria.exue_parent.utils.push.PushTools;
import com.daltaria.im.R;
import com.daltaria.modellibrary.model.FamilyLoginData;
import com.daltaria.modellibrary.model.VerifyOrThirdLoginResult;
import com.daltaria.modellibrary.ui.activity.ServerMaintainActivity;
import com.daltaria.uilibrary.dialog.SingleDialog;
import com.daltaria.uilibrary.dialog.UpdateDialog;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.model.IdentifyingCodeData;
import com.daltaria.xiaoxin.model.VersionData;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

/**
 * Login screen whose view is LoginDelegate; the delegate reports user actions as the string
 * constants below, and they arrive in onInteractive.
 */
public class LoginActivity extends MainBaseActivity<LoginDelegate> {

    /**
     * Action names and bundle keys shared with LoginDelegate. QQ, WX and SIN are the values of the
     * THIRDLOGIN bundle entry; thirdLogin compares against WX and SIN and falls back to QQ for
     * anything else.
     */
    public static final String CODELOGIN = "LoginActivity.CODELOGIN";
    public static final String GETCODE = "LoginActivity.GETCODE";
    public static final String QQ = "LoginActivity.QQ";
    public static final String WX = "LoginActivity.WX";
    public static final String SIN = "LoginActivity.SIN";
    /**
     * These three are built from the simple class name at class load, for example
     * "LoginActivity_register", and are not final.
     */
    public static String REGISTER = LoginActivity.class.getSimpleName() + "_register";
    public static String LOGIN = LoginActivity.class.getSimpleName() + "_login";
    public static String FIND = LoginActivity.class.getSimpleName() + "_find";
    public static final String CLICKXIALA = "LoginActivity_clickxiala";
    public static final String DELETEUSER = "LoginActivity_deleteuser";
    public static final String DELETEPASSWORD = "LoginActivity_deletepassword";
    public static final String EXTRA_CODE = "LoginActivity.extra_verificationCode";
    public static final String GOTOREGISTPARENT = "LoginActivity.GOTOREGISTPARENT";
    public static final String THIRDLOGIN = "LoginActivity.THIRDLOGIN";
    public static final String GOTOREGISTSTUDENT = "LoginActivity.GOTOREGISTSTUDENT";
    /**
     * Bundle keys read by login, codeLogin and getPhoneCode; the same keys are read from the
     * launching intent after registration or a password reset.
     */
    public static final String EXTRA_PHONE = "extra_phone";
    public static final String EXTRA_PASSWORD = "extra_password";
    @Inject
    DaoSession daoSession;
    @Inject
    UserPreference userPreference;

    @Inject
    PublicPreference publicPreference;

    boolean preState = false;
    private String avatar = "";
    /**
     * Filled inside the Flowable in initEventAndData and then pushed into the delegate; they stay
     * "" when no earlier user id exists.
     */
    private String loginAccount = "";
    private String password = "";
    /**
     * Cache of remembered users as last shown in the dropdown; DELETEUSER removes by position, so
     * it must match the list the delegate is displaying.
     */
    private List<RememberUser> allRememberUser = new ArrayList<>();
    /**
     * Set by storeLoginData (userType "4" only) and by codeLogin; compared with "1" when
     * MainActivity is opened.
     */
    private String isFirstLogin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Above API 19 the window also resizes for the keyboard; on every level the keyboard
        // starts hidden.
        if (android.os.Build.VERSION.SDK_INT > 19) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        String message = getIntent().getStringExtra("extra_message");
        String type = getIntent().getStringExtra("extra_type");

        // Emits the stored login type once as a String. The preference and database reads run
        // inside the emitter, so they follow RxUtils.rxSchedulerHelper's scheduling, and
        // bindUntilEvent drops the result if the activity is destroyed first.
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> e) throws Exception {
                // uid comes from the base class; credentials are restored only when an earlier
                // session left a user id.
                if (!StringUtils.isEmpty(uid)) {
                    userPreference.setUserid(getApplicationContext(), uid);
                    loginAccount = userPreference.getLoginAccount();
                    RememberUser rememberUser = RememberUserManager.getOneAllRememberUser(daoSession, loginAccount);
                    // With no remembered row, password keeps its current value. An empty stored
                    // password means DELETEPASSWORD cleared it, so the preference password is not
                    // shown again.
                    if (rememberUser == null) {
                    } else if (StringUtils.isEmpty(rememberUser.passWord)) {
                        password = "";
                    } else {
                        password = userPreference.getPassword();
                    }
                    avatar = userPreference.getAvatar();
                }

                // The value is what storeLoginType saved: storeLoginData writes 0, codeLogin 1,
                // and the third-party path 2; appending "" makes it a String for the comparison
                // below.
                e.onNext(publicPreference.getLoginType() + "");
            }
        }, BackpressureStrategy.BUFFER)
                .compose(RxUtils.rxSchedulerHelper(null))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> {
                    String s = (String) o;
                    if (viewDelegate != null){
                        // After a phone change the fields are cleared and only the avatar is kept.
                        if (!"type_modify_phone".equals(type)) {
                            // "0" shows the password form filled in; any other type fills the
                            // code-login form instead.
                            if ("0".equals(s)){
                                viewDelegate.showPhoneAndPwd(loginAccount,password,avatar);
                            }else{
                                viewDelegate.setCodeLoginPhone(loginAccount,password);
                            }
                        }else{
                            viewDelegate.showPhoneAndPwd("","",avatar);
                        }
                    }


                    // For a forced logout or a changed phone, the push registration id is cleared
                    // and push stopped before the dialog shows the message passed in the intent.
                    if ("type_offline".equals(type) || "type_modify_phone".equals(type)) {
                        PushTools.getInstance(getApplicationContext()).updateRegistrationIdToNull();
                        PushTools.getInstance(getApplicationContext()).stopPush();
                        SingleDialog.getInstance().createDialog(this, getString(com.daltaria.library.R.string.common_offline_tips)
                                , message, getString(com.daltaria.library.R.string.common_makesure), v -> SingleDialog.getInstance().dismiss()).show();
                    }

                    // For a crash, the message is logged and written to a file tagged with the
                    // restored account before push is stopped.
                    if ("type_crash".equals(type)) {
                        Logger.e(message);

                        createCrashFile(message, loginAccount);
                        ToastUtils.showToast(R.string.system_crash);
                        PushTools.getInstance(getApplicationContext()).updateRegistrationIdToNull();
                        PushTools.getInstance(getApplicationContext()).stopPush();
                    }

                    // Registration and password reset hand over the phone and password under
                    // EXTRA_PHONE/EXTRA_PASSWORD, so the intent extras can be passed to login() as
                    // they are and the user is signed in at once.
                    if (getIntent().getBooleanExtra("type_parent_register", false)) {
                        if (viewDelegate != null) {
                            viewDelegate.showPhoneAndPwd(getIntent().getStringExtra("extra_phone"),
                                    getIntent().getStringExtra("extra_password"),"");
                        }
                        login(getIntent().getExtras());
                    }

                    if (getIntent().getBooleanExtra("extra_reset_password", false)) {
                        if (viewDelegate != null) {
                            viewDelegate.showPhoneAndPwd(getIntent().getStringExtra("extra_phone"),
                                    getIntent().getStringExtra("extra_password"),avatar);
                        }
                        login(getIntent().getExtras());
                    }
                });




        // These run immediately and do not wait for the Flowable above.
        getVersionInfo();
        List<RememberUser> rememberUserList = RememberUserManager.getAllRememberUser(daoSession);

        // The dropdown arrow is shown only when remembered users exist. Fields are pre-filled from
        // the first returned row only when both its account and password are non-null.
        if (rememberUserList != null && rememberUserList.size() > 0) {
            viewDelegate.setXiaLaVisiable(true);
            if (rememberUserList.get(0).account != null && rememberUserList.get(0).getPassWord() != null) {
                viewDelegate.setPhoneAndPwd(rememberUserList.get(0).account, rememberUserList.get(0).getPassWord());
            }
        } else {
            viewDelegate.setXiaLaVisiable(false);
        }

    }

    /**
     * Writes on the thread pool so file I/O stays off the caller's thread. The file is
     * "<time>_<account>.txt" in Global.logPath, holding the message, the account and a line
     * "Android<version>;<model>".
     */
    private void createCrashFile(String message, String finalLoginAccount) {
        ThreadExecutorManager.getInstance().runInThreadPool(() -> {
            String time = TimeUtils.YYYYMMDDHHMMSS_SSS.get().format(new Date());
            File file = new File(Global.logPath, String.format(Locale.getDefault(), "%s_%s.txt", time, finalLoginAccount));
            String device = String.format("Android%s;%s", DeviceUtils.getSystemVersion(), DeviceUtils.getModel());
            String sb = message +
                    "\n\nloginAccount:\n" + finalLoginAccount +
                    "\ndevice:\n" +
                    device;
            FileUtils.writeFile(sb, file);
        });
    }

    /**
     * Asks the server for version data with source "103" and strips a leading "v" from both
     * versions. A forced-update dialog appears only when the local version is lower than the
     * minimum: local "2.1.0" against "v2.3.0" becomes "2.3.0", compareVersion gives -1, and the
     * dialog downloads sUrl. A newer sVersion alone triggers nothing.
     */
    public void getVersionInfo() {
        JSONObject object = new JSONObject();
        object.put("source", "103");

        MainApiService.Setting.getVersion(this, object.toString(), true)
                .subscribe(new NetworkSubscriber<VersionData>() {
                    @Override
                    protected void onSuccess(VersionData version) {
                        if (version.sMinVersion.startsWith("v")) {
                            version.sMinVersion = version.sMinVersion.substring(1);
                        }
                        if (version.sVersion.startsWith("v")) {
                            version.sVersion = version.sVersion.substring(1);
                        }
                        String localVersion = VersionUtils.getVersionName();
                        if (VersionUtils.compareVersion(localVersion, version.sMinVersion) == -1) {
                            UpdateDialog.showForceUpdateDialog(LoginActivity.this, "发现新版本" + version.sVersion + ",请更新！",
                                    v -> VersionUtils.download(LoginActivity.this.getString(R.string.app_name), version.sUrl.trim()));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Every HTTP error from the version check gets true here, with no other
                    // action.
                    @Override
                    protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                        return true;
                    }
                });
    }

    @Override
    public void onInteractive(String action, Bundle data) {
        // Dispatches delegate actions by string equality. Each branch handles one action, and
        // unknown actions are ignored.
        if (REGISTER.equals(action)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "家长注册");
            openActivity(GetVerificationCodeActivity.class, bundle);
        } else if (LOGIN.equals(action)) {
            // Password login starts only after the permission request emits true; otherwise a
            // reminder dialog is shown and no request is sent.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
            ).subscribe(aBoolean -> {
                if (aBoolean) {
                    login(data);
                } else {
                    SingleDialog.getInstance().createDialog(this, getString(com.daltaria.xiaoxin.R.string.kindly_reminder), getString(com.daltaria.xiaoxin.R.string.open_external_storage), getString(com.daltaria.library.R.string.common_makesure), null).show();
                }
            });
        } else if (FIND.equals(action)) {
            Bundle bundle = new Bundle();
            bundle.putString("GetVerificationCodeActivity_BUNDLE_DATA_TITLE", "找回密码");
            openActivity(GetVerificationCodeActivity.class, bundle);
        } else if (CLICKXIALA.equals(action)) {//点击下拉箭头
            // The cache is reloaded from the database on each open, so DELETEUSER positions match
            // what is displayed.
            allRememberUser.clear();
            allRememberUser.addAll(RememberUserManager.getAllRememberUser(daoSession));
            viewDelegate.showRememberUser(allRememberUser);
        } else if (DELETEPASSWORD.equals(action)) {//删除密码
            // The row is looked up by the account currently typed; only its password is blanked,
            // so the account still appears in the dropdown.
            RememberUser rememberUser = RememberUserManager.getOneAllRememberUser(daoSession, viewDelegate.getInputNumnber());
            if (rememberUser != null) {
                rememberUser.passWord = "";
                RememberUserManager.updateRememberUser(daoSession, rememberUser);
            }
        } else if (GETCODE.equals(action)) {
            getPhoneCode(data);
        } else if (CODELOGIN.equals(action)) {//验证码登录
            codeLogin(data);
        } else if (THIRDLOGIN.equals(action)) {
            thirdLogin(data);
        } else if (GOTOREGISTPARENT.equals(action)) {
            Bundle bundle = new Bundle();
            // Same screen as REGISTER, but with the bundle keys GetVerificationCodeActivity reads
            // and a child-account flag of "0".
            bundle.putString("GetVerificationCodeActivity_BUNDLE_DATA_CHILD_ACCOUNT", "0");
            bundle.putString("GetVerificationCodeActivity_BUNDLE_DATA_TITLE", "家长注册");
            openActivity(GetVerificationCodeActivity.class, bundle);
        } else if (GOTOREGISTSTUDENT.equals(action)) {
            openActivity(StudentRegisterActivity.class);
        }
    }

    /**
     * Password login: the first request returns FamilyLoginData, then a second request is chosen
     * by userType. Its list is written to the database, the credentials are remembered, and
     * MainActivity opens. The loading dialog shown here is cancelled in both the success and error
     * handlers.
     */
    private void login(Bundle data) {
        DialogManager.getInstance().createLoadingDialog(this, getString(com.daltaria.xiaoxin.R.string.onloading)).show();
        JSONObject jsonObject = new JSONObject();
        String phone = data.getString(EXTRA_PHONE);
        String pwd = data.getString(EXTRA_PASSWORD);
        jsonObject.put("username", phone);
        jsonObject.put("password", pwd);
        jsonObject.put("deviceType", DeviceUtils.getDeviceType());

        ParentApiService.Login.login(this, jsonObject.toString())
                .compose(RxUtils.rxThreadHelper())
                .flatMap(new ThreadHandlerFunc<FamilyLoginData, Publisher<?>>() {
                    @Override
                    public Publisher<?> onSuccess(FamilyLoginData content) {
                        // The session is stored before the follow-up request because that
                        // request's body uses the uid set by storeLoginData.
                        storeLoginData(content, phone, pwd);

                        // userType "4" fetches school/class info. Every other type queries
                        // children, with "3" sent as "1": "3" → "1", "1" → "1", and any other
                        // value passed unchanged.
                        if ("4".equals(content.userType)) {
                            userPreference.storeIsHasPassword(true);
                            return ParentApiService.MyInfo.getSchoolWithClassInfo(LoginActivity.this);
                        } else {
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put("userId", uid);
                            if ("3".equals(content.userType)) {
                                jsonObject1.put("userType", "1");
                            } else {
                                jsonObject1.put("userType", content.userType);
                            }
                            return ParentApiService.Child.queryChildByParent(LoginActivity.this, jsonObject1.toString());
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .map(o -> {
                    // Either follow-up response arrives here as a ResponseData. A status other
                    // than "200" is turned into an exception carrying errorMsg, which reaches the
                    // error handler.
                    ResponseData responseData = (ResponseData) o;
                    if ("200".equals(responseData.status)) {
                        // The first element's type picks the table: SchoolData fills Clazz rows,
                        // ChildInfo fills Child rows, and an empty or null list clears both for
                        // this uid.
                        List list = (List) responseData.content;
                        if (list == null || list.isEmpty()) {
                            clearChildData(userPreference, daoSession, uid);
                        } else {
                            Object object = list.get(0);
                            if (object instanceof SchoolData) {
                                insertChildClass(list, userPreference, uid, daoSession);
                            } else if (object instanceof ChildInfo) {
                                insertChildData(list, userPreference, uid, daoSession);
                            }
                        }

                        // Credentials are remembered under the typed account, inserting a new row
                        // or overwriting the existing one with the phone and password from the
                        // bundle.
                        RememberUser rememberUser = RememberUserManager.getOneAllRememberUser(daoSession, viewDelegate.getInputNumnber());
                        if (rememberUser == null) {
                            rememberUser = new RememberUser();
                            rememberUser.account = phone;
                            rememberUser.passWord = pwd;
                            RememberUserManager.insertRememberUser(daoSession, rememberUser);
                        } else {
                            rememberUser.account = phone;
                            rememberUser.passWord = pwd;
                            RememberUserManager.updateRememberUser(daoSession, rememberUser);
                        }
                        return "";
                    }
                    throw new Exception(responseData.errorMsg);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    DialogManager.getInstance().cancelDialog();
                    Bundle bundle = new Bundle();
                    // Global.loginType is 0 only after storeLoginData saw userType "4", so only
                    // that case passes the first-login flag.
                    if (Global.loginType == 0) {
                        bundle.putBoolean("extra_is_first_login", "1".equals(isFirstLogin));
                    }
                    bundle.putBoolean("type_parent_register", getIntent().getBooleanExtra("type_parent_register", false));
                    openActivity(MainActivity.class, bundle);
                    finish();
                }, throwable -> {
                    DialogManager.getInstance().cancelDialog();
                    if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                        ToastUtils.showToast(com.daltaria.library.R.string.common_useless_network);
                    } else if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
                        ToastUtils.showToast(com.daltaria.library.R.string.common_network_weak);
                    } else if (throwable != null && !StringUtils.isEmpty(throwable.getMessage()) && !"5050".equals(throwable.getMessage())) {
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Verification-code login: verifyOrThirdLogin is sent with loginFlag "1" and the captcha, the
     * session is stored with login type 1, then the children are fetched with userType "1".
     * HandleFuc maps that response into the child list.
     */
    private void codeLogin(Bundle data) {
        DialogManager.getInstance().createLoadingDialog(this, getString(com.daltaria.xiaoxin.R.string.common_onloading)).show();
        String codeNumber = data.getString(EXTRA_CODE);
        final String phoneNumber = data.getString(EXTRA_PHONE);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("loginFlag", "1");
        jsonObject.put("phone", phoneNumber);
        jsonObject.put("deviceType", DeviceUtils.getDeviceType());
        jsonObject.put("captcha", codeNumber);
        jsonObject.put("registrationId", PushTools.getInstance(this).getRegistrationId());
        jsonObject.put("loginType", "1");
        jsonObject.put("thirdId", "");
        jsonObject.put("pic", "");
        jsonObject.put("username", "");
        jsonObject.put("thirdSign", "");
        ParentApiService.Login.verifyOrThirdLogin(LoginActivity.this, jsonObject.toJSONString())
                .compose(RxUtils.rxThreadHelper())
                .flatMap(new ThreadHandlerFunc<VerifyOrThirdLoginResult, Publisher<List<ChildInfo>>>() {

                    @Override
                    public Publisher<List<ChildInfo>> onSuccess(@NonNull VerifyOrThirdLoginResult verifyOrThirdLoginResult) {

                        userPreference.setUserid(getApplicationContext(), verifyOrThirdLoginResult.userId);
                        // Only user types "1" and "3" record the user type "1" and the phone
                        // number; other types store neither.
                        if ("1".equals(verifyOrThirdLoginResult.userType) || "3".equals(verifyOrThirdLoginResult.userType)) {
                            userPreference.storeUserType("1");
                            userPreference.storePhoneNo(phoneNumber);
                        }

                        // Global.loginType 1 is set here while the stored login type is also 1;
                        // both are read elsewhere to decide the login mode.
                        Global.loginType = 1;

                        userPreference.storeLoginAccount(phoneNumber);
                        publicPreference.storeToken(verifyOrThirdLoginResult.token);
                        publicPreference.storeUid(verifyOrThirdLoginResult.userId);
                        publicPreference.storeAutoLogin(1);
                        publicPreference.storeLoginType(1);
                        uid = verifyOrThirdLoginResult.userId;
                        token = verifyOrThirdLoginResult.token;
                        isFirstLogin = verifyOrThirdLoginResult.isFirstLogin;

                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("userId", uid);
                        jsonObject1.put("userType", "1");
                        return ParentApiService.Child.queryChildByParent(LoginActivity.this, jsonObject1.toString()).map(new HandleFuc<>());
                    }
                })
                .observeOn(Schedulers.io())
                .map(o -> {
                    // A non-empty list replaces the Child rows; an empty or null list clears child
                    // and class data and the current selection.
                    List childInfos = (List) o;
                    if (childInfos != null && !childInfos.isEmpty()) {
                        insertChildData(childInfos, userPreference, uid, daoSession);
                    } else {
                        clearChildData(userPreference, daoSession, uid);
                    }
                    return "next";
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuccessConsumer<String>() {
                    @Override
                    public void onSuccess(String result) {

                        Bundle bundle = new Bundle();
                        // For code login, the server's isFirstLogin ("1") is passed as the
                        // "type_parent_register" flag to MainActivity.
                        bundle.putBoolean("type_parent_register", "1".equals(isFirstLogin));
                        openActivity(MainActivity.class, bundle);
                        finish();
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * Third-party login: the profile is fetched from the chosen platform, posted to
     * verifyOrThirdLogin with loginFlag "2", and the user is either sent to bind a phone or logged
     * in. serviceParamerType carries "qq", "weixin" or "sina" as thirdSign.
     */
    private void thirdLogin(Bundle data) {
        final String type = data.getString(LoginActivity.THIRDLOGIN);

        SHARE_MEDIA mPlatform = SHARE_MEDIA.QQ.toSnsPlatform().mPlatform;
        serviceParamerType = "qq";
        if (LoginActivity.WX.equals(type)) {
            mPlatform = SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform;
            serviceParamerType = "weixin";
        } else if (LoginActivity.SIN.equals(type)) {
            mPlatform = SHARE_MEDIA.SINA.toSnsPlatform().mPlatform;
            serviceParamerType = "sina";
        }
        DialogManager.getInstance().createLoadingDialog(this, getString(com.daltaria.xiaoxin.R.string.common_onloading)).show();
        // The result comes through the listener; it depends on onActivityResult forwarding to
        // UMShareAPI.
        UMShareAPI.get(this).getPlatformInfo(this, mPlatform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {

            }

            @Override
            public void onComplete(SHARE_MEDIA shareMedia, int i, Map<String, String> map) {
                // Copies "uid", "name" and "profile_image_url" into the fields; a key missing from
                // the map leaves the field's previous value.
                Set<String> keys = map.keySet();
                for (String key : keys) {
                    if ("uid".equals(key)) {
                        thirdId = map.get(key);
                    }

                    if ("name".equals(key)) {
                        username = map.get(key);
                    }

                    if ("profile_image_url".equals(key)) {
                        pic = map.get(key);
                    }
                }
                JSONObject json = new JSONObject();

                json.put("loginFlag", "2");
                json.put("phone", "");
                json.put("deviceType", DeviceUtils.getDeviceType());
                json.put("captcha", "");
                json.put("registrationId", PushTools.getInstance(getApplicationContext()).getRegistrationId());
                json.put("loginType", "");
                json.put("thirdId", thirdId);
                json.put("pic", pic);
                json.put("username", username);
                json.put("thirdSign", serviceParamerType);

                // observeOn(io) means onSuccess runs off the main thread, so screen changes below
                // are posted through UIHandler or a later observeOn(main).
                ParentApiService.Login.verifyOrThirdLogin(LoginActivity.this, json.toJSONString())
                        .compose(RxUtils.rxSchedulerHelper(LoginActivity.this))
                        .observeOn(Schedulers.io())
                        .subscribe(new NetworkSubscriber<VerifyOrThirdLoginResult>() {
                            @Override
                            public void onSuccess(VerifyOrThirdLoginResult result) {
                                // Login type 2 and the third-party profile are saved before the
                                // binding check, so both branches keep them.
                                publicPreference.storeToken(result.token);
                                publicPreference.storeLoginType(2);
                                publicPreference.storeThirdAccountUserHead(pic);
                                publicPreference.storeThirdAccountUserName(username);
                                publicPreference.storeThirdAccountUserId(thirdId);
                                publicPreference.storeThirdAccountType(serviceParamerType);
                                Global.loginType = 1;

                                uid = result.userId;
                                token = result.token;
                                // An empty userId means the account has no bound phone. thirdId
                                // then stands in as uid and the user is sent to phone binding with
                                // the third id in the bundle.
                                if (StringUtils.isEmpty(result.userId)) {//未绑定手机号
                                    publicPreference.storeUid(thirdId);
                                    userPreference.setUserid(getApplication(), thirdId);
                                    UIHandler.getInstance().post(() -> {
                                        DialogManager.getInstance().cancelDialog();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("GetVerificationCodeActivity_BUNDLE_DATA_TITLE", "家长您好，请绑定手机号");
                                        bundle.putString("thirdid", thirdId);

                                        openActivity(GetVerificationCodeActivity.class, bundle);
                                    });
                                } else {
                                    // A bound account enables auto-login, fetches its children
                                    // with userType "1", writes them, and opens MainActivity.
                                    publicPreference.storeAutoLogin(1);

                                    JSONObject json = new JSONObject();

                                    json.put("userId", uid);
                                    json.put("userType", "1");
                                    ParentApiService.Child.queryChildByParent(LoginActivity.this, json.toString())
                                            .compose(RxUtils.rxThreadHelper())
                                            .map(new ThreadHandlerFunc<List<ChildInfo>, String>() {

                                                @Override
                                                public String onSuccess(List<ChildInfo> childInfos) {
                                                    // uid is written to the preferences only after the
                                                    // children response succeeds.
                                                    publicPreference.storeUid(uid);
                                                    userPreference.setUserid(getApplicationContext(), uid);
                                                    if (childInfos == null || childInfos.isEmpty()) {
                                                        clearChildData(userPreference, daoSession, uid);
                                                    } else {
                                                        insertChildData(childInfos, userPreference, uid, daoSession);
                                                    }
                                                    return "";
                                                }
                                            })
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new SuccessConsumer<String>() {
                                                @Override
                                                public void onSuccess(String result) {
                                                    openActivity(MainActivity.class);
                                                    finish();
                                                }
                                            }, new ThrowableConsumer() {
                                                @Override
                                                public void onError(Throwable throwable) {

                                                }
                                            });
                                }
                            }
                        });
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, int i, Throwable throwable) {
                // Both failure and cancel cancel the loading dialog opened before getPlatformInfo.
                DialogManager.getInstance().cancelDialog();
                ToastUtils.showToast(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia, int i) {
                DialogManager.getInstance().cancelDialog();
            }
        });
    }

    /**
     * Third-party profile state, written in onComplete and read in the nested success callbacks.
     */
    String serviceParamerType = "";
    String thirdId = "";
    String username = "";
    String pic = "";

    /**
     * Flattens each ChildInfo into one Child row per class, one row per school without classes, or
     * one row with empty school and class when it has no school. A class status of "0" marks the
     * row "true" in its last field. Example: a child with two schools, one with two classes and
     * one with none, gives three rows. The input must be non-empty, because every ChildInfo yields
     * at least one row and children.get(0) is read below.
     */
    public static void insertChildData(List<ChildInfo> childInfos, UserPreference userPreference, String uid, DaoSession daoSession) {
        List<Child> children = new ArrayList<>(20);
        // As the names stand, schoolName holds the stored current school id and username the
        // stored current school name.
        String schoolName = userPreference.getCurrentSchoolId();
        String username = userPreference.getCurrentSchoolName();
        String oldUserid = userPreference.getCurrentStudentId();
        String oldStudentName = userPreference.getCurrentStudentName();
        boolean isHasOldSchool = false;
        for (ChildInfo childInfo : childInfos) {
            if (childInfo.school == null || childInfo.school.isEmpty()) {
                Child child = new Child(childInfo.pic, childInfo.relationId, childInfo.relationName,
                        childInfo.userId, childInfo.username, "", "", "", "", uid, childInfo.exueCode, "false");
                children.add(child);
            } else {
                for (School school : childInfo.school) {
                    if (school.classes == null || school.classes.isEmpty()) {
                        Child child = new Child(childInfo.pic, childInfo.relationId, childInfo.relationName,
                                childInfo.userId, childInfo.username, school.schoolId, school.schoolName, "", "", uid, childInfo.exueCode, "false");
                        children.add(child);
                    } else {
                        for (ChildClass aClass : school.classes) {
                            Child child = new Child(childInfo.pic, childInfo.relationId, childInfo.relationName,
                                    childInfo.userId, childInfo.username, school.schoolId, school.schoolName, aClass.classId, aClass.className, uid, childInfo.exueCode,
                                    "0".equals(aClass.status) ? "true" : "false");
                            children.add(child);
                        }
                    }
                }
            }
        }
        // The current selection is kept when some row matches both the stored school id and
        // student id; its names are then refreshed from the server data. The first match wins.
        for (Child child : children) {
            if (schoolName.equals(child.schoolId) && oldUserid.equals(child.userId)) {
                username = child.schoolName;
                oldStudentName = child.username;
                isHasOldSchool = true;
                break;
            }
        }
        if (isHasOldSchool) {
            userPreference.storeCurrentSchoolName(username);
            userPreference.storeCurrentStudentName(oldStudentName);
        } else {
            // Without a match, the first row becomes the current school, student and class.
            userPreference.storeCurrentSchoolName(children.get(0).schoolName);
            userPreference.storeCurrentSchoolId(children.get(0).schoolId);
            userPreference.storeCurrentStudentId(children.get(0).userId);
            userPreference.storeCurrentStudentName(children.get(0).username);
            userPreference.storeCurrentClasName(children.get(0).className);
        }
        // ChildManager receives the full list for this uid.
        ChildManager.insertAllChild(daoSession, children, uid);
    }

    /**
     * Builds one Clazz per class, or one per school without classes. The current school is kept if
     * its id appears; otherwise the rows are sorted by schoolId when there are several schools,
     * and the first becomes current. The input must be non-empty for clazzs.get(0).
     */
    public static void insertChildClass(List<SchoolData> schoolClasses, UserPreference userPreference, String uid, DaoSession daoSession) {
        String schoolName = userPreference.getCurrentSchoolId();
        String username = userPreference.getCurrentSchoolName();
        boolean isHasOldSchool = false;

        List<Clazz> clazzs = new ArrayList<>(20);
        for (SchoolData schoolData : schoolClasses) {
            // An empty stored id never matches, so a first login always picks a default school.
            if (!StringUtils.isEmpty(schoolName) && schoolName.equals(schoolData.schoolId)) {
                isHasOldSchool = true;
                username = schoolData.schoolName;
            }
            if (schoolData.classes == null || schoolData.classes.isEmpty()) {
                Clazz clazz = new Clazz();
                clazz.schoolId = schoolData.schoolId;
                clazz.schoolName = schoolData.schoolName;
                clazz.storeUid = uid;
                clazzs.add(clazz);
            } else {
                for (SchoolData.ClassVosBean classs : schoolData.classes) {
                    Clazz clazz = new Clazz();
                    clazz.schoolId = schoolData.schoolId;
                    clazz.schoolName = schoolData.schoolName;
                    clazz.classId = classs.classId;
                    clazz.className = classs.className;
                    clazz.storeUid = uid;
                    clazz.classBlocked = "0".equals(classs.status) ? "true" : "false";
                    clazzs.add(clazz);
                }
            }
        }
        if (isHasOldSchool) {
            userPreference.storeCurrentSchoolName(username);
        } else {
            if (schoolClasses.size() > 1) {
                // compareTo orders the ids as strings, so "10" sorts before "9".
                Collections.sort(clazzs, (o1, o2) -> o1.schoolId.compareTo(o2.schoolId));
            }
            userPreference.storeCurrentSchoolName(clazzs.get(0).schoolName);
            userPreference.storeCurrentSchoolId(clazzs.get(0).schoolId);
        }
        ClazzManager.insertAllClass(daoSession, clazzs, uid);
    }

    /**
     * Resets all five current-selection preferences to "" and deletes this uid's class and child
     * rows, used when the server returns no children or schools.
     */
    public static void clearChildData(UserPreference userPreference, DaoSession daoSession, String uid) {
        userPreference.storeCurrentSchoolName("");
        userPreference.storeCurrentSchoolId("");
        userPreference.storeCurrentStudentId("");
        userPreference.storeCurrentStudentName("");
        userPreference.storeCurrentClasName("");

        ClazzManager.deleteAllClass(daoSession, uid);
        ChildManager.deleteAllChild(daoSession, uid);
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        // On the server-maintenance broadcast the app cancels every notification, reports the
        // process kill to analytics, exits through AppManager, and starts ServerMaintainActivity
        // with the broadcast's URL.
        if ("com.daltaria.exue.action_server_maintain".equals(intent.getAction())) {
            NotificationManager mgr = (NotificationManager) Global.application.getSystemService(NOTIFICATION_SERVICE);
            mgr.cancelAll();
            MobclickAgent.onKillProcess(Global.application);
            AppManager.getInstance().AppExit(Global.application);
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", intent.getStringExtra("extra_url"));
            CommonTools.startActivity(Global.application, ServerMaintainActivity.class, bundle);
        }
    }

    @Override
    public List<String> getLocalBroadcastAction() {
        // The local broadcast action this activity listens for; it must match the string checked
        // in dealWithBroadcastAction.
        return Arrays.asList("com.daltaria.exue.action_server_maintain");
    }

    @Override
    protected Class<LoginDelegate> getDelegateClass() {
        return LoginDelegate.class;
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTransparentForWindow(this);
            StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        }
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void initCustomTopbar() {
    }

    private void storeLoginData(FamilyLoginData loginData, String phone, String pwd) {
        userPreference.setUserid(getApplicationContext(), loginData.userId);
        // Types "1" and "3" store user type "1" and set Global.loginType 1. An 11-character
        // account is stored as the phone number and any other length as the exue number. Type "4"
        // stores "4", sets Global.loginType 0 and keeps isFirstLogin. Other types store no user
        // type or password.
        if ("1".equals(loginData.userType) || "3".equals(loginData.userType)) {
            userPreference.storeUserType("1");
            Global.loginType = 1;

            if (phone.length() == 11) {
                userPreference.storePhoneNo(phone);
            } else {
                userPreference.storeExueNo(phone);
            }
            userPreference.storePassword(pwd);
        } else if ("4".equals(loginData.userType)) {
            userPreference.storeUserType("4");
            Global.loginType = 0;
            userPreference.storeExueNo(phone);
            userPreference.storePassword(pwd);
            isFirstLogin = loginData.isFirstLogin;
        }
        // Stored for every user type; the login type saved here is always 0, separate from
        // Global.loginType.
        userPreference.storeLoginAccount(phone);
        publicPreference.storeToken(loginData.token);
        publicPreference.storeUid(loginData.userId);
        publicPreference.storeAutoLogin(1);
        publicPreference.storeLoginType(0);
        uid = loginData.userId;
        token = loginData.token;
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        // Removes the remembered user from the database and from the cached list by
        // event.position, then refreshes the dropdown. The position must index allRememberUser as
        // last loaded by CLICKXIALA.
        if (action.equals(DELETEUSER)) {
            RememberUser rememberUser = (RememberUser) event.getObject();
            RememberUserManager.deleteRememberUser(daoSession, rememberUser);
            allRememberUser.remove(event.position);
            viewDelegate.updateAdapter(allRememberUser);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needed for third-party authorization: UMShareAPI only delivers the getPlatformInfo
        // result after receiving this callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //获取验证码
    private void getPhoneCode(Bundle data) {
        String phoneNunber = data.getString(EXTRA_PHONE);
        // Requests a code for the phone with type 3. On success the delegate shows the returned
        // captcha and phone and refreshes the code view. On an HTTP error the voice-code button is
        // re-enabled before the default handling runs.
        MainApiService.FamilyYuYin.getPhoneCodeInRegister(this, phoneNunber, 3).subscribe(new NetworkSubscriber<IdentifyingCodeData>() {
            @Override
            protected void onSuccess(IdentifyingCodeData data) {
                viewDelegate.setVerificationCode(data.sCaptcha);
                viewDelegate.setPhone(data.sUserPhone);
                viewDelegate.refreshVerifyCode();
            }

            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                viewDelegate.setCanYuyinClick(true);
                return super.dealHttpException(code, errorMsg, e);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // UMShareAPI is released after the base teardown, so no pending authorization callback
        // reaches this activity afterwards.
        UMShareAPI.get(this).release();
    }
}
