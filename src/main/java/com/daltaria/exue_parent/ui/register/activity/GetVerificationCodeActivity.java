/*
 * Runs the parent app's verification-code screen for three flows, chosen by the title extra:
 * password recovery, registration by code login, and binding a phone number to a WeChat or QQ
 * login. The view delegate reports user actions through onInteractive, which dispatches to
 * getPhoneCode, voice, next or the experience shortcut. next forwards to ResetPwdActivity, or
 * calls a login or bind API; it stores the returned user id and token in preferences and in the
 * inherited uid and token fields, then fetches the parent's children to insert or clear local
 * child data before leaving the screen. The request flags come from initEventAndData, so that
 * method must run before any code request. An SMS content observer, registered only when READ_SMS
 * is granted, fills in the code automatically and is unregistered in onDestroy.
 */
package com.daltaria.exue_parent.ui.register.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.HandleFuc;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.api.SuccessConsumer;
import com.daltaria.commonlibrary.api.ThreadHandlerFunc;
import com.daltaria.commonlibrary.api.ThrowableConsumer;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.DeviceUtils;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.model.PersonalInforData;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.exue_parent.ui.main.model.ChildInfo;
import com.daltaria.exue_parent.ui.main.model.RelationChild;
import com.daltaria.exue_parent.ui.register.delegate.GetVerificationCodeDelegate;
import com.daltaria.exue_parent.utils.push.PushTools;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.BaseFragment;
import com.daltaria.modellibrary.SplashBaseActivity;
import com.daltaria.modellibrary.model.VerifyOrThirdLoginResult;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.model.IdentifyingCodeData;
import com.daltaria.xiaoxin.utils.SmsObserver;
import com.tencent.qcloud.service.MessageService;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

/**
 * The generic parameter binds this activity to GetVerificationCodeDelegate, which getDelegateClass
 * returns and which every viewDelegate call below targets.
 */
public class GetVerificationCodeActivity extends MainBaseActivity<GetVerificationCodeDelegate> {

    /**
     * Event ids that the delegate passes to onInteractive; GETCODE, NEXT, YUYIN_YANZHENG and
     * EXPERIENCE each select one branch there.
     */
    public static final String GETCODE = "GetVerificationCodeActivity_getcode";
    public static final String BUNDLE_ACTION_CHILD_ACCOUNT = "GetVerificationCodeActivity_BUNDLE_DATA_CHILD_ACCOUNT";
    /**
     * Bundle keys for the phone number and the typed code, read by getPhoneCode, voice, next and
     * codeLogin.
     */
    public static final String EXTRA_PHONE = "extra_phone";
    public static final String EXTRA_CODE = "extra_verificationCode";
    public static final String NEXT = "GetVerificationCodeActivity_next";
    public static final String YUYIN_YANZHENG = "GetVerificationCodeActivity_yuyin_yanzheng";
    public static final String BUNDLE_DATA_CHILD_ACCOUNT_HAS = "1";// 已经有孩子
    public static final String BUNDLE_DATA_CHILD_ACCOUNT_NO = "0";// 没有孩子
    /**
     * Titles compared with equals in initEventAndData and next to pick the flow; any other title
     * leaves both flags at their default 0 and makes next do nothing.
     */
    public static final String BUNDLE_DATA_TITLE_NAME_FIND = "找回密码";
    public static final String BUNDLE_DATA_TITLE_NAME_REGISTER = "家长注册";
    public static final String EXPERIENCE = "GetVerificationCodeActivity.EXPERIENCE";

    private String childAccountState = ""; // 有无孩子
    private String title = "";
    /**
     * Stays null unless READ_SMS is granted, which is why onDestroy checks it before
     * unregistering.
     */
    private SmsObserver smsObserver=null;

    @Inject
    UserPreference userPreference;
    @Inject
    PublicPreference publicPreference;
    @Inject
    DaoSession daoSession;

    /**
     * phoneFlag is sent with the SMS code request and voiceFlag as the "flag" field of the voice
     * code request; initEventAndData sets both to 0, 1 or 3 by title.
     */
    private int phoneFlag;
    private int voiceFlag;
    /**
     * Defaults to true; when false, the bind flow refreshes user info and finishes instead of
     * opening MainActivity, and EXPERIENCE only finishes.
     */
    private boolean isNeedGotoMain = true;

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // A missing title extra yields null, which matches none of the title branches below.
        title = getIntent().getStringExtra("GetVerificationCodeActivity_BUNDLE_DATA_TITLE");
        isNeedGotoMain = getIntent().getBooleanExtra("extra_is_goto_main", true);
        childAccountState = getIntent().getStringExtra(BUNDLE_ACTION_CHILD_ACCOUNT);

        viewDelegate.setTitleContent(title);

        if (BUNDLE_DATA_TITLE_NAME_FIND.equals(title)) {
            phoneFlag = 0;
            voiceFlag = 0;
            viewDelegate.setButtonText(true);
        } else if (BUNDLE_DATA_TITLE_NAME_REGISTER.equals(title)) {
            phoneFlag = 1;
            voiceFlag = 1;
            viewDelegate.setButtonText(false);
        } else if ("家长您好，请绑定手机号".equals(title)) {
            phoneFlag = 3;
            voiceFlag = 3;
            viewDelegate.setButtonText(false);
            // Only the bind-phone flow shows the experience entry, which raises the EXPERIENCE
            // event.
            viewDelegate.setExperienceVisiable();
        }
        //动态注册短信监听
        rxPermissions
                .request(Manifest.permission.READ_SMS)
                .subscribe(aBoolean -> {
                    // The observer is created only after the runtime grant, so a denial leaves
                    // smsObserver null and the code must be typed by hand.
                    if (aBoolean){
                        smsObserver=new SmsObserver(this, new Handler(), content -> {
                            // The null check keeps an incoming SMS from touching a delegate that
                            // is no longer there.
                            if (viewDelegate!=null)
                            viewDelegate.setAutoVerificationCode(content);
                        });
                        // Passing true also notifies for changes under any descendant of the sms
                        // URI, not just the root.
                        getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, smsObserver);
                    }});
    }

    @Override
    public void onInteractive(String id, Bundle bundle) {
        if (YUYIN_YANZHENG.equals(id)) {
            voice(bundle);
        } else if (NEXT.equals(id)) {
            next(bundle);
        } else if (GETCODE.equals(id)) {
            getPhoneCode(bundle);
        } else if (EXPERIENCE.equals(id)) {
            // Auto-login is stored before MainActivity opens so the next launch skips login; the
            // screen finishes whether or not MainActivity opens.
            if (isNeedGotoMain) {
                publicPreference.storeAutoLogin(1);
                openActivity(MainActivity.class);
            }
            finish();
        }
    }

    @Override
    protected void initCustomTopbar() {
        // White bar with a black back icon; the back click goes through onBackPressed so normal
        // back handling applies.
        topBarBuilder.setRightTextSize(15.0F).setBackgroundColor(ContextCompat.getColor(this, com.ashlikun.media.R.color.white))
                .setLeftClickListener(o -> onBackPressed())
                .setLeftImageRes(com.daltaria.im.R.mipmap.icon_back_black);
        isSetEndLine(false);
    }

    @Override
    protected void setStatusBar() {
        // Dark status-bar icons are needed because the bar colour is set to opaque white.
        StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        StatusBarUtil.setColor(this, 0xFFFFFFFF, 0);
    }

    @Override
    protected Class<GetVerificationCodeDelegate> getDelegateClass() {
        return GetVerificationCodeDelegate.class;
    }

    //获取短信验证码
    private void getPhoneCode(Bundle bundle) {
        // On success the delegate receives the code and phone from the server and refreshes its
        // code state; on an HTTP error only the voice option is re-enabled before the default
        // error handling runs.
        MainApiService.FamilyYuYin.
                getPhoneCodeInRegister(this, bundle.getString(EXTRA_PHONE), phoneFlag).
                subscribe(new NetworkSubscriber<IdentifyingCodeData>() {

                    @Override
                    protected void onSuccess(IdentifyingCodeData data) {
                        viewDelegate.setVerificationCode(data.sCaptcha);
                        viewDelegate.setPhone(data.sUserPhone);
                        viewDelegate.refreshVerifyCode();
                    }

                    @Override
                    protected boolean dealHttpException(String errorNo, String errorMessage, Throwable throwable) {
                        viewDelegate.setCanYuyinClick(true);
                        return super.dealHttpException(errorNo, errorMessage, throwable);
                    }
                });
    }

    private void next(Bundle bundle) {
        // Bundle.putAll overwrites keys already present, so intent extras such as thirdid or the
        // title override same-named event keys, and the merged bundle is what ResetPwdActivity
        // receives.
        Bundle extras = getIntent().getExtras();
        bundle.putAll(extras);
        if (BUNDLE_DATA_TITLE_NAME_FIND.equals(title)) {
            openActivity(ResetPwdActivity.class, bundle);
        } else if (BUNDLE_DATA_TITLE_NAME_REGISTER.equals(title)) {
            codeLogin(bundle);
        } else if ("家长您好，请绑定手机号".equals(title)) {

            //第三方微信qq登录 绑定手机号
            DialogManager.getInstance().createLoadingDialog(this, getString(com.daltaria.xiaoxin.R.string.common_onloading)).show();
            // Bind request built from the thirdid intent extra plus the phone and code typed on
            // this screen.
            JSONObject info = new JSONObject();
            String thirdid = getIntent().getStringExtra("thirdid");
            info.put("thirdId", thirdid);
            info.put("phone", bundle.getString(EXTRA_PHONE));
            info.put("captcha", bundle.getString(EXTRA_CODE));
            ParentApiService.Login.bindPhoneForUser(this, info.toJSONString()).compose(RxUtils.rxThreadHelper())
                    .flatMap(loginResult -> {
                        userPreference.setUserid(getApplicationContext(), loginResult.userId);
                        // User types "1" and "3" are both stored as "1" and set Global.loginType
                        // to 1; other types still store the account, token and uid but leave the
                        // type and phone untouched.
                        if ("1".equals(loginResult.userType) || "3".equals(loginResult.userType)) {
                            userPreference.storeUserType("1");
                            Global.loginType = 1;
                            userPreference.storePhoneNo(bundle.getString(EXTRA_PHONE));
                        }
                        userPreference.storeLoginAccount(bundle.getString(EXTRA_PHONE));
                        publicPreference.storeToken(loginResult.token);
                        publicPreference.storeUid(loginResult.userId);
                        publicPreference.storeAutoLogin(1);
                        // uid and token are assigned before the child query so that request, the
                        // child data writes and resetAllActivityUidToken all use the new account.
                        uid = loginResult.userId;
                        token = loginResult.token;
                        JSONObject json = new JSONObject();
                        json.put("userId", uid);
                        json.put("userType", "1");
                        return ParentApiService.Child.queryChildByParent(GetVerificationCodeActivity.this, json.toString())
                                .map(new HandleFuc<>());
                    }).observeOn(Schedulers.io())
                    .map(childInfos -> {
                        // A null or empty child list clears stored child data for this uid, so an
                        // earlier account's children are not kept.
                        if (childInfos != null && !childInfos.isEmpty()) {
                            LoginActivity.insertChildData(childInfos, userPreference, uid, daoSession);
                        } else {
                            LoginActivity.clearChildData(userPreference, daoSession, uid);
                        }
                        // The returned string is only a signal to the subscriber; its value is
                        // ignored.
                        return "next";
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (isNeedGotoMain) {
                            Bundle mainBundle = new Bundle();
                            mainBundle.putBoolean("type_parent_register", true);
                            openActivity(MainActivity.class, mainBundle);
                            // LoginActivity is killed so that back from MainActivity cannot return
                            // to the login screen.
                            AppManager.getInstance().killActivity(LoginActivity.class);
                            finish();
                        } else {
                            // 获取用户信息
                            getUserInfo();
                        }
                    }, new ThrowableConsumer() {
                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * Fetches the parent's profile, copies its fields into UserPreference, then lists students by
     * the profile phone; the subscriber updates live screens and finishes this activity.
     */
    private void getUserInfo() {
        JSONObject json = new JSONObject();
        json.put("userType", "1");
        ParentApiService.Personal.getInfor(this, json.toString())
                .compose(RxUtils.rxThreadHelper())
                .flatMap(new ThreadHandlerFunc<PersonalInforData, Publisher<ResponseData<List<RelationChild>>>>() {
                    @Override
                    public Publisher<ResponseData<List<RelationChild>>> onSuccess(PersonalInforData personalInfo) {
                        userPreference.storeExueNo(personalInfo.exueCode);
                        userPreference.storeAvatar(personalInfo.pic);
                        userPreference.storeUserName(personalInfo.username);
                        userPreference.storePayPassword(personalInfo.payPassword);
                        userPreference.storeProvinceName(personalInfo.provinceName);
                        userPreference.storeProvinceId(personalInfo.provinceId);
                        userPreference.storeCityName(personalInfo.cityName);
                        userPreference.storeCityId(personalInfo.cityId);
                        userPreference.storeAreaName(personalInfo.areaName);
                        userPreference.storeAreaId(personalInfo.areaId);
                        // hasPassword "1" stores true; any other value, including null, stores
                        // false.
                        userPreference.storeIsHasPassword("1".equals(personalInfo.hasPassword));
                        // The stored phone is replaced only by a non-empty profile phone, so the
                        // number saved during binding survives an empty one.
                        if (!StringUtils.isEmpty(personalInfo.phone)) {
                            userPreference.storePhoneNo(personalInfo.phone);
                        }
                        JSONObject json1 = new JSONObject();
                        json1.put("phone", personalInfo.phone);
                        return ParentApiService.Child.listStudentByPhone(GetVerificationCodeActivity.this, json1.toString());
                    }
                }).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<List<RelationChild>>(){
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        //推送注册
                        if (!StringUtils.isEmpty(PushTools.getInstance(getApplicationContext()).getRegistrationId())) {
                            PushTools.getInstance(getApplicationContext()).uploadRegistrationIDAndSetTagsTogether(null);
                        }
                    }

                    @Override
                    protected void onSuccess(List<RelationChild> relationChildren) {
                        //修改切换孩子所有activity uid token
                        resetAllActivityUidToken();
                        // 切换家长 刷新界面
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.daltaria.exue_parent.ui.main.fragment.MyselfParentFragment.delete_stu_update_data"));
                        //刷新地址信息
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.daltaria.exue.action_modify_address"));
                        //重新启动消息服务
                        if (NetworkUtils.isNetworkAvailable(getApplication())) {
                            try {
                                stopService(MessageService.getMessageServiceIntent());
                                startService(MessageService.getMessageServiceIntent());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // 发送广播, 初始化msgFragment
                        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(new Intent("MsgFragment_action_init_msg"));
                        // Finishing returns the user to the screen that launched this one, now
                        // refreshed for the new account.
                        finish();
                    }
                });
    }

    /**
     * 修改切换孩子所有activity uid token
     */
    private void resetAllActivityUidToken() {
        // Walks every activity AppManager tracks; only BaseActivity and SplashBaseActivity
        // instances are updated, and other activity types keep their values.
        Stack<Activity> activityStack = AppManager.getInstance().getmActivityStack();
        for (Activity activity : activityStack) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).uid = uid;
                ((BaseActivity) activity).token = token;
                List<Fragment> allFragments = ((BaseActivity) activity).getSupportFragmentManager().getFragments();
                // getFragments can be null or empty for an activity without fragments, so both
                // cases are skipped.
                if (allFragments != null && !allFragments.isEmpty()) {
                    for (Fragment fragment : allFragments) {
                        // Only BaseFragment instances carry uid and token; other fragments are
                        // left alone.
                        if (fragment instanceof BaseFragment) {
                            ((BaseFragment) fragment).uid = uid;
                            ((BaseFragment) fragment).token = token;
                        }
                    }
                }
            } else if (activity instanceof SplashBaseActivity) {
                ((SplashBaseActivity) activity).uid = uid;
                ((SplashBaseActivity) activity).token = token;
            }
        }
    }

    private void voice(Bundle bundle) {
        // Bundle.get returns Object, hence the cast; a non-String value under EXTRA_PHONE would
        // throw ClassCastException here.
        String phone = (String) bundle.get(EXTRA_PHONE);
        JSONObject jsonRequest = new JSONObject();
        jsonRequest.put("flag", voiceFlag);
        jsonRequest.put("phone", phone);
        // Voice code request with voiceFlag; on success the delegate gets the phone and code and a
        // toast confirms delivery.
        MainApiService.FamilyYuYin.getAudioCaptcha(this, jsonRequest.toString()).
                subscribe(new NetworkSubscriber<IdentifyingCodeData>() {

                    @Override
                    protected void onSuccess(IdentifyingCodeData catchaData) {
                        viewDelegate.setPhone(catchaData.sUserPhone);
                        viewDelegate.setVerificationCode(catchaData.sCaptcha);
                        ToastUtils.showToast("语音验证码获取成功");
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the observer here stops SMS changes from reaching a destroyed activity through
        // the content resolver.
        if (smsObserver!=null){
            getContentResolver().unregisterContentObserver(smsObserver);
        }
    }
    /**
     * Registration is a code login: loginFlag and loginType are "1" and every third-party field,
     * plus registrationId, is sent as an empty string.
     */
    private void codeLogin(Bundle bundle) {
        DialogManager.getInstance().
                createLoadingDialog(this, getString(com.daltaria.xiaoxin.R.string.common_onloading)).
                show();
        String codeNumber = bundle.getString(GetVerificationCodeActivity.EXTRA_CODE);
        String phoneNumber = bundle.getString(GetVerificationCodeActivity.EXTRA_PHONE);

        JSONObject json = new JSONObject();
        json.put("loginFlag", "1");
        json.put("phone", phoneNumber);
        json.put("deviceType", DeviceUtils.getDeviceType());
        json.put("captcha", codeNumber);
        json.put("registrationId", "");
        json.put("loginType", "1");
        json.put("thirdId", "");
        json.put("pic", "");
        json.put("username", "");
        json.put("thirdSign", "");
        ParentApiService.Login.verifyOrThirdLogin(this, json.toJSONString())
                .compose(RxUtils.rxThreadHelper())
                .flatMap(new ThreadHandlerFunc<VerifyOrThirdLoginResult, Publisher<List<ChildInfo>>>() {
                    @Override
                    public Publisher<List<ChildInfo>> onSuccess(@NonNull VerifyOrThirdLoginResult loginResult) {
                        userPreference.setUserid(getApplicationContext(), loginResult.userId);
                        // Same user-type rule as the bind flow: "1" or "3" both set type "1" and
                        // store the phone number.
                        if ("1".equals(loginResult.userType) || "3".equals(loginResult.userType)) {
                            userPreference.storeUserType("1");
                            Global.loginType = 1;
                            userPreference.storePhoneNo(phoneNumber);
                        }
                        userPreference.storeLoginAccount(phoneNumber);
                        // Only this flow stores login type 1 in PublicPreference; the bind flow
                        // does not.
                        publicPreference.storeLoginType(1);
                        publicPreference.storeToken(loginResult.token);
                        publicPreference.storeUid(loginResult.userId);
                        publicPreference.storeAutoLogin(1);
                        uid = loginResult.userId;
                        token = loginResult.token;

                        JSONObject json = new JSONObject();
                        json.put("userId", uid);
                        json.put("userType", "1");
                        // HandleFuc unwraps the response into the child list consumed by the next
                        // map step.
                        return ParentApiService.Child.queryChildByParent(GetVerificationCodeActivity.this, json.toString()).map(new HandleFuc<>());
                    }

                })
                .observeOn(Schedulers.io())
                .map(childInfos -> {
                    // Same insert-or-clear rule as the bind flow, keyed by the uid just stored.
                    if (childInfos != null && !childInfos.isEmpty()) {
                        LoginActivity.insertChildData(childInfos, userPreference, uid, daoSession);
                    } else {
                        LoginActivity.clearChildData(userPreference, daoSession, uid);
                    }
                    return "";
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuccessConsumer<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("type_parent_register", true);
                        openActivity(MainActivity.class, bundle);
                        AppManager.getInstance().killActivity(LoginActivity.class);
                        finish();
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }
}
