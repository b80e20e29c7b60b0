/*
 * Performs the first step of parent registration. The delegate sends NEXT with a child account and
 * password, or NO_CHILD. NEXT asks the server for the student's info and opens
 * GetVerificationCodeActivity with the child flag "1" only on success. NO_CHILD opens it at once
 * with "0". In both cases the delegate's bundle is copied and given the child flag and the title.
 */
package com.daltaria.exue_parent.ui.register.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.register.delegate.ParentDelegate;
import com.daltaria.im.R;

/**
 * 家长注册
 */
public class ParentRegisterActivity extends MainBaseActivity<ParentDelegate> {

    /**
     * ParentPwdActivity reads these keys from its intent extras when it builds the registration
     * request.
     */
    public static final String EXTRA_CHILD_ACCOUNT = "extra_childAccount";
    public static final String EXTRA_CHILD_PASSWORD = "extra_childPassword";
    //有孩子
    public static final String NEXT = "ParentActivity_next";
    //没孩子
    public static final String NO_CHILD = "ParentActivity_child";
    public static final String EXTRA_USERNAME = "extra_userName";
    public static final String EXTRA_PASSWORD = "extra_password";
    public static final String EXTRA_RELATION = "extra_relation";

    @Override
    public void onInteractive(String viewTag, Bundle bundle) {
        // super.onInteractive is not called here, so only these two tags have any effect.
        switch (viewTag) {
            case NEXT:
                getStudentInfo(bundle);
                break;
            case NO_CHILD:
                //当前账号没有孩子
                openVerificationActivity("0",bundle);
                break;
        }
    }

    private void openVerificationActivity(String isHasChild,Bundle b){
        // Copying the bundle leaves the caller's bundle unchanged while adding the flag and title.
        Bundle bundle = new Bundle(b);
        bundle.putString("GetVerificationCodeActivity_BUNDLE_DATA_CHILD_ACCOUNT", isHasChild);
        bundle.putString("GetVerificationCodeActivity_BUNDLE_DATA_TITLE", "家长注册");
        // The copied bundle carries the child account and password forward, and ParentPwdActivity
        // later reads them from its extras.
        openActivity(GetVerificationCodeActivity.class, bundle);
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setBackgroundColor(ContextCompat.getColor(this, com.ashlikun.media.R.color.white))
                .setLeftClickListener(v -> onBackPressed())
                .setLeftImageRes(R.mipmap.icon_back_black);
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
    protected void initEventAndData() {

    }

    @Override
    protected Class<ParentDelegate> getDelegateClass() {
        return ParentDelegate.class;
    }

    private void getStudentInfo(Bundle bundle){
        JSONObject jsonObject = new JSONObject();
        // bundle.get returns Object; for example, a missing key puts a null value under "exueCode"
        // in the fastjson object.
        jsonObject.put("exueCode",bundle.get(EXTRA_CHILD_ACCOUNT));
        jsonObject.put("password",bundle.get(EXTRA_CHILD_PASSWORD));
        ParentApiService.Login.getStudentInfo(this,jsonObject.toString()).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String str) {
                // The same bundle from the delegate is forwarded, so the child credentials reach
                // the next screen only on this success path.
                openVerificationActivity("1",bundle);
            }
        });
    }
}
