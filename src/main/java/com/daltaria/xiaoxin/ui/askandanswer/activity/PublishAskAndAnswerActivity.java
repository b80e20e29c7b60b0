/*
 * Hosts the screen for publishing a question. The toolbar shows a two-line centred title, a back
 * button, and a right-side publish button that opens AskAndAnswerListActivity. Results from
 * activities started for picking items arrive in onActivityResult. After the superclass has seen
 * them, they are handed unchanged to the delegate's setMultiPickResultViewData.
 */
package com.daltaria.xiaoxin.ui.askandanswer.activity;

import android.content.Intent;

import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.askandanswer.delegate.PublishAskAndAnswerDelegate;

public class PublishAskAndAnswerActivity extends MainBaseActivity<PublishAskAndAnswerDelegate> {



    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {

    }



    @Override
    protected Class<PublishAskAndAnswerDelegate> getDelegateClass() {
        return PublishAskAndAnswerDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setCenter_top_title("你问我答")
                .setCenter_down_title("当前我的积分为2654")
                .setLeftClickListener(v -> onBackPressed())
                .setRightText("发布").setRightButtonClickListener(v -> goToAskAndAnswerListActvity());
    }

    private void goToAskAndAnswerListActvity() {
        // The list screen is launched on top of this one. This activity is not finished, so
        // pressing back returns here.
        Intent intent = new Intent(this,AskAndAnswerListActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewDelegate.setMultiPickResultViewData(requestCode,resultCode,data);
    }
}
