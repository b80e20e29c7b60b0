/*
 * Shows the nanny rating page, whose top bar has a title, a back action that closes the screen and
 * a submit text button. initEventAndData stores the teacher id that is passed in under the "id"
 * extra.
 */
package com.daltaria.exue_parent.ui.nearbyedu.activity;

import android.content.Intent;

import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.nearbyedu.delegate.NearbyEduCommentActivityDelegate;

import io.reactivex.functions.Consumer;

/**
 * comments：育婴阿姨评价
 */

public class NearbyEduCommentActivity extends MainBaseActivity<NearbyEduCommentActivityDelegate> {


    /**
     * Replaced in initEventAndData by the "id" extra. That extra is null when it is missing, so
     * the empty default does not survive.
     */
    private String teacherid = "";

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("评价");
        topBarBuilder.setLeftClickListener(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();

            }

        }).setRightText("提交")
                .setRightButtonClickListener(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }

                });


    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        teacherid = intent.getStringExtra("id");
    }

    @Override
    protected Class<NearbyEduCommentActivityDelegate> getDelegateClass() {
        return NearbyEduCommentActivityDelegate.class;
    }

}
