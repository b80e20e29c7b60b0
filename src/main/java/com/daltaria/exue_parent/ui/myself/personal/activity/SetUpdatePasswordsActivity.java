/*
 * Screen that either sets a first password or changes an existing one, depending on a flag stored
 * in UserPreference. initEventAndData reads that flag and, when no password exists, switches the
 * title and the delegate into setting mode. The confirm action validates the input through the
 * delegate and, if valid, sends the new password to the server. On success it records that a
 * password now exists and returns the new password to the caller before closing.
 */
package com.daltaria.exue_parent.ui.myself.personal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.ashlikun.media.R;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.myself.personal.delegate.SetUpdatePasswordsActivityDelegate;

import javax.inject.Inject;

public class SetUpdatePasswordsActivity extends MainBaseActivity<SetUpdatePasswordsActivityDelegate> {

    @Inject
    UserPreference userPreference;


    /**
     * 确定
     */
    public static final String CONFIRM = "Confirm";

    /**
     * The flag is read once in initEventAndData. doModifyPwd uses it to pick which delegate check
     * to run.
     */
    private boolean isHasPassword = false;

    @Override
    protected void initCustomTopbar() {

        topBarBuilder.setTopBarBackGround(R.color.white);

        topBarBuilder.setTitle("修改密码").setTitleColorResId(com.daltaria.xiaoxin.R.color.black);

        topBarBuilder.setLeftImageRes(com.daltaria.im.R.mipmap.icon_back_black)
                .setLeftClickListener(v -> onBackPressed());

    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        isHasPassword = userPreference.getIsHasPassword();
        if (!isHasPassword){
            topBarBuilder.setTitle("设置密码");
            viewDelegate.showSettingPwdState();
        }

    }

    @Override
    protected Class<SetUpdatePasswordsActivityDelegate> getDelegateClass() {
        return SetUpdatePasswordsActivityDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)){
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        }else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }


    @Override
    public void onInteractive(String key, Bundle bundle) {
        switch (key){

            case CONFIRM:

                doModifyPwd();

                break;
        }
    }

    public void doModifyPwd(){
        // The stored password is passed to the delegate's modify check and later decides the toast
        // text. It is captured before the request, so the callback sees the value from before the
        // change.
        final String oldPassword = userPreference.getPassword();

        //判断是不是可以修改或设置密码
        boolean isCould = false;

        if (!isHasPassword){
            isCould = viewDelegate.isCanSetting();
        }else {
            isCould = viewDelegate.isModify(oldPassword);
        }

        if (isCould){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("newPassword" , viewDelegate.getNewPwd());
            // Both fields carry the same delegate value, so the server always receives matching
            // new and confirm passwords.
            jsonObject.put("confirmPassword" , viewDelegate.getNewPwd());
            jsonObject.put("userType" , userPreference.getUserType());

            // oldPassword is added only when the delegate's old-password value is non-empty. A
            // request with an empty old-password field omits the key entirely.
            if (!StringUtils.isEmpty(viewDelegate.getOldPwd())){
                jsonObject.put("oldPassword" , viewDelegate.getOldPwd());
            }

            String json = jsonObject.toJSONString();
            ParentApiService.Personal.modifyPw(this , json)
                    .subscribe(new NetworkSubscriber<String>() {
                        @Override
                        protected void onSuccess(String data) {

                            // The message depends on whether the stored password was empty before
                            // the call, not on isHasPassword.
                            ToastUtils.showSuccessToast(StringUtils.isEmpty(oldPassword) ? "账号密码设置成功" : "账号密码修改成功");
                            // Storing true makes the next visit open in modify mode.
                            userPreference.storeIsHasPassword(true);

                            Intent intent = new Intent();
                            intent.putExtra("acountpassword" , viewDelegate.getNewPwd());
                            // Result code 101 hands the new password to the launching screen under
                            // the key acountpassword.
                            setResult(101 , intent);
                            finish();
                        }
                    });
        }
    }

}
