/*
 * Sets a new password in one of two modes, chosen by the launching intent's "extra_type" extra: a
 * forced change after first login, or a reset tied to a phone number. The delegate sends the
 * confirmed password through onInteractive with the CONFIRM event. onInteractive routes it by the
 * flag set in initEventAndData. The first-login path sends the stored old password and, on
 * success, updates the saved credentials and goes back. The reset path closes the app's activities
 * and reopens login with the phone and new password. userPreference and daoSession are filled by
 * field injection, which injectActivity requests.
 */
package com.daltaria.exue_parent.ui.register.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.RememberUserManager;
import com.daltaria.commonlibrary.model.RememberUser;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.register.delegate.ResetPwdDelegate;
import com.daltaria.im.R;

import javax.inject.Inject;

/**
 * @包名 com.daltaria.exue_parent.ui.register.activity
 * @描述 重置密码
 */
public class ResetPwdActivity extends MainBaseActivity<ResetPwdDelegate> {
    /**
     * Bundle key used both to read the confirmed password from the delegate's bundle and to hand
     * the new password to LoginActivity after a reset.
     */
    public static final String EXTRA_PASSWORD = "extra_password";
    /**
     * Event name that onInteractive compares against; any other event type is ignored.
     */
    public static String CONFIRM = "LoginActivity_confirm";
    /**
     * Stays false unless the intent carries exactly "first_login_modify_pwd", so a missing or
     * different extra means the phone reset mode.
     */
    private boolean isFirstLoginModifyPwd = false;

    @Override
    protected void initEventAndData() {
        String type = getIntent().getStringExtra("extra_type");
        // Calling equals on the literal keeps a missing extra (null type) from throwing.
        if ("first_login_modify_pwd".equals(type)) {
            isFirstLoginModifyPwd = true;
            viewDelegate.setMessageText("为了您的账号安全，请重置密码");
            // In first-login mode the left button shows a close icon instead of the back icon,
            // though it still calls onBackPressed.
            topBarBuilder.setLeftImageRes(R.mipmap.icon_close_black);
        }
    }

    @Override
    public void onInteractive(String eventType, Bundle bundle) {
        if(CONFIRM.equals(eventType)) {
            // May be null if the delegate did not put the key; it is passed on as is.
            String tempPassword = bundle.getString(EXTRA_PASSWORD);
            if (isFirstLoginModifyPwd) {
                firstLoginModifyPwd(tempPassword);
            } else {
                resetPassword(tempPassword);
            }
        }
    }

    /**
     * 首次登陆修改密码
     */
    private void firstLoginModifyPwd(final String tempPassword) {
        // Both the new and confirm fields carry the same value.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("newPassword", tempPassword);
        jsonObject.put("confirmPassword", tempPassword);
        jsonObject.put("userType", "4");
        // The old password comes from local preferences, so this path relies on the password
        // stored at login.
        jsonObject.put("oldPassword", userPreference.getPassword());

        ParentApiService.Personal.modifyPw(this, jsonObject.toJSONString())
                .subscribe(new NetworkSubscriber<String>() {

                    @Override
                    protected void onSuccess(String data) {
                        ToastUtils.showSuccessToast("密码重置成功");

                        // Looks up the remembered-account record for the current login account so
                        // a saved password does not go stale.
                        RememberUser rememberUser = RememberUserManager.getOneAllRememberUser(daoSession, userPreference.getLoginAccount());
                        // Only records that already keep a non-empty password are updated;
                        // accounts remembered without a password stay that way.
                        if (rememberUser != null && !StringUtils.isEmpty(rememberUser.passWord)) {
                            rememberUser.setPassWord(tempPassword);
                            RememberUserManager.updateRememberUser(daoSession, rememberUser);
                        }

                        // Keeps the stored password in step with the server, so a later call that
                        // reads it as oldPassword sends the current value.
                        userPreference.storePassword(tempPassword);

                        onBackPressed();
                    }
                });
    }

    private void resetPassword(final String tempPassword) {
        Intent intent = getIntent();
        // The phone must come from the launching intent; it is captured as final for use in the
        // success callback.
        final String phone = intent.getStringExtra("extra_phone");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);
        jsonObject.put("password", tempPassword);
        jsonObject.put("confirmPassword", tempPassword);
        ParentApiService.Login.resetPassword(this, jsonObject.toString())
                .subscribe(new NetworkSubscriber<String>() {

                    @Override
                    protected void onSuccess(String data) {
                        ToastUtils.showSuccessToast("密码重置成功");
                        // Closes the app's activities first, then starts LoginActivity from the
                        // application context, since this activity is among those closed.
                        AppManager.getInstance().AppExit(Global.application);
                        Bundle bundle = new Bundle();
                        // Tells LoginActivity it was opened after a reset; together with the phone
                        // and password it can prefill the form.
                        bundle.putBoolean("extra_reset_password", true);
                        bundle.putString("extra_phone", phone);
                        bundle.putString(EXTRA_PASSWORD, tempPassword);
                        CommonTools.startActivity(Global.application, LoginActivity.class, bundle);
                    }
                });
    }

    @Override
    protected void initCustomTopbar() {
        // White bar with a back arrow; the left click goes through onBackPressed in both modes.
        topBarBuilder.setRightTextSize(15).setBackgroundColor(Color.WHITE)
                .setLeftClickListener(view -> onBackPressed()).setLeftImageRes(R.mipmap.icon_back_black);
        isSetEndLine(false);
    }

    @Override
    protected void injectActivity() {
        // Fills userPreference and daoSession; both are used only in the firstLoginModifyPwd
        // success path.
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<ResetPwdDelegate> getDelegateClass() {
        return ResetPwdDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        // Dark status bar icons, so they stay visible on the white colour set next.
        StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
    }

    @Inject
    UserPreference userPreference;
    @Inject
    DaoSession daoSession;
}
