/*
 * Builds a screen whose layout comes from ConfirmLoginActivityDelegate, which getDelegateClass
 * hands to the base activity. It gives the screen an orange top bar with a black title and a close
 * icon that finishes the activity. No injection or event setup is done.
 */
package com.daltaria.exue_parent.ui.myself.qcode.activity;

import android.os.Build;
import android.view.View;

import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.myself.qcode.delegate.ConfirmLoginActivityDelegate;
import com.daltaria.xiaoxin.R;

import io.reactivex.functions.Consumer;

public class ConfirmLoginActiviity extends MainBaseActivity<ConfirmLoginActivityDelegate>{
    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTopBarBackGround(R.color.color_ff6f26);
        topBarBuilder.setTitle("确认登录").setTitleColorResId(R.color.black);
        topBarBuilder.setLeftImageRes(R.mipmap.icon_close).setLeftClickListener(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected Class<ConfirmLoginActivityDelegate> getDelegateClass() {
        return ConfirmLoginActivityDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        // Both the light status bar flag and getColor with a theme argument need API 23; on older
        // devices this method changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.color_ff6f26,null));
        }
    }
}
