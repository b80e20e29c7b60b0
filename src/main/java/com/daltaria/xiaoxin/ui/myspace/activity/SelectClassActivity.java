/*
 * Lets the user pick a class from the list returned by MySpace.getClassList and hands the choice
 * back to the activity that started it. The request body carries a user type, the current school
 * id and, when Global.loginType is 1, the current student id. Events arriving through
 * dealWithRxEvent either finish the screen with the chosen class or re-send the class request when
 * a class or child update is announced.
 */
package com.daltaria.xiaoxin.ui.myspace.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.myspace.delegate.SelectClassActivityDelegate;
import com.daltaria.xiaoxin.ui.myspace.fragment.MySpaceFragment;
import com.daltaria.xiaoxin.ui.myspace.model.ClassListData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择班级
 */

public class SelectClassActivity extends MainBaseActivity<SelectClassActivityDelegate> {

    private static final String TITLE="选择班级";
    public static final String CLASSID = "classId";
    public static final String CLASSNAME = "classname";
    /** 选择班级后返回所选班级并关闭当前页面 */
    public static final String ACTION_SELECT = "selectclass";

    /**
     * Either of these two event names makes dealWithRxEvent reload the class list.
     */
    public static final String UPDATEMYCLASS = "SwitchClassActivity.updatemyclass";
    public static final String UPDATECHILD = "MyselfParentFragmentDelegate.updatechild";
    private static final String SCHOOLID = "schoolId";
    private static final String USERTYPE = "userType";

    @Inject
    UserPreference userPreference;

    /**
     * Starts empty and is kept across reloads, so it holds its last value whenever neither branch
     * in initEventAndData assigns it.
     */
    private String userType = "";
    private List<String> list;
    public SelectClassActivity() {
        list = new ArrayList<String>();
    }

    @Override
    protected void injectActivity() {
        // Fills userPreference, which initEventAndData reads, so injection has to happen before
        // the first load.
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<SelectClassActivityDelegate> getDelegateClass() {
        return SelectClassActivityDelegate.class;
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        switch (action){
            case ACTION_SELECT:
                if (event!=null){
                    // The event's object is cast to Bundle, so any other payload throws
                    // ClassCastException; the Bundle goes back under ACTION_SELECT with result
                    // code 999, which the caller must check for in onActivityResult.
                    Bundle bundle= (Bundle) event.getObject();
                    Intent intent=new Intent();
                    intent.putExtra(ACTION_SELECT,bundle);
                    setResult(999,intent);
                    finish();
                }
                break;
            case UPDATEMYCLASS:
            case UPDATECHILD:
                // Reloading reads the current school and student ids from userPreference again, so
                // the request follows the latest switch.
                initEventAndData();
                break;
        }
    }

    @Override
    protected void initEventAndData() {
        // userType becomes "2" when MySpaceFragment.EXUECOMPREHENSIVE equals "exue_parent";
        // otherwise it becomes "1" only when EXUEPARENT equals it and loginType is 1.
        if ("exue_parent".equals(MySpaceFragment.EXUECOMPREHENSIVE)) {
            userType="2";
        } else if ("exue_parent".equals(MySpaceFragment.EXUEPARENT)) {
            if (Global.loginType == 1) {
                userType = "1";
            }
        }
        JSONObject mJsonObject = new JSONObject();
        mJsonObject.put(USERTYPE,userType);
        mJsonObject.put(SCHOOLID,userPreference.getCurrentSchoolId());
        if (Global.loginType == 1) {
            mJsonObject.put("studentId", userPreference.getCurrentStudentId());
        }
        String mJsonString = mJsonObject.toJSONString();
        MainApiService.MySpace
                .getClassList(this,mJsonString)
                .subscribe(new NetworkSubscriber<ClassListData>() {
            @Override
            protected void onSuccess(ClassListData classListDatas) {
                // A null response leaves the list as it was; a non-null one passes info to the
                // delegate as is, even when info is null.
                if (classListDatas!=null){
                    List<ClassListData.ClazzData> mClasses = classListDatas.info;
                    viewDelegate.setRecyclerViewData(mClasses);
                }
            }
        });
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder
                .setLeftImageRes(R.mipmap.icon_back_black)
                .setLeftClickListener(v -> onBackPressed())
                .setTopBarBackGround(R.color.white)
                .setTitleAndColor(TITLE, ContextCompat.getColor(this, R.color.black));
    }

    @Override
    protected void setStatusBar() {
        boolean mIsSuccess = StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        if (mIsSuccess) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        }else{
            StatusBarUtil.setColor(this, 0xff000000, 255);
        }
    }


}
