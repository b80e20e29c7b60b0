/*
 * Runs the screen for changing or first-time setting of a password. ButterKnife fills the view
 * fields. The confirm button is enabled only while every watched field holds at least six
 * characters, and a tap is passed on as a "Confirm" interaction. isModify (change flow) or
 * isCanSetting (set flow, after showSettingPwdState) then checks the input. Each returns false
 * after showing a toast when the input is rejected, and an over-long new password also clears the
 * new and confirm fields. getNewPwd and getOldPwd return the trimmed text.
 */
package com.daltaria.exue_parent.ui.myself.personal.delegate;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

/**
 * 用作修改和设置密码的界面
 */

public class SetUpdatePasswordsActivityDelegate extends BaseAppDelegate {
    @BindView(R.id.et_old)
    DeletableEditText etOld;
    @BindView(R.id.old_line)
    View oldLine;
    @BindView(R.id.et_new)
    DeletableEditText etNew;
    @BindView(R.id.et_confirm)
    DeletableEditText etConfirm;
    @BindView(R.id.tv_confirm)
    Button btConfirm;

    private static final int MAX_LENGHT = 16;
    private static final int MIN_LENGHT = 6;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_parent_updatepassword;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding has to happen before initView, which reads btConfirm and the three fields.
        ButterKnife.bind(this, getRootView());
        initView();
    }

    private void initView() {
        // Each emission carries the current values of the three fields, and length > 5 means six
        // or more untrimmed characters. For example "abc12" in any field keeps the button
        // disabled.
        RxUtils.meetMultiConditionDo(o -> {
            Object[] objects = (Object[]) o;
            if ((objects[0] != null && objects[0].toString() != null && objects[0].toString().length() > 5)
                    && (objects[1] != null && objects[1].toString() != null && objects[1].toString().length() > 5)
                    && (objects[2] != null && objects[2].toString() != null && objects[2].toString().length() > 5)) {
                return true;
            } else {
                return false;
            }
        }, etOld,etNew, etConfirm).subscribe(aBoolean -> {
            // Enabled and clickable are set together so a disabled button cannot still react to
            // taps.
            btConfirm.setEnabled(aBoolean);
            btConfirm.setClickable(aBoolean);
        });
        // interactiveListener comes from the base class and receives the event name "Confirm" with
        // a null payload.
        click(btConfirm, o -> interactiveListener.onInteractive("Confirm",null));
    }

    /**
     * psw is compared with the trimmed old-field text, and all other checks also use trimmed text.
     */
    public boolean isModify(String psw) {
        boolean isModify = false;
        // This is the fully valid case: the old password matches, new equals confirm, and new
        // differs from old. Only the upper bound of 16 is checked here, so a 17-character new
        // password is rejected.
        if (!TextUtils.isEmpty(psw) && psw.equals(etOld.getText().toString().trim())
                && etNew.getText().toString().trim().equals(etConfirm.getText().toString().trim()) &&
                !etNew.getText().toString().trim().equals(etOld.getText().toString().trim())) {
            if (etNew.getText().toString().trim().length() > MAX_LENGHT) {
                ToastUtils.showToast(getActivity().getString(R.string.limitpasslength));
                etNew.setText("");
                etConfirm.setText("");
                etNew.requestFocus();
            } else {
                isModify = true;
            }
        } else if (!TextUtils.isEmpty(psw) && !psw.equals(etOld.getText().toString().trim())) {
            ToastUtils.showToast(getActivity().getString(R.string.wrongoldpass));
        } else if (etNew.getText().toString().trim().equals(etOld.getText().toString().trim())) {
            ToastUtils.showToast(getActivity().getString(R.string.newpwdnotequaloldpwd));
        } else if (!etNew.getText().toString().trim().equals(etConfirm.getText().toString().trim())) {
            ToastUtils.showToast(getActivity().getString(R.string.different));
        } else if (etNew.getText().toString().trim().length() > MAX_LENGHT) {
            ToastUtils.showToast(getActivity().getString(R.string.limitpasslength));
            etNew.setText("");
            etConfirm.setText("");
            etNew.requestFocus();
        } else {
            isModify = true;
        }
        return isModify;
    }

    public String getNewPwd() {
        return etNew.getText().toString().trim();
    }

    public String getOldPwd() {
        return etOld.getText().toString().trim();
    }

    /**
     * Hides the old-password row and adds a subscription that watches only the new and confirm
     * fields, so those two alone decide the button state.
     */
    public void showSettingPwdState() {
        //隐藏输入旧密码的输入框
        etOld.setVisibility(View.GONE);
        oldLine.setVisibility(View.GONE);
        //设置密码的按钮的确认按钮的点击事件判断
        RxUtils.meetMultiConditionDo(o -> {
            Object[] objects = (Object[]) o;
            if ((objects[0] != null && objects[0].toString() != null && objects[0].toString().length() > 5)
                    && (objects[1] != null && objects[1].toString() != null && objects[1].toString().length() > 5)) {
                return true;
            } else {
                return false;
            }
        }, etNew, etConfirm).subscribe(aBoolean -> {
            btConfirm.setEnabled(aBoolean);
            btConfirm.setClickable(aBoolean);
        });
    }

    /**
     * Used in the set flow, which has no old password. It requires only that new equals confirm
     * and is at most 16 characters, for example "abcdefg" twice returns true.
     */
    public boolean isCanSetting() {
        boolean settingPwd = false;
        if (etNew.getText().toString().trim().equals(etConfirm.getText().toString().trim())) {
            if (etNew.getText().toString().trim().length() > MAX_LENGHT) {
                ToastUtils.showToast(getActivity().getString(R.string.limitpasslength));
                etNew.setText("");
                etConfirm.setText("");
                etNew.requestFocus();
            } else {
                settingPwd = true;
            }
        } else {
            ToastUtils.showToast(getActivity().getString(R.string.different));
        }
        return settingPwd;
    }
}
