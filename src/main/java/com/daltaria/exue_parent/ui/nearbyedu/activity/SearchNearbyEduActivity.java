/*
 * Hosts the nearby-education search screen. At setup it passes the inherited uid to
 * SearchNearbyEduActivityDelegate, then reacts to string actions the delegate sends back through
 * onInteractive: CANCEL closes the screen and POUP asks the delegate to open its choose popup.
 */
package com.daltaria.exue_parent.ui.nearbyedu.activity;

import android.os.Bundle;

import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.nearbyedu.delegate.SearchNearbyEduActivityDelegate;
import com.daltaria.xiaoxin.R;

public class SearchNearbyEduActivity extends MainBaseActivity<SearchNearbyEduActivityDelegate> {
    /**
     * onInteractive matches these keys exactly; the delegate must send the same strings, and any
     * other action falls through the switch and is ignored.
     */
    public static final String CANCEL = "cancel";
    public static final String POUP = "showpoup";
    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {
        // uid is not declared here, so it comes from MainBaseActivity.
        viewDelegate.setUid(uid);
    }

    @Override
    protected Class<SearchNearbyEduActivityDelegate> getDelegateClass() {
        return SearchNearbyEduActivityDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.light_white5), 0);
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
        switch (action){
            case CANCEL:
                finish();
                break;
            case POUP:
                viewDelegate.showChoosePopup();
                break;
        }
    }


    @Override
    protected void initCustomTopbar() {

    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }
}
