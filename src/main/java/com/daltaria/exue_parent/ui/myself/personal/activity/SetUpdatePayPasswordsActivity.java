/*
 * Lets the user get an SMS or voice verification code for their stored phone number and then set a
 * new payment password with that code. The delegate reports user actions through onInteractive
 * using the event ids below. CODE requests an SMS code, and YUYIN asks for call-phone permission
 * before requesting a voice code. CONFIRM sends the modify request only when the delegate's
 * isModify check passes. Both code paths store the returned captcha in eCode and put it in the
 * delegate's code field, and a successful modify hands the new password back to the caller and
 * closes the screen.
 */
package com.daltaria.exue_parent.ui.myself.personal.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ashlikun.media.R;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.myself.personal.delegate.SetUpdatePayPasswordsActivityDelegate;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.model.IdentifyingCodeData;

import javax.inject.Inject;

public class SetUpdatePayPasswordsActivity extends MainBaseActivity<SetUpdatePayPasswordsActivityDelegate> {
    /**
     * Event ids that the delegate passes to onInteractive; each case in the switch below matches
     * one of these strings.
     */
    public static final String CODE = "qcode";
    public static final String CONFIRM = "Confirm";
    public static final String YUYIN = "yuyin";
    public static final int RESULTCODE = 1;

    @Inject
    UserPreference userPreference;

    private String eCode = "";

    @Override
    protected void setStatusBar() {
        // setStatusBarDarkMode reports whether dark status-bar icons could be applied; if they
        // were, a white bar keeps them readable, and if not, an opaque black bar is used instead.
        if(StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 0xFF);
        }
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTopBarBackGround(R.color.white);
        topBarBuilder.setLeftImageRes(com.daltaria.im.R.mipmap.icon_back_black).setLeftClickListener(o -> finish());
        topBarBuilder.setTitle("支付密码").setTitleColorResId(com.daltaria.xiaoxin.R.color.black);
    }

    @Override
    protected void injectActivity() {
        // Fills userPreference, which every request in this class reads for the phone number.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The phone field is left untouched when no phone number is stored, whether the stored
        // value is null or empty.
        if (!TextUtils.isEmpty(userPreference.getPhoneNo())) {
            viewDelegate.setPhone(userPreference.getPhoneNo());
        }
    }

    @Override
    protected Class<SetUpdatePayPasswordsActivityDelegate> getDelegateClass() {
        return SetUpdatePayPasswordsActivityDelegate.class;
    }

    @Override
    public void onInteractive(String eventId, Bundle bundle) {
        switch (eventId) {
            case CODE:
                getqCode();
                break;
            case CONFIRM:
                // isModify belongs to the delegate; when it returns false, no request is sent and
                // the event is dropped.
                if (viewDelegate.isModify()) {
                    modifyPayCode();
                }
                break;
            case YUYIN:
                getYuYinPermisson();
                break;
            default:
        }
    }

    private void getYuYinPermisson() {
        // The lambda ignores the emitted Permission value and calls getYuYin once for each
        // emission that requestEach produces.
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(permission -> getYuYin());
    }

    private void getYuYin() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("flag", "0");
        jsonObject.put("phone", userPreference.getPhoneNo());
        String json = jsonObject.toJSONString();
        MainApiService.FamilyYuYin.getAudioCaptcha(this, json)
                .subscribe(new NetworkSubscriber<IdentifyingCodeData>() {
                    @Override
                    protected void onSuccess(IdentifyingCodeData data) {
                        // The voice captcha goes into the code field and into eCode, as the SMS
                        // path in getqCode also does.
                        viewDelegate.setQCode(data.sCaptcha);

                        eCode = data.sCaptcha;
                        ToastUtils.showToast("语音验证码获取成功");
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getqCode() {
        MainApiService.FamilyYuYin.getPhoneCodeInRegister(this, userPreference.getPhoneNo(), 0)
                .subscribe(new NetworkSubscriber<IdentifyingCodeData>() {
                    @Override
                    protected void onSuccess(IdentifyingCodeData data) {
                        // Unlike the voice path, this path also calls refreshVerifyCode on the
                        // delegate after filling in the code.
                        eCode = data.sCaptcha;
                        viewDelegate.setQCode(eCode);
                        viewDelegate.refreshVerifyCode();
                    }
                });
    }

    /**
     * 修改密码请求
     */
    private void modifyPayCode() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", userPreference.getPhoneNo());
        jsonObject.put("userType", userPreference.getUserType());
        jsonObject.put("newPassword", viewDelegate.getNewPw());
        // confirmPassword takes the same getNewPw value as newPassword, so the two fields in the
        // request always match.
        jsonObject.put("confirmPassword", viewDelegate.getNewPw());
        jsonObject.put("captcha", viewDelegate.getCode());
        String json = jsonObject.toJSONString();
        ParentApiService.Personal.modifyPayPw(this, json)
                .subscribe(new NetworkSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        Intent intent = new Intent();
                        // The caller gets the new password back in the "paypassword" extra with
                        // result code 102, which is set before finish closes this screen.
                        intent.putExtra("paypassword", viewDelegate.getNewPw());
                        setResult(102, intent);
                        ToastUtils.showSuccessToast("支付密码修改成功");
                        finish();
                    }
                });
    }
}
