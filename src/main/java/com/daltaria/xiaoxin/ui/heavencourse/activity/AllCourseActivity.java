/*
 * Shows a refreshable list of courses and opens HeavenCourseActivity when one is picked.
 * initEventAndData adds the current school id to otherParames and then calls initData. The list
 * loads from the URL that getInitUrl picks by login type, and getJsonConverter turns the reply
 * into course lists. A CLICKITEM event carries a CourseDetail and opens the detail screen with its
 * pId. A GOTOHEAVENCOURSEACTIVITY interaction instead forwards its whole bundle. Login type 1 also
 * gets a purchase button in the top bar.
 */
package com.daltaria.xiaoxin.ui.heavencourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.api.JsonConverter;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.base.BaseListData;
import com.daltaria.xiaoxin.base.BaseRecycleViewListActivity;
import com.daltaria.xiaoxin.ui.heavencourse.delegate.AllCourseActivityDelegate;
import com.daltaria.xiaoxin.ui.heavencourse.model.CourseDetail;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.LiveServiceActivity;

import javax.inject.Inject;

public class AllCourseActivity extends BaseRecycleViewListActivity<AllCourseActivityDelegate, BaseListData<CourseDetail>> {
    /**
     * Rx event tag for a tapped course; the event's object must be a CourseDetail.
     */
    public static final String CLICKITEM = "AllCourseActivity.clickitem";
    public static final String GOTOHEAVENCOURSEACTIVITY = "AllCourseActivity.gotoheavencourseactivity";

    @Inject
    PublicPreference publicPreference;
    @Inject
    UserPreference userPreference;
    @Inject
    DaoSession daoSession;


    @Override
    protected void initEventAndData() {
        // Added before initData runs, so the school id is already among the parameters when
        // loading starts.
        otherParames.put("fSchoolId", userPreference.getCurrentSchoolId());
        initData();
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }


    @Override
    protected Class<AllCourseActivityDelegate> getDelegateClass() {
        return AllCourseActivityDelegate.class;
    }



    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("空中课堂")
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .setTitleColor(getResources().getColor(R.color.common_333333))
                .setRightTextColor(R.color.common_333333)
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(event -> onBackPressed());

        // Only login type 1 gets the right-hand purchase button, which opens LiveServiceActivity
        // with a comewhere extra of "heaven".
        if (Global.loginType == 1){
            topBarBuilder.setRightText("购买", 14.0F)
                    .setRightButtonClickListener(
                            event -> {
                                Intent intent = new Intent(this, LiveServiceActivity.class);
                                intent.putExtra("LiveServiceActivity.comewhere","heaven");
                                startActivity(intent);
                            }
                    );
        }
    }

    @Override
    public void onInteractive(String event, Bundle bundle) {
        super.onInteractive(event, bundle);
        // Events not listed here are left to the super call above.
        switch (event) {

            case GOTOHEAVENCOURSEACTIVITY:

                Intent intent = new Intent(this, HeavenCourseActivity.class);
                // The caller's bundle is passed through unchanged as the detail screen's extras.
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Position of the last clicked course, taken from the CLICKITEM event; it stays -1 until a
     * click arrives.
     */
    int currentPosition = -1;
    @Override
    public void dealWithRxEvent(String tag, Event event) {
        switch (tag) {
            case CLICKITEM:

                // The cast is unchecked, so a CLICKITEM event whose object is not a CourseDetail
                // throws ClassCastException.
                CourseDetail currentCourseDetail = (CourseDetail) event.getObject();
                currentPosition = event.position;
                String pid = currentCourseDetail.pId;

                Intent intent = new Intent(this, HeavenCourseActivity.class);
                // Only the pId reaches the detail screen, under the extra key
                // HeavenCourseActivity.courseid.
                intent.putExtra("HeavenCourseActivity.courseid", pid);
                startActivity(intent);
                break;

        }
    }

    @Override
    public String getInitUrl() {
        // Login type 2 gets the teacher URL, and types 0 and 1 both get the parent URL. Any other
        // value, for example 3, gets an empty string.
        return Global.loginType == 2 ? MainApiService.HeavenCourse.ALLCOURSETEACHER :
                Global.loginType == 0 ? MainApiService.HeavenCourse.ALLCOURSEPARENT :
                        Global.loginType == 1 ? MainApiService.HeavenCourse.ALLCOURSEPARENT : "";
    }

    @Override
    public JsonConverter<ResponseData<BaseListData<CourseDetail>>> getJsonConverter() {
        // The empty braces make an anonymous subclass. Its generic superclass keeps the full
        // ResponseData<BaseListData<CourseDetail>> type at run time, which a plain instance's type
        // arguments would lose.
        return new JsonConverter<ResponseData<BaseListData<CourseDetail>>>() {
        };
    }

    /**
     * First-load, refresh and load-more failures are all ignored, so this class shows nothing when
     * a request fails.
     */
    @Override
    public void initError(String code, String errorMsg, Throwable e) {

    }

    @Override
    public void refrishError(String code, String errorMsg, Throwable e) {

    }

    @Override
    public void loadMoreError(String code, String errorMsg, Throwable e) {

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(getWindow(),true);
         // Sets dark status bar content first, then an opaque white (0xffffffff) status bar color
         // behind it.
         StatusBarUtil.setColor(this,0xffffffff,0);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
