/*
 * Second registration step: takes the class-code check list passed by StudentRegisterActivity and
 * gives it to the delegate to choose from. The delegate's CONFIRM event brings a bundle of the
 * chosen class, school and location ids and names. register merges these with the phone, username
 * and class code from this activity's intent and posts the result. On success only the phone is
 * forwarded to StudentSuccessActivity.
 */
package com.daltaria.exue_parent.ui.register.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.model.CheckClassCodeData;
import com.daltaria.exue_parent.ui.register.delegate.StudentSchoolDelegate;
import com.daltaria.im.R;

import java.util.ArrayList;

/**
 * @packagename com.daltaria.exue_parent.ui.register.activity
 * @describe 第二步
 */
public class StudentSchoolActivity extends MainBaseActivity<StudentSchoolDelegate> {

    /**
     * Only this event triggers registration; others are ignored.
     */
    public static final String
            CONFIRM = "StudentLocationActivity_CONFIRM";

    @Override
    protected void initEventAndData() {
        // Unchecked cast; without the extra this is null and the delegate receives null.
        checkClassCodeDatas = (ArrayList<CheckClassCodeData>) getIntent().getSerializableExtra(StudentRegisterActivity.EXTRA_CHECKDATA);
        viewDelegate.setCheckClassCodeDatas(checkClassCodeDatas);
    }

    @Override
    public void onInteractive(String eventType, Bundle bundle) {
        switch (eventType) {
            case CONFIRM:
                register(bundle);
                break;
        }
    }

    /**
     * Set in initEventAndData and used only to hand the list to the delegate.
     */
    private ArrayList<CheckClassCodeData> checkClassCodeDatas;

    @Override
    protected Class<StudentSchoolDelegate> getDelegateClass() {
        return StudentSchoolDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setRightTextSize(15).setBackgroundColor(ContextCompat.getColor(this, com.ashlikun.media.R.color.white))
                .setLeftClickListener(view -> onBackPressed()).setLeftImageRes(R.mipmap.icon_back_black);
        isSetEndLine(false);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        StatusBarUtil.setColor(StudentSchoolActivity.this, Color.WHITE, 0);
    }

    @Override
    protected void injectActivity() {

    }

    private void register(Bundle args) {
        JSONObject jsonObject = new JSONObject();
        // getExtras() must be non-null here, so this step has to be opened with the bundle from
        // StudentRegisterActivity.
        final String phone = getIntent().getExtras().getString(StudentRegisterActivity.EXTRA_PHONE);
        // Key and value are sent exactly as written.
        jsonObject.put("regisetedUserType", "0");
        jsonObject.put("phone", phone);
        jsonObject.put("username", getIntent().getExtras().getString(StudentRegisterActivity.EXTRA_USERNAME));
        jsonObject.put("deviceType", CommonTools.getDeviceType());
        jsonObject.put("classCode", getIntent().getExtras().getString(StudentRegisterActivity.EXTRA_CLASSCODE));
        // Values from args keep whatever type the delegate stored, since Bundle.get returns
        // Object.
        jsonObject.put("classId", args.get(StudentRegisterActivity.EXTRA_CLASS_ID));
        jsonObject.put("schoolId", args.get(StudentRegisterActivity.EXTRA_SCHOOL_ID));
        jsonObject.put("provinceId", args.get(StudentRegisterActivity.EXTRA_PROVINCE_ID));
        jsonObject.put("cityId", args.get(StudentRegisterActivity.EXTRA_CITY_ID));
        jsonObject.put("areaId", args.get(StudentRegisterActivity.EXTRA_AREA_ID));
        jsonObject.put("provinceName", args.get(StudentRegisterActivity.EXTRA_PROVINCE_NAME));
        jsonObject.put("cityName", args.get(StudentRegisterActivity.EXTRA_CITY_NAME));
        jsonObject.put("areaName", args.get(StudentRegisterActivity.EXTRA_AREA_NAME));
        ParentApiService.Login.register(this, jsonObject.toString()).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String data) {
                Bundle bundle = new Bundle();
                // Only the phone is passed on; the success screen builds its message from it.
                bundle.putString(StudentRegisterActivity.EXTRA_PHONE, phone);
                openActivity(StudentSuccessActivity.class, bundle);
            }
        });
    }
}
