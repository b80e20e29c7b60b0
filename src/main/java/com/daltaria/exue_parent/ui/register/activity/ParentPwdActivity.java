/*
 * Performs the last step of parent registration. It reads extras left by the earlier screens
 * (child flag, child account and password, verification code, phone) and tells the delegate
 * whether a child is linked. When a child is linked, it also loads the list of relationship
 * choices from the server. On CONFIRM, it merges those extras with the username, password and
 * relationship in the delegate's bundle into one JSON registration request. On success, it closes
 * the running activities and opens LoginActivity with the phone and password.
 */
package com.daltaria.exue_parent.ui.register.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.model.RelationShipData;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.register.delegate.ParentPwdDelegate;
import com.daltaria.im.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ParentPwdActivity extends MainBaseActivity<ParentPwdDelegate> {

    //确认
    public static final String CONFIRM = "ParentPWDActivity_CONFIRM";
    /**
     * These three key strings have the same values as ParentRegisterActivity's keys of the same
     * names.
     */
    public static final String EXTRA_USERNAME = "extra_userName";
    public static final String EXTRA_PASSWORD = "extra_password";
    public static final String EXTRA_RELATION = "extra_relation";
    //当前账号是否有孩子（1：有，0：没有）
    private boolean isHasChildAccount;

    /**
     * TopBar的设置
     */
    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setRightTextSize(15)
                .setBackgroundColor(ContextCompat.getColor(this, com.ashlikun.media.R.color.white))
                .setLeftClickListener(v -> onBackPressed())
                .setLeftImageRes(R.mipmap.icon_back_black);
        // This is called after the builder chain, so the top bar is configured before the end line
        // is switched off.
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
        // This key is written by ParentRegisterActivity as "1" after the child check succeeds, or
        // as "0" for the no-child path.
        String childAccountState = getIntent().getStringExtra("GetVerificationCodeActivity_BUNDLE_DATA_CHILD_ACCOUNT");
        // Comparing with "1".equals handles a missing extra, treating null like "0" as having no
        // child.
        isHasChildAccount = "1".equals(childAccountState);
        viewDelegate.setChildAccountState(isHasChildAccount);
        if (isHasChildAccount) {
            // Relationship options are fetched only when a child exists, so the delegate receives
            // no list on the no-child path.
            getRelationShip();
        }
    }

    @Override
    protected Class<ParentPwdDelegate> getDelegateClass() {
        return ParentPwdDelegate.class;
    }

    @Override
    public void onInteractive(String viewTag, Bundle bundle) {
        // The base class sees every tag first; only CONFIRM starts registration here.
        super.onInteractive(viewTag, bundle);
        switch (viewTag) {
            case CONFIRM:
                register(bundle);
                break;
        }
    }

    private void getRelationShip() {
        ParentApiService.Login.getRelationship(this)
                .compose(RxUtils.rxSchedulerHelper(this))
                .subscribe(new NetworkSubscriber<List<RelationShipData>>() {
                    @Override
                    protected void onSuccess(List<RelationShipData> relationShipData) {
                        viewDelegate.setRelations(relationShipData);
                    }
                });
    }

    private void register(Bundle bundle) {
        // This assumes the activity was launched with extras; getExtras returns null otherwise.
        Bundle extras = getIntent().getExtras();
        String phone = extras.getString("extra_phone");
        String password = bundle.getString(EXTRA_PASSWORD);
        JSONObject jsonObject = new JSONObject();
        // If any put throws, the exception is only printed, and the request below still goes out
        // with the fields added before the failure.
        try {
            jsonObject.put("regisetedUserType", "1");
            // isChild is sent as the raw extra string ("1" or "0"), or as an absent key if the
            // extra is null, since JSONObject.put with a null value removes the key.
            jsonObject.put("isChild", extras.getString("GetVerificationCodeActivity_BUNDLE_DATA_CHILD_ACCOUNT"));
            jsonObject.put("childExueCode", extras.getString("extra_childAccount"));
            jsonObject.put("childPassword", extras.getString("extra_childPassword"));
            jsonObject.put("captcha", extras.getString("extra_verificationCode"));
            jsonObject.put("phone", phone);
            jsonObject.put("username", bundle.getString(EXTRA_USERNAME));
            jsonObject.put("password", password);
            // confirmPassword reuses the same password, so the two always match in the request.
            jsonObject.put("confirmPassword", password);
            jsonObject.put("relationship", bundle.getString(EXTRA_RELATION));
            jsonObject.put("deviceType", CommonTools.getDeviceType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ParentApiService.Login.register(this, jsonObject.toString())
                .subscribe(new NetworkSubscriber<String>() {
                    @Override
                    protected void onSuccess(String strings) {
                        // Running activities are closed before login is started from the
                        // application context, so the registration screens do not remain behind
                        // it.
                        AppManager.getInstance().AppExit(Global.application);
                        Bundle mBundle = new Bundle();
                        // LoginActivity receives the type_parent_register flag plus the phone and
                        // password just registered.
                        mBundle.putBoolean("type_parent_register", true);
                        mBundle.putString("extra_phone", phone);
                        mBundle.putString(EXTRA_PASSWORD, password);
                        CommonTools.startActivity(Global.application, LoginActivity.class, mBundle);
                    }
                });
    }
}
