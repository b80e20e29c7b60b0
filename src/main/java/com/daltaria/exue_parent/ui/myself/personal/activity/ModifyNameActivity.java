/*
 * Screen for changing the user's display name. It shows the current name from the starting Intent
 * and lets the view delegate collect a new one. When the delegate reports the confirm action, it
 * sends the new name to the server. After a successful response it hands the new name back to
 * other screens and closes.
 */
package com.daltaria.exue_parent.ui.myself.personal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.ashlikun.media.R;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.myself.personal.delegate.ModifyNameActivityDelegate;

import javax.inject.Inject;

public class ModifyNameActivity extends MainBaseActivity<ModifyNameActivityDelegate> {

    @Inject
    UserPreference userPreference;

    /**
     * 确定
     */
    public static final String CONFIRM = "confirm";

    private String name = "";

    @Override
    protected void initCustomTopbar() {

        topBarBuilder.setTopBarBackGround(R.color.white);

        topBarBuilder.setLeftImageRes(com.daltaria.im.R.mipmap.icon_back_black)
                .setLeftClickListener(v -> finish());

        topBarBuilder.setTitle("修改姓名").setTitleColorResId(com.daltaria.xiaoxin.R.color.black);

    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        // getStringExtra returns null when the caller sent no "name" extra, so the delegate may
        // receive null here.
        name = getIntent().getStringExtra("name");

        viewDelegate.setName(name);

    }

    @Override
    protected Class<ModifyNameActivityDelegate> getDelegateClass() {
        return ModifyNameActivityDelegate.class;
    }

    /**
     * The delegate calls this with an action key. A null key would make this string switch throw
     * NullPointerException, and unknown keys are ignored.
     */
    @Override
    public void onInteractive(String key, Bundle bundle) {
        switch (key){

            case CONFIRM:

                // An empty name stops here with a toast, so no request is sent for it.
                if (viewDelegate.isEmpty()){
                    ToastUtils.showToast("姓名不能为空");
                    return;
                }

                doModifyName(viewDelegate.getInputName());

                break;
        }
    }

    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)){
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        }else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    /**
     * Posts username and the stored userType as JSON. Only onSuccess is overridden, so failures
     * are left to NetworkSubscriber's own handling.
     */
    private void doModifyName(final String name){

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("username", name);
        jsonObject.put("userType" , userPreference.getUserType());

        String json = jsonObject.toJSONString();
        ParentApiService.Personal.modifyName(this, json)
                .subscribe(new NetworkSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {

                        ToastUtils.showSuccessToast("修改成功");

                        Intent intent = new Intent();
                        intent.setAction("extra_modify_name");
                        // This name is the method parameter, which shadows the field, so receivers
                        // get the newly entered value rather than the one passed in at start.
                        intent.putExtra("name" , name);
                        // The same Intent serves two purposes. It is the result with code 100 for
                        // the launching screen, and a local broadcast under action
                        // extra_modify_name for any registered receiver. Both are set up before
                        // finish closes the screen.
                        setResult(100, intent);
                        LocalBroadcastManager.getInstance(ModifyNameActivity.this).sendBroadcast(intent);
                        finish();
                    }
                });

    }

}
