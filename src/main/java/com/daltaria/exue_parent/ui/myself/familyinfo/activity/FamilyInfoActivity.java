/*
 * Loads a student's family members and passes them to FamilyInfoDelegate, under an orange top bar
 * and status bar. initEventAndData sends one request. The student ID comes from preferences when
 * Global.loginType is 1, or from uid when it is 0. Success with members, an empty result and an
 * HTTP error all call viewDelegate.setData with uid, the user name and the current student name.
 * Only the first case passes the data; the others pass null, and an empty result also shows a
 * toast. userPreference is filled in by injectActivity and must be set before loadFamilyInfo reads
 * it.
 */
package com.daltaria.exue_parent.ui.myself.familyinfo.activity;

import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.myself.familyinfo.delegate.FamilyInfoDelegate;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.model.FamilyInfoData;

import javax.inject.Inject;

public class FamilyInfoActivity extends MainBaseActivity<FamilyInfoDelegate> {

    private static final String STUDENTID = "studentId";
    /**
     * Toast text shown when the request succeeds but lists no members.
     */
    private static final String TIPS = "暂无家庭成员";
    @Inject
    UserPreference userPreference;

    private static final String TIM_TYPE = "timType";

    @Override protected Class<FamilyInfoDelegate> getDelegateClass() {
        return FamilyInfoDelegate.class;
    }

    @Override protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_back_white)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_ff6f26))
                .setLeftClickListener(aVoid -> onBackPressed());
        isSetEndLine(false);
    }

    @Override protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_ff6f26), 0);
    }

    @Override protected void initEventAndData() {
        loadFamilyInfo();
    }

    private void loadFamilyInfo() {

        JSONObject jsonObject = new JSONObject();
        // For any loginType other than 0 or 1 no studentId is put, so the request body is just
        // "{}".
        if (Global.loginType == 1) {
            jsonObject.put(STUDENTID, userPreference.getCurrentStudentId());
        } else if (Global.loginType == 0) {
            jsonObject.put(STUDENTID, uid);
        }

        MainApiService.Family.getFamilyInfo(this, jsonObject.toString())
                .subscribe(new NetworkSubscriber<FamilyInfoData>() {
                    @Override protected void onSuccess(FamilyInfoData familyInfoData) {
                        // A null response, a null list and an empty list all take the same empty
                        // path.
                        if (familyInfoData != null
                                && familyInfoData.list != null
                                && familyInfoData.list.size() != 0) {
                            viewDelegate.setData(familyInfoData, uid,
                                    userPreference.getUserName(),
                                    userPreference.getCurrentStudentName());
                        } else {
                            ToastUtils.showToast(TIPS);
                            viewDelegate.setData(null, uid,
                                    userPreference.getUserName(),
                                    userPreference.getCurrentStudentName());
                        }
                    }

                    @Override
                    protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                        // On an HTTP error the delegate still gets null data, so the screen shows
                        // its empty state rather than staying blank.
                        viewDelegate.setData(null, uid,
                                userPreference.getUserName(),
                                userPreference.getCurrentStudentName());
                        return true;
                    }
                });
    }

    /**
     * Fills userPreference through the activity component before loadFamilyInfo uses it.
     */
    @Override protected void injectActivity() {
        getActivityComponent().inject(this);
    }
}
