/*
 * Shows the organization rating page, whose top bar has a title, a back action that closes the
 * screen and a submit text button. initEventAndData stores the organization id passed in under the
 * "id" extra, the same key under which NearbyEduActivity reads organization ids from its event
 * bundles.
 */
package com.daltaria.exue_parent.ui.nearbyedu.activity;

import android.content.Intent;

import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.nearbyedu.delegate.NearbyEduOragCommentActivityDelegate;

import io.reactivex.functions.Consumer;

/**
 * comments：机构介绍评价
 */

public class NearbyEduOragCommentActivity extends MainBaseActivity<NearbyEduOragCommentActivityDelegate> {

    /**
     * Overwritten in initEventAndData with the "id" extra, and null if that extra is missing.
     */
    private String orgId = "";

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
        orgId = intent.getStringExtra("id");
    }

    @Override
    protected Class<NearbyEduOragCommentActivityDelegate> getDelegateClass() {
        return NearbyEduOragCommentActivityDelegate.class;
    }

}
