/*
 * First step of student registration, driven by SCAN and NEXT events from the delegate. SCAN
 * requests photo permission and starts CaptureActivity for a result. onActivityResult writes the
 * scanned text into the class code field. NEXT posts the class code and username to
 * checkClassCode. On success it forwards the delegate's bundle, plus the returned list under
 * EXTRA_CHECKDATA, to StudentSchoolActivity. The key constants here are shared with the later
 * steps.
 */
package com.daltaria.exue_parent.ui.register.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.model.CheckClassCodeData;
import com.daltaria.exue_parent.ui.register.delegate.StudentRegisterDelegate;
import com.daltaria.im.R;
import com.daltaria.uilibrary.utils.PermissionUtils;
import com.daltaria.xiaoxin.zxing.CaptureActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @packagename com.daltaria.exue_parent.ui.register.activity
 * @describe 第一步
 */
public class StudentRegisterActivity extends MainBaseActivity<StudentRegisterDelegate> {

    /**
     * Keys reused across the steps: StudentSchoolActivity reads phone, username and class code
     * from its intent, and the id and name keys from its delegate's bundle.
     */
    public static final String
            EXTRA_PHONE = "extra_phone",
            EXTRA_USERNAME = "extra_userName",
            EXTRA_CLASSCODE = "extra_classCode",
            EXTRA_CLASS_ID = "extra_ClassId",
            EXTRA_SCHOOL_ID = "extra_SchoolId",
            EXTRA_PROVINCE_ID = "extra_ProvinceId",
            EXTRA_CITY_ID = "extra_CityId",
            EXTRA_AREA_ID = "extra_AreaId",
            EXTRA_PROVINCE_NAME = "extra_ProvinceName",
            EXTRA_CITY_NAME = "extra_CityName",
            EXTRA_AREA_NAME = "extra_AreaName",
            SCAN = "StudentActivity_SCAN",
            NEXT = "StudentActivity_NEXT";

    /**
     * Matched in onActivityResult to tell the scanner's result from others.
     */
    public static final int REQUEST_SCAN = 10;

    @Override
    public void onInteractive(String eventType, Bundle bundle) {
        // The String switch throws NullPointerException on a null eventType; unmatched events do
        // nothing.
        switch (eventType) {
            case SCAN:
                // The scanner is started only from the callback handed to requestPhotoPermission.
                PermissionUtils.requestPhotoPermission(this, rxPermissions, o -> {
                    Intent scanIntent = new Intent(this, CaptureActivity.class);
                    // Tags the capture screen with its caller so it can tell this flow apart.
                    scanIntent.putExtra("extra_type", "studentRegister");
                    startActivityForResult(scanIntent, REQUEST_SCAN);
                });
                break;
            case NEXT:
                JSONObject jsonObject = new JSONObject();
                // org.json put declares a checked JSONException, hence the try; with Android's
                // org.json, a null value removes the key instead of storing it.
                try {
                    jsonObject.put("classCode", bundle.getString(EXTRA_CLASSCODE));
                    jsonObject.put("username", bundle.getString(EXTRA_USERNAME));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ParentApiService.Login.checkClassCode(this, jsonObject.toString()).subscribe(new NetworkSubscriber<ArrayList<CheckClassCodeData>>() {
                    @Override
                    protected void onSuccess(ArrayList<CheckClassCodeData> data) {
                        // Copies every extra the delegate supplied, so the next step's intent
                        // carries phone, username and class code without touching the original
                        // bundle.
                        Bundle mBundle = new Bundle(bundle);
                        // ArrayList is Serializable, so the whole server result travels through
                        // the intent.
                        mBundle.putSerializable(EXTRA_CHECKDATA, data);
                        openActivity(StudentSchoolActivity.class, mBundle);
                    }
                });
                break;
        }
    }

    /**
     * Key under which StudentSchoolActivity reads back the class-code check result.
     */
    public static final String EXTRA_CHECKDATA = "extra_CheckData";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan is used, and data is assumed non-null when the result is
        // RESULT_OK.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            String classCode = data.getStringExtra("extra_message");
            // The delegate may not exist at this point, so the class code is dropped rather than
            // throwing.
            if (viewDelegate != null) viewDelegate.setClassCode(classCode);
        }
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initCustomTopbar() {
        // White bar with a back arrow that calls onBackPressed.
        topBarBuilder.setRightTextSize(15).setBackgroundColor(ContextCompat.getColor(this, com.ashlikun.media.R.color.white))
                .setLeftClickListener(view -> onBackPressed()).setLeftImageRes(R.mipmap.icon_back_black);
        isSetEndLine(false);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected Class<StudentRegisterDelegate> getDelegateClass() {
        return StudentRegisterDelegate.class;
    }
}
