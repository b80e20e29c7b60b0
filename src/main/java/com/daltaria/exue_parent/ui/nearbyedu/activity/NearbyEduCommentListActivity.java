/*
 * Shows the nanny rating list, whose top bar has a back action that finishes the activity and a
 * title. The teacher id comes in through the "id" extra, and unlike the two rating screens this
 * class reads it in injectActivity rather than initEventAndData.
 */
package com.daltaria.exue_parent.ui.nearbyedu.activity;

import android.content.Intent;

import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.nearbyedu.delegate.NearbyEduCommentListActivityDelegate;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * comments：阿姨评价列表
 */

public class NearbyEduCommentListActivity extends MainBaseActivity<NearbyEduCommentListActivityDelegate> {

    private List<String> list = new ArrayList<>();
    /**
     * Fixed at 10, the same count that NearbyEduActivity puts under "rows" in its request object.
     */
    private int rows = 10;
    private String id = "";

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftClickListener(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();

            }

        }).setTitle("评价列表");


    }

    @Override
    protected void injectActivity() {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing, which overwrites the empty
        // default.
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected Class<NearbyEduCommentListActivityDelegate> getDelegateClass() {
        return NearbyEduCommentListActivityDelegate.class;
    }

}
