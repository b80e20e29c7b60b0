/*
 * Sets up a search screen whose toolbar shows a search bar and right-side text. The base class
 * creates the delegate from getDelegateClass. Typed input reaches the TopSearchView listener
 * registered in initCustomTopbar, and submitting an empty query shows a prompt toast. Category
 * keys are matched in onInteractive and an event key in dealWithRxEvent, each by a string switch.
 */
package com.daltaria.xiaoxin.ui.askandanswer.activity;

import android.os.Bundle;
import android.view.View;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.uilibrary.topview.TopSearchView;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.askandanswer.delegate.AskAndAnswerSearchDelegate;

public class AskAndAnswerSearchActivity extends MainBaseActivity<AskAndAnswerSearchDelegate> {

    /**
     * This key is matched in dealWithRxEvent, so it arrives as an event, while the four category
     * keys below are matched in onInteractive.
     */
    public static final String GOTOSEARCHLIST = "gotosearchlistactivity";

    public static final String ASKANDANSWER = "askandanswer";
    public static final String INFORMATION = "information";
    public static final String SCHOOLNUMBER = "schoolnumber";
    public static final String TOPIC = "topic";

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void dealWithRxEvent(String act, Event event) {
        // Switching on a null act would throw NullPointerException.
        switch (act){
            case GOTOSEARCHLIST:

                break;
        }
    }

    @Override
    public void onInteractive(String action, Bundle params) {
        switch (action) {
            case INFORMATION:
                break;
            case ASKANDANSWER:
                break;
            case SCHOOLNUMBER:
                break;
            case TOPIC:
                break;
        }
    }

    @Override
    protected Class<AskAndAnswerSearchDelegate> getDelegateClass() {
        return AskAndAnswerSearchDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        // The left button calls finish() directly rather than onBackPressed(), so any back-press
        // override is not run from this button.
        topBarBuilder
                .setLeftClickListener(v -> finish())
                .setRightText("取消")
                .setRightTextSize(13f)
                .setRightImageClickListener(v -> ToastUtils.showToast("取消"));

        // The top bar's search bar is made visible here, and the listener below is registered on
        // that same view.
        topBarBuilder.getTop_search_bar().setVisibility(View.VISIBLE);
        topBarBuilder.getTop_search_bar().setSearchClickAndChangeListener(new TopSearchView.SearchClickAndChangeListener() {
            @Override
            public void search(String result) {
                // result must not be null here. A query of only spaces is not empty, so it passes
                // without the toast.
                if(result.isEmpty())
                    ToastUtils.showToast("请输入内容");
            }

            @Override
            public void textChange(String result) {

            }
        });
    }
}
