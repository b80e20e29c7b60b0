/*
 * Shows the live-broadcast services that can be bought for the current school, and opens an order
 * screen when one is picked. initEventAndData sets the role from Global.loginType and the entry
 * source from the COMEWHERE extra, then calls getlistUserIncrements. That method sends one of two
 * requests, chosen by the source: "heaven" posts only the school id, and "elive" posts the
 * deduplicated class ids plus the school id. A successful result replaces currentServiceItems and
 * goes to the delegate; a failure shows the empty state. Bus events CLICKOPEN and UPDATAALLDATA
 * open an order or reload the list.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate.EliveServiceActivityDelegate;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.ServiceItem;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveServiceActivity extends MainBaseActivity<EliveServiceActivityDelegate> {
    /**
     * Used both as an interactive action, which is ignored, and as a bus event whose object is the
     * chosen ServiceItem.
     */
    public static final String CLICKOPEN = "LiveServiceActivity.clickopen";
    public static final String COMEWHERE = "LiveServiceActivity.comewhere";
    public static final String UPDATAALLDATA = "LiveServiceActivity.updataalldata";

    @Inject
    PublicPreference publicPreference;
    @Inject
    UserPreference userPreference;
    @Inject
    DaoSession daoSession;

    /**
     * After initEventAndData this is "heaven" or "elive" when the extra is one of those or absent.
     * It chooses the request branch and is passed on to WriteOrderActivity.
     */
    public String currentComeFrom = "";
    /**
     * Cleared and refilled on each successful load, so the delegate always receives this same list
     * instance.
     */
    List<ServiceItem> currentServiceItems = new ArrayList<>();
    /**
     * Overwritten in initEventAndData; it selects the teacher or family endpoint and which local
     * data builds the class list.
     */
    boolean isTeacher = true;//是否是老师身份

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("直播服务").setTitleColorResId(R.color.common_333333)
                .setRightTextColor(R.color.common_333333)
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .setLeftClickListener(v -> onBackPressed());
    }

    @Override
    protected void setStatusBar() {
        // When dark status-bar text can be applied, the bar is made white; otherwise it falls back
        // to black so light icons stay readable.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) { //状态栏亮色且黑色字体
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<EliveServiceActivityDelegate> getDelegateClass() {
        return EliveServiceActivityDelegate.class;
    }

    @Override
    protected void initEventAndData() {

        // Only loginType 2 counts as teacher; any other value is treated as family.
        if (Global.loginType == 2) {//老师
            isTeacher = true;
        } else {//家长
            isTeacher = false;
        }

        currentComeFrom = getIntent().getStringExtra(COMEWHERE);
        // A missing extra defaults to "elive". Any other value is kept unchanged, so the title
        // stays as set in initCustomTopbar and neither request branch in getlistUserIncrements
        // runs.
        if (currentComeFrom != null) {
            if (currentComeFrom.equals("heaven")) {
                currentComeFrom = "heaven";
                topBarBuilder.setTitle("购买服务");
            } else if (currentComeFrom.equals("elive")) {
                currentComeFrom = "elive";
                topBarBuilder.setTitle("直播服务");
            }
        } else {
            currentComeFrom = "elive";
        }

        // Must come after currentComeFrom and isTeacher are set, because both choose the request.
        getlistUserIncrements();
    }

    @Override
    public void onInteractive(String actionName, Bundle args) {
        // CLICKOPEN from the delegate does nothing here; the order screen is opened from the bus
        // event in dealWithRxEvent.
        switch (actionName) {
            case CLICKOPEN:
                return;
        }
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        switch (action) {
            case CLICKOPEN:
                // The event object must be a ServiceItem or the cast throws. It is sent with the
                // source under "comefrom" so the order screen knows which flow it came from.
                ServiceItem serviceItem = (ServiceItem) event.getObject();
                Intent intent = new Intent(this, WriteOrderActivity.class);
                intent.putExtra("service", serviceItem);
                intent.putExtra("comefrom", currentComeFrom);
                startActivity(intent);
                break;
            case UPDATAALLDATA:
                // Reloads with the current source and role, replacing the list on success.
                getlistUserIncrements();
                break;
        }
    }


    /**
     * 购买服务初始化列表数据
     */
    private void getlistUserIncrements() {

        if (currentComeFrom.equals("heaven")) {
            JSONObject serviceIncrments = new JSONObject();
            try {
                // If put throws, the error is only printed and the request is still sent with
                // whatever the object holds.
                serviceIncrments.put("fSchoolId", userPreference.getCurrentSchoolId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            MainApiService.HeavenCourse.listUserIncrements(this, serviceIncrments.toString(), isTeacher).subscribe(new NetworkSubscriber<List<ServiceItem>>() {
                @Override
                protected void onSuccess(List<ServiceItem> serviceItems) {

                    // In this branch only a null result shows no data. An empty list still goes to
                    // setDataForList, unlike the elive branch below.
                    if (serviceItems == null) {
                        viewDelegate.setNodata();
                    } else {
                        currentServiceItems.clear();
                        currentServiceItems.addAll(serviceItems);
                        viewDelegate.setDataForList(currentServiceItems, "heaven");
                    }
                }

                @Override
                protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                    // Any HTTP error becomes the empty state and is reported as handled by
                    // returning true.
                    viewDelegate.setNodata();
                    return true;
                }
            });
        } else if (currentComeFrom.equals("elive")) {
            JSONObject serviceIncrments = new JSONObject();
            JSONArray classArea = new JSONArray();
            JSONArray publicArea = new JSONArray();

            //老师
            if (isTeacher) {
                // The local class list may hold the same classId more than once, so it is
                // deduplicated before building the request.
                List<Clazz> userAllClass = ClazzManager.getClassBySchoolId(daoSession, uid, userPreference.getCurrentSchoolId());
                //去除重复的班级
                for (int i = 0;i < userAllClass.size();i++){
                    Clazz child = userAllClass.get(i);
                    for (int j = userAllClass.size() - 1;j > i;j--){
                        if (userAllClass.get(j).classId.equals(child.classId)){
                            userAllClass.remove(j);
                        }
                    }
                }

                for (int i = 0; i < userAllClass.size(); i++) {
                    String clssid = userAllClass.get(i).classId;
                    classArea.put(clssid);
                }
                // For both roles the school id is the only entry in publicArea.
                publicArea.put(userPreference.getCurrentSchoolId());
            } else {//家长
                // Family path: classes of the current student in this school. Entries with an
                // empty classId are skipped, so classArea can end up empty.
                List<Child> userAllClassBySchoolId = ChildManager.getUserAllClassBySchoolId(daoSession, uid, userPreference.getCurrentSchoolId(), userPreference.getCurrentStudentId());
                for (Child child : userAllClassBySchoolId) {
                    if (!StringUtils.isEmpty(child.classId)) {
                        classArea.put(child.classId);
                    }
                }
                publicArea.put(userPreference.getCurrentSchoolId());
            }

            try {
                // Body shape, e.g. {"1":["s1"],"0":["c1","c2"]}: the school ids go under "1" and
                // the class ids under "0".
                serviceIncrments.put("1", publicArea);
                serviceIncrments.put("0", classArea);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String parmes = serviceIncrments.toString();
            Logger.e(parmes);
            // A loading dialog is shown only in this branch, before the request starts.
            DialogManager.getInstance().createLoadingDialog(this, getString(R.string.common_onloading)).show();
            MainApiService.Elive.getListUserIncrements(this, serviceIncrments.toString(), isTeacher).subscribe(new NetworkSubscriber<List<ServiceItem>>() {
                @Override
                protected void onSuccess(List<ServiceItem> serviceItems) {
                    // Here both null and empty results show the no-data state.
                    if (serviceItems == null || serviceItems.size() <= 0) {
                        viewDelegate.setNodata();
                    } else {
                        currentServiceItems.clear();
                        currentServiceItems.addAll(serviceItems);
                        viewDelegate.setDataForList(currentServiceItems, "elive");
                    }

                }

                @Override
                protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                    viewDelegate.setNodata();
                    return true;
                }
            });
        }
    }
}
