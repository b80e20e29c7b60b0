/*
 * Drives the reset-password screen. initWidget binds the views, then enables the confirm button
 * only while both password fields hold at least six characters. On a confirm click it checks the
 * entries and passes the new password to the listener under ResetPwdActivity.CONFIRM.
 * setMessageText lets the host fill the message view, and it only works after initWidget has bound
 * that view.
 */
package com.daltaria.exue_parent.ui.register.delegate;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.ui.register.activity.ResetPwdActivity;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class ResetPwdDelegate extends BaseAppDelegate {

    @BindView(R.id.password)
    DeletableEditText password;
    @BindView(R.id.comfirm_password)
    DeletableEditText comfirmPassword;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(com.daltaria.library.R.id.message)
    TextView message;

    /**
     * This minimum is shared by the enable check and the click check. For example, "abc12" (5
     * characters) keeps the button disabled, while "abc123" (6) passes.
     */
    private final int MIN_PASSWORD_LENGTH = 6;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());

        // The predicate receives one value per field, in the order they are passed: password, then
        // comfirmPassword. Its result sets both the enabled and the clickable state, so a disabled
        // button cannot reach the click handler.
        RxUtils.meetMultiConditionDo(objects ->
                        !TextUtils.isEmpty(objects[0].toString()) && objects[0].toString().length() >= MIN_PASSWORD_LENGTH &&
                                !TextUtils.isEmpty(objects[1].toString()) && objects[1].toString().length() >= MIN_PASSWORD_LENGTH,
                password, comfirmPassword).subscribe(aBoolean -> {
            btnConfirm.setEnabled(aBoolean);
            btnConfirm.setClickable(aBoolean);
        });

        RxUtils.click(btnConfirm, o -> {
            if (password.getText().toString().length() < MIN_PASSWORD_LENGTH
                    && comfirmPassword.getText().toString().length() < MIN_PASSWORD_LENGTH) {
                ToastUtils.showToast("密码为6～16位字母加数字的组合");
            } else if (!password.getText().toString().equals(comfirmPassword.getText().toString())) {
                ToastUtils.showToast("两次密码输入不一致");
            } else {
                Bundle bundle = new Bundle();
                // Only the first field is sent, because both fields match at this point. The
                // receiver reads it under the key "extra_password".
                bundle.putString("extra_password", password.getText().toString());
                interactiveListener.onInteractive(ResetPwdActivity.CONFIRM, bundle);
            }
        });
    }

    public void setMessageText(String s) {
        message.setText(s);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_resetpwd;
    }
}
