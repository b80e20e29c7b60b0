/*
 * Registration entry screen with a white top bar whose right-hand "next" button sends the user
 * down the parent or the child flow. At click time the button asks viewDelegate whether the parent
 * option is chosen and passes the matching key to onInteractive. The parent key opens
 * GetVerificationCodeActivity with a bundle that flags a non-child account and sets a title. The
 * child key opens StudentRegisterActivity.
 */
package com.daltaria.exue_parent.ui.register.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.register.delegate.UserRegisterDelegate;
import com.daltaria.xiaoxin.R;

/**
 * Description: 用户注册界面
 */

public class UserRegisterActivity extends MainBaseActivity<UserRegisterDelegate> {

    /**
     * Interaction keys that the switch in onInteractive matches as exact strings; any other key
     * falls through to the default branch and does nothing.
     */
    public static final String PARENT = "UserActivity_parent";
    public static final String CHILD = "UserActivity_child";

    @Override
    protected void injectActivity() {
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setRightTextSize(15).setBackgroundColor(ContextCompat.getColor(this, com.ashlikun.media.R.color.white))
                .setLeftClickListener(v -> onBackPressed())
                .setLeftImageRes(com.daltaria.im.R.mipmap.icon_back_black)
                .setRightText(getString(com.daltaria.im.R.string.common_next), 15)
                .setRightTextColor(R.color.common_333333)
                .setRightButtonClickListener(o -> {
                    // The choice is read when the button is pressed, so the route follows whatever
                    // the delegate reports at that moment.
                    if (viewDelegate.isParent()) {
                        onInteractive(PARENT, null);
                    } else {
                        onInteractive(CHILD, null);
                    }
                });
        isSetEndLine(false);
    }

    @Override
    public void onInteractive(String key, Bundle bundle) {
        switch (key) {
            case PARENT :
                openVerificationActivity();
                break;
            case CHILD :
                openActivity(StudentRegisterActivity.class);
                break;
            default:break;
        }
    }

    private void openVerificationActivity() {
        Bundle bundle = new Bundle();
        // The child-account flag is sent as the string "0" rather than a boolean, next to the
        // screen title.
        bundle.putString("GetVerificationCodeActivity_BUNDLE_DATA_CHILD_ACCOUNT", "0");
        bundle.putString("GetVerificationCodeActivity_BUNDLE_DATA_TITLE", "家长注册");
        openActivity(GetVerificationCodeActivity.class, bundle);
    }

    @Override
    protected Class<UserRegisterDelegate> getDelegateClass() {
        return UserRegisterDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        // If the dark-mode call reports success, the bar turns white with alpha 0. Otherwise it
        // falls back to black with alpha 0xFF (255).
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 0xFF);
        }
    }
}
