/*
 * Inflates activity_improve_score and binds its ViewPager and time TextView, but does no further
 * setup of either here.
 */
package com.daltaria.exue_parent.ui.practice.delegate;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

public class ImproveScoreDelegate extends BaseAppDelegate {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_improve_score;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The binding must come after super.initWidget, which precedes it, so that getRootView is
        // available.
        ButterKnife.bind(this, getRootView());
    }
}
