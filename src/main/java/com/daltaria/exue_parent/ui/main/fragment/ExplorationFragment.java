/*
 * Shows the exploration screen's list and routes its entry actions to other screens. When the
 * screen is lazily loaded, the delegate gets a fixed list of row keys; no network or database data
 * is read here. A "gotosearch" interaction from the delegate opens search. The Rx events
 * "gotoaskandanswer" and "gotonearedu" open the daily Q&A pager and the nearby-education screen.
 */
package com.daltaria.exue_parent.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.exue_parent.inject.MainBaseFragment;
import com.daltaria.exue_parent.ui.main.delegate.ExplorationFragmentDelegate;
import com.daltaria.exue_parent.ui.nearbyedu.NearbyEduActivity;
import com.daltaria.xiaoxin.ui.askandanswer.activity.AskAndAnswerDailyPagerActivity;
import com.daltaria.xiaoxin.ui.askandanswer.activity.AskAndAnswerSearchActivity;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * 发现：话题推荐列表，入口有问答、附近教育、话题、网校和搜索
 */
public class ExplorationFragment extends MainBaseFragment<ExplorationFragmentDelegate> {

    @Inject
    DaoSession daoSession;

    @Override
    protected Class<ExplorationFragmentDelegate> getDelegateClass() {
        return ExplorationFragmentDelegate.class;
    }

    @Override
    protected void injectFragment() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void lazyLoadData(View view) {
        // Six fixed strings, "0" to "5", are the whole data set for the list. Any row added to the
        // delegate needs another key here.
        viewDelegate.setRecycleViewData(Arrays.asList("0", "1", "2", "3", "4", "5"));
    }

    @Override
    public void onInteractive(String action, Bundle data) {
        // The constant is compared first, so a null action simply matches nothing.
        if ("gotosearch".equals(action)) {
            startActivity(new Intent(mContent, AskAndAnswerSearchActivity.class));
        }
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        // A switch on a null String throws NullPointerException, so a null action must return
        // before the switch.
        if (action == null) {
            return;
        }
        switch (action) {
            case "gotoaskandanswer":
                startActivity(new Intent(mContent, AskAndAnswerDailyPagerActivity.class));
                break;
            case "gotonearedu":
                startActivity(new Intent(mContent, NearbyEduActivity.class));
                break;
            default:
                break;
        }
    }
}
