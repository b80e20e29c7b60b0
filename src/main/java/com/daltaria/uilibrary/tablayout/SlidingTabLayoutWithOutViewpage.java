package com.daltaria.uilibrary.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Scrolling tab strip without a ViewPager: tabs are added one by one by title.
 */
public class SlidingTabLayoutWithOutViewpage extends BaseTabLayout {

    public SlidingTabLayoutWithOutViewpage(Context context) {
        super(context);
    }

    public SlidingTabLayoutWithOutViewpage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addNewTab(String title) {
        addTab(title);
    }
}
