/*
 * Shows the account's stored phone number with its middle digits masked. On ACTION_NEXT from the
 * delegate it opens the password check that starts the number change. The screen stays open until
 * ModifyPhoneNumberActivity removes it after a successful change.
 */
package com.daltaria.xiaoxin.ui.myself.personal.phone.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.myself.personal.phone.delegate.MyPhoneNumberDelegate;

import javax.inject.Inject;

public class MyPhoneNumberActivity extends MainBaseActivity<MyPhoneNumberDelegate> {

    public static final String ACTION_NEXT = "gotonext";

    @Inject
    UserPreference userPreference;
    /**
     * Characters from index 3 up to, but not including, index 7 are replaced by four asterisks.
     */
    private static final int DEFAULT_SEVEN = 7;
    private static final int DEFAULT_THREE = 3;
    @Override
    protected void initEventAndData() {
        String phone = userPreference.getPhoneNo();
        // With no stored number, the delegate's text is left unchanged. The number must have at
        // least seven characters for the substrings; for example, "12345678901" becomes
        // "123****8901".
        if(!TextUtils.isEmpty(phone)){
            String phoneNumber = phone.substring(0, DEFAULT_THREE) + "****" + phone.substring(DEFAULT_SEVEN, phone.length());
            viewDelegate.setPhoneNumber(phoneNumber);
        }
    }

    @Override
    public void onInteractive(String event, Bundle bundle) {
        switch (event) {
            // Only ACTION_NEXT is handled; other event names are ignored.
            case ACTION_NEXT:
                gotoVerfiyPassword();
                break;
        }
    }


    /**
     * 跳转到验证密码界面
     */
    private void gotoVerfiyPassword() {
        openActivity(ModifyPhoneVerfityActivity.class);
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<MyPhoneNumberDelegate> getDelegateClass() {
        return MyPhoneNumberDelegate.class;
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
        topBarBuilder.setTitle("我的手机号").setTitleColorResId(R.color.black);
        // Back only finishes this screen.
        topBarBuilder.setLeftImageRes(R.mipmap.icon_back_black).setLeftClickListener(v -> finish());
    }
}
