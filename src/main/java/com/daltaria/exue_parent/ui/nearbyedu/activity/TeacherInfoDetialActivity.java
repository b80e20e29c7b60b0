/*
 * Shows the teacher detail screen and routes string actions from TeacherInfoDetialActivityDelegate
 * through onInteractive. The teacher id arrives as the "id" intent extra in initEventAndData and
 * is kept so it can be forwarded to NearbyEduCommentActivity when the evaluate action fires.
 * Consult and bespoke actions call back into the delegate, summary hands it the map field, and
 * back closes the screen.
 */
package com.daltaria.exue_parent.ui.nearbyedu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.nearbyedu.delegate.TeacherInfoDetialActivityDelegate;

import java.util.HashMap;
import java.util.Map;

/**
 * Function:老师信息详情页
 */

public class TeacherInfoDetialActivity extends MainBaseActivity<TeacherInfoDetialActivityDelegate>{
    /**
     * Action keys matched in onInteractive; each must equal the string the delegate sends, and
     * unmatched actions are ignored.
     */
    public static final String LINESHOOL="gotolineschool";
    public static final String HEADLINE="gotoheadline";
    public static final String ZIXUN="gotozixun";
    public static final String SUMMARY="gotosummary";
    public static final String EVALUATE="gotoevaluate";
    public static final String COMMENT="gotocomment";
    public static final String BACK="gotofinish";
    public static final String BESPOKE="gotobespoke";
    /**
     * Teacher id from the launching intent; getStringExtra gives null when the extra is absent,
     * and that null is then passed on as the "id" extra.
     */
    private String id;
    private Map<String,Object> map=new HashMap<>();
    private int tag=0;
    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData(){
        // Runs before any user action can arrive, so the EVALUATE branch can rely on the id field
        // already holding the intent value.
        id=getIntent().getStringExtra("id");
        Log.e("TeacherInfo","id=="+id);
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
        switch (action){
            case LINESHOOL:
                break;
            case HEADLINE:
                break;
            case ZIXUN:
                viewDelegate.setCallPhone();
                break;
            case SUMMARY:
                viewDelegate.setSummaryRecyerlViewData(map);
                break;
            case EVALUATE:
                // Opens the comment screen for this teacher, passing the same id under the "id"
                // key.
                Intent intent = new Intent(this, NearbyEduCommentActivity.class);//去评价
                intent.putExtra("id",id);
                startActivity(intent);
                break;
            case COMMENT:
                break;
            case BACK:
                finish();
                break;
            case BESPOKE:
                viewDelegate.dealWithClickBespoke();
                break;
        }
    }

    @Override
    protected void initCustomTopbar() {

    }

    @Override
    protected Class<TeacherInfoDetialActivityDelegate> getDelegateClass() {
        return TeacherInfoDetialActivityDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this,0);
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        switch (action){
            case LINESHOOL:

                break;
        }
    }
}
