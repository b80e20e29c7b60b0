/*
 * Delegate for a screen listing all the daily-digest questions: it supplies the daily page layout
 * and, in initWidget, binds the views and gives the recycler view a linear layout manager.
 */
package com.daltaria.xiaoxin.ui.askandanswer.delegate;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.askandanswer.adapter.AskAndAnswerDailyPagerAdapter;

/**
 * 每日精粹的所有问题
 */

public class AskAndAnswerDailyPagerDelegate extends BaseAppDelegate{

    AskAndAnswerDailyPagerAdapter askAndAnswerDailyPagerAdapter;

    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_daily_page_list;
    }

    @Override
    public void initWidget() {
        // Binding has to come first, because rvList stays null until ButterKnife fills it from the
        // root view.
        ButterKnife.bind(this,getRootView());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

}
