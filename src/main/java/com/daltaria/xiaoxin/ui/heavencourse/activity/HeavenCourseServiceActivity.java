/*
 * Service screen whose view layer is HeavenCourseServiceActivityDelegate. It sets the top bar
 * title and a back action, requests injection from the activity component, and loads no data at
 * start.
 */
package com.daltaria.xiaoxin.ui.heavencourse.activity;

import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.heavencourse.delegate.HeavenCourseServiceActivityDelegate;

public class HeavenCourseServiceActivity extends MainBaseActivity<HeavenCourseServiceActivityDelegate>{

    @Override
    protected Class<HeavenCourseServiceActivityDelegate> getDelegateClass() {
        return HeavenCourseServiceActivityDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("购买服务");
        topBarBuilder.setLeftClickListener(event -> onBackPressed());
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

    }



    @Override
    public void onBackPressed() {
        // The top bar's back action also calls this method, so it and the system back key end the
        // same way.
        super.onBackPressed();
    }
}
