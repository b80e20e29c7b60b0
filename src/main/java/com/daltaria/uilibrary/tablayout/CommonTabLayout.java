package com.daltaria.uilibrary.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.daltaria.uilibrary.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * Tab strip without a ViewPager, filled from a list of tab entities; the tabs share the width.
 * Callers move their own pager from the listener.
 */
public class CommonTabLayout extends BaseTabLayout {

    public CommonTabLayout(Context context) {
        super(context);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean defaultTabSpaceEqual() {
        return true;
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        removeAllTabs();
        for (CustomTabEntity entity : tabEntities) {
            addTab(entity.getTabTitle());
        }
        setCurrentTab(0);
    }
}
