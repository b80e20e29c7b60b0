/*
 * Final registration screen. It builds a message from two string resources and the phone taken
 * from the intent, with the phone segment coloured. The NEXT event and the left close button
 * behave the same: both close the app's activities and open LoginActivity.
 */
package com.daltaria.exue_parent.ui.register.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;

import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.SpanUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.register.delegate.StudentSuccessDelegate;
import com.daltaria.im.R;

/**
 * @packagename com.daltaria.exue_parent.ui.register.activity
 * @describe 注册成功界面
 */
public class StudentSuccessActivity extends MainBaseActivity<StudentSuccessDelegate> {

    public static final String
            NEXT = "StudentSuccessActivity_NEXT";

    @Override
    public void onInteractive(String eventType, Bundle bundle) {
        switch (eventType) {
            case NEXT:
                // Closing the activities first stops the registration steps from staying on the
                // back stack behind login.
                AppManager.getInstance().AppExit(getApplicationContext());
                openActivity(LoginActivity.class);
                break;
        }
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setRightTextSize(15).setBackgroundColor(ContextCompat.getColor(this, com.ashlikun.media.R.color.white))
                .setLeftClickListener(view -> {
                    AppManager.getInstance().AppExit(getApplicationContext());
                    openActivity(LoginActivity.class);
                }).setLeftImageRes(R.mipmap.icon_close_black);
        isSetEndLine(false);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
    }

    @Override
    protected void injectActivity() {

    }


    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the text stays unset and phone stays null.
        if (bundle != null) {
            phone = bundle.getString(StudentRegisterActivity.EXTRA_PHONE);
            // The colour is set right after the phone is appended, so it targets that segment; a
            // null phone is passed straight to append.
            SpannableStringBuilder spannableStringBuilder = new SpanUtils().append(getString(com.daltaria.xiaoxin.R.string.register_success_hint1))
                    .append("\n家长手机号").append(phone).setForegroundColor(ContextCompat.getColor(this, com.daltaria.xiaoxin.R.color.common_333333))
                    .append("，").append(getString(com.daltaria.xiaoxin.R.string.register_success_hint2)).create();
            viewDelegate.setTvContent(spannableStringBuilder);
        }
    }

    /**
     * Public field, null until initEventAndData reads the intent.
     */
    public String phone;

    @Override
    protected Class<StudentSuccessDelegate> getDelegateClass() {
        return StudentSuccessDelegate.class;
    }
}
