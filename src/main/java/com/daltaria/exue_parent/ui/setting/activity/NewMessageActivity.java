/*
 * Backs the new-message notification settings screen. On start it loads the stored audio setting
 * string from UserPreference into the NewMessageDelegate. When the delegate reports
 * ACTION_CHANGE_STATE, it saves the new value carried under EXTRA_AUDIO and asks PushTools to
 * reapply the notification style. The value is handled as an opaque string, so the delegate and
 * the preference must use the same format for it.
 */
package com.daltaria.exue_parent.ui.setting.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.setting.delegate.NewMessageDelegate;
import com.daltaria.exue_parent.utils.push.PushTools;
import com.daltaria.im.R;

import javax.inject.Inject;

public class NewMessageActivity extends MainBaseActivity<NewMessageDelegate>{

    public static final String EXTRA_AUDIO="extra_audio";
    public static final String ACTION_CHANGE_STATE="action_change_state";
    @Inject
    UserPreference userPreference;
    @Override
    protected void initEventAndData() {
       String state=userPreference.getAudio();
        viewDelegate.setData(state);
    }

    @Override
    public void onInteractive(String event, Bundle bundle) {
        if(ACTION_CHANGE_STATE.equals(event)){
            // This event needs a non-null bundle; if EXTRA_AUDIO is absent, getString returns null
            // and that null is passed to storeAudio unchanged.
            String state=bundle.getString(EXTRA_AUDIO);

            userPreference.storeAudio(state);
            // The preference is written before setNotificationStyle runs, so any code that reads
            // it there sees the new value.
            PushTools.setNotificationStyle(this);
        }
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle(getString(com.daltaria.xiaoxin.R.string.setting_new_message)).setTitleColor(ContextCompat.getColor(this, com.daltaria.xiaoxin.R.color.black))
                .setBackgroundColor(ContextCompat.getColor(this, com.ashlikun.media.R.color.white))
                .setLeftClickListener(v -> onBackPressed()).setLeftImageRes(R.mipmap.icon_back_black);
    }
    @Override
    protected void injectActivity() {
        // Fills userPreference, which both initEventAndData and onInteractive dereference.
        getActivityComponent().inject(this);
    }
    @Override
    protected Class<NewMessageDelegate> getDelegateClass() {
        return NewMessageDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        if(StatusBarUtil.setStatusBarDarkMode(getWindow(),true)){
            StatusBarUtil.setColor(this, Color.WHITE,0);
        }else{
            StatusBarUtil.setColor(this, Color.BLACK,255);
        }
    }
}
