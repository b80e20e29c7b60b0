/*
 * Base activity for chat screens that builds a Dagger ActivityComponent on demand and styles the
 * status bar and top bar. Subclasses call getActivityComponent to inject themselves. The component
 * rests on the application's ApplicationComponent, so the Application must implement
 * BaseAppInterface or the cast throws ClassCastException.
 */
package com.tencent.qcloud.inject;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.im.R;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.tencent.qcloud.inject.component.ActivityComponent;
import com.tencent.qcloud.inject.component.DaggerActivityComponent;

import io.reactivex.functions.Consumer;

public abstract class MainBaseActivity<T extends BaseAppDelegate> extends BaseActivity<T> {

    /**
     * Cached per activity instance; stays null until first requested.
     */
    ActivityComponent mActivityComponent;

    public ActivityComponent getActivityComponent() {
        // The first call builds the component and later calls return the same one, so everything
        // injected from one activity shares its activity-scoped bindings.
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .applicationComponent((ApplicationComponent) ((BaseAppInterface) getApplication()).getApplicationComponent())
                    .build();
        }
        return mActivityComponent;
    }

    @Override
    protected void setStatusBar() {
        // When the window accepts a dark status-bar mode, the bar is colored white with 0 as the
        // third argument; otherwise it is colored black with 0xff.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 0xff);
        }
    }

    @Override
    protected void initCustomTopbar() {
        // The left image's click calls onBackPressed, so the top bar's back button acts like the
        // system back key.
        topBarBuilder
                .setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBackPressed();
                    }
                })
                .setBackgroundColor(Color.WHITE);
    }
}
