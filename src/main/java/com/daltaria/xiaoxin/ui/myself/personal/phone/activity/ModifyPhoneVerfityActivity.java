/*
 * Asks the user to enter the account password again and sends it to the server for checking before
 * the number can be changed. The delegate raises ACTION_NEXT, and a successful response opens
 * ModifyPhoneNumberActivity. This screen stays on the stack until that activity removes it after
 * the number changes. This class has no failure handling of its own; that is left to
 * NetworkSubscriber.
 */
package com.daltaria.xiaoxin.ui.myself.personal.phone.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.myself.personal.phone.delegate.ModifyPhoneVerfityActivityDelegate;

import javax.inject.Inject;

public class ModifyPhoneVerfityActivity extends MainBaseActivity<ModifyPhoneVerfityActivityDelegate> {

    public static final String ACTION_NEXT = "next";
    public static final String PASSWORD = "password";

    @Inject
    UserPreference userPreference;
    private String passWord = "";


    @Override
    protected void initEventAndData() {
        // Reads the stored password from preferences when the screen starts.
        passWord = userPreference.getPassword();
    }

    @Override
    public void onInteractive(String event, Bundle bundle) {
        // Only ACTION_NEXT is handled; other event names do nothing.
        switch (event) {
            case ACTION_NEXT:
                gotoVertifyPassword();
                break;
        }
    }

    /**
     * 验证密码
     */
    private void gotoVertifyPassword() {
        // The password sent is the one typed in the delegate, placed under the PASSWORD key of a
        // JSON object.
        String passWord = viewDelegate.getPassWord();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(PASSWORD, passWord);
        String param = jsonObject.toJSONString();
        MainApiService.PersonalInfor.vertifyPassWord(this,param)
            .subscribe(new NetworkSubscriber<String>() {
                @Override

                protected void onSuccess(String s) {
                    // The next screen opens only inside onSuccess, so from here the number change
                    // is reached only after the server accepts the password.
                    openActivity(ModifyPhoneNumberActivity.class);
                }
            });
    }
    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<ModifyPhoneVerfityActivityDelegate> getDelegateClass() {
        return ModifyPhoneVerfityActivityDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTopBarBackGround(R.color.white);
        topBarBuilder.setTitle("更换手机号").setTitleColorResId(R.color.black);
        topBarBuilder.setLeftImageRes(R.mipmap.icon_back_black).setLeftClickListener(v -> finish());
    }

    public class ModifyPhoneNumberRecevier extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }
}
