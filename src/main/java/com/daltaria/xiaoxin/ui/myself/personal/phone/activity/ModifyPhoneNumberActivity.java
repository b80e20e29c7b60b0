/*
 * Runs the last step of changing the account phone number: asking for an SMS or voice code for the
 * new number, checking the entered code and saving the change. The view delegate raises actions
 * through onInteractive and supplies the typed number and code. Each successful code request
 * stores the server's sCaptcha in the captcha field, and gotoConfirmModify compares the typed code
 * with it before calling the server. On success the number is saved, broadcast, and the earlier
 * screens of the flow are closed.
 */
package com.daltaria.xiaoxin.ui.myself.personal.phone.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.RememberUserManager;
import com.daltaria.commonlibrary.model.RememberUser;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.IdentifyingCodeData;
import com.daltaria.xiaoxin.ui.myself.personal.phone.delegate.ModifyPhoneNumberActivityDelegate;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 输入新的手机号验证码
 */

public class ModifyPhoneNumberActivity extends MainBaseActivity<ModifyPhoneNumberActivityDelegate> {

    /**
     * Action names the delegate passes to onInteractive; ACTION_MODIFYPHONE is instead the
     * broadcast action sent after a successful change.
     */
    public static final String ACTION_ECODE = "getEcode";
    public static final String ACTION_CONFRIM = "gotoConfrim";
    public static final String ACTION_SPEECH = "speech";
    public static final String ACTION_MODIFYPHONE = "modifyPhone";

    /**
     * Extra key under which the new number travels in the ACTION_MODIFYPHONE broadcast.
     */
    public static final String PHONE = "phone";
    public static final String CAPTCHA = "captcha";

    @Inject
    PublicPreference publicPreference;

    @Inject
    UserPreference userPreference;

    @Inject
    DaoSession daoSession;


    private String phone = "";
    /**
     * Holds the last code returned by the server; it stays empty until a code request succeeds,
     * and each later request overwrites it.
     */
    private String captcha = "";


    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<ModifyPhoneNumberActivityDelegate> getDelegateClass() {
        return ModifyPhoneNumberActivityDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        // The bar is made white only when setStatusBarDarkMode reports success; otherwise it falls
        // back to black.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void onInteractive(String event, Bundle bundle) {
        // Event names other than these three are ignored.
        switch (event) {
            case ACTION_ECODE:
                getEcode();
                break;
            case ACTION_CONFRIM:
                gotoConfirmModify();
                break;
            case ACTION_SPEECH:
                getYuYinEcode();
                break;
        }
    }

    /**
     * 获取语音验证码
     */
    private void getYuYinEcode(){
        // Asks for a voice code for the number now in the field; the login type picks the service,
        // and both requests send flag 2. The returned code replaces captcha, so a later confirm is
        // checked against it.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", viewDelegate.getPhoneNumber());
        Flowable<ResponseData<IdentifyingCodeData>> responseDataFlowable;
        if (Global.loginType == 2) {
            jsonObject.put("flag", 2);
            responseDataFlowable = MainApiService.TeachYuYin.getAudioCaptcha(this, jsonObject.toString());
        } else {
            jsonObject.put("flag", 2);
            responseDataFlowable = MainApiService.FamilyYuYin.getAudioCaptcha(this, jsonObject.toString());
        }
        responseDataFlowable.subscribe(new NetworkSubscriber<IdentifyingCodeData>(){

            @Override
            protected void onSuccess(IdentifyingCodeData identifyingCodeData) {
                ToastUtils.showToast("语音验证码获取成功");
                captcha = identifyingCodeData.sCaptcha;
            }
        });
    }

    /**
     * 验证确认修改
     */
    private void gotoConfirmModify() {
        // The code is checked here, before any request: if the typed code differs from the stored
        // captcha, a toast is shown and nothing is sent.
        String veriification_code = viewDelegate.getEcode();
        JSONObject jsonObject = new JSONObject();
        final String phoneNumber = viewDelegate.getPhoneNumber();
        jsonObject.put("phone", phoneNumber);
        jsonObject.put("captcha", veriification_code);
        String param = jsonObject.toJSONString();
        if(!captcha.equals(veriification_code)){
            ToastUtils.showToast("验证码错误");
        }else{
            MainApiService.PersonalInfor.modifyPhoneNumber(this, param)
                    .subscribe(new NetworkSubscriber<String>(){

                        @Override
                        protected void onSuccess(String s) {
                            ToastUtils.showSuccessToast("修改成功");
                            // The new phone number is stored before the login account, so both
                            // writes use the same value.
                            userPreference.storePhoneNo(phoneNumber);
                            // A login account is replaced by the new number only when it has
                            // exactly 11 characters. The remembered-user record is looked up by
                            // the old account, so this lookup must run before storeLoginAccount
                            // overwrites it.
                            if(userPreference.getLoginAccount().length() == 11){
                                RememberUser oneAllRememberUser = RememberUserManager.getOneAllRememberUser(daoSession, userPreference.getLoginAccount());
                                if(oneAllRememberUser != null){
                                    oneAllRememberUser.account = phoneNumber;
                                    RememberUserManager.updateRememberUser(daoSession, oneAllRememberUser);
                                }
                                userPreference.storeLoginAccount(phoneNumber);
                            }
                            // Receivers of ACTION_MODIFYPHONE get the new number under PHONE. The
                            // two earlier screens of the flow are then removed through AppManager
                            // and this one finishes, so none of the three stays open.
                            Intent intent = new Intent();
                            intent.setAction(ACTION_MODIFYPHONE);
                            intent.putExtra(PHONE, phoneNumber);
                            sendBroadcast(intent);
                            AppManager.getInstance().killActivity(MyPhoneNumberActivity.class);
                            AppManager.getInstance().killActivity(ModifyPhoneVerfityActivity.class);
                            finish();
                        }
                    });
        }
    }


    /**
     * 获取验证码
     */
    private void getEcode() {
        // The number is read from the field when the code is requested. Login type 2 sends a JSON
        // body with flag "2" as a string, while other types call getPhoneCodeInRegister with the
        // number and 2. Either success stores the code and calls refreshVerifyCode on the
        // delegate.
        phone = viewDelegate.getPhoneNumber();
        if (Global.loginType == 2) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("flag", "2");
            jsonObject.put("phone", phone);
            MainApiService.TeachYuYin.sendIdentifyingCode(this, jsonObject.toString())
                    .subscribe(new NetworkSubscriber<IdentifyingCodeData>() {
                        @Override
                        protected void onSuccess(IdentifyingCodeData identifyingCodeData) {
                            captcha = identifyingCodeData.sCaptcha;
                            viewDelegate.refreshVerifyCode();
                        }
                    });
        } else {
            MainApiService.FamilyYuYin.getPhoneCodeInRegister(this, phone, 2).subscribe(new NetworkSubscriber<IdentifyingCodeData>() {
                @Override
                protected void onSuccess(IdentifyingCodeData identifyingCodeData) {
                    captcha = identifyingCodeData.sCaptcha;
                    viewDelegate.refreshVerifyCode();
                }
            });
        }

    }
    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTopBarBackGround(R.color.white);
        topBarBuilder.setTitle("更换手机号").setTitleColorResId(R.color.black);
        // Back only finishes this screen; the earlier screens stay on the stack.
        topBarBuilder.setLeftImageRes(R.mipmap.icon_back_black).setLeftClickListener(v -> finish());
    }
}
