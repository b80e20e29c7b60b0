/*
 * Drives a screen for setting the payment password. It binds the input views and keeps the confirm
 * button enabled while any of the three fields holds text. Taps are forwarded to the host through
 * interactiveListener under the keys "qcode", "Confirm" and "yuyin". isModify checks the typed
 * fields against qCode, the last non-empty code handed to setQCode. So values read from getNewPw
 * and getCode have only been validated once isModify has returned true.
 */
package com.daltaria.exue_parent.ui.myself.personal.delegate;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;

import java.util.Locale;

public class SetUpdatePayPasswordsActivityDelegate extends BaseAppDelegate {

    @BindView(R.id.et_new)
    DeletableEditText etNew;
    @BindView(R.id.et_confirm)
    DeletableEditText etConfirm;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_qcode)
    TextView tvQcode;
    @BindView(R.id.et_code)
    DeletableEditText etCode;
    @BindView(R.id.tv_confirm)
    Button tvConfirm;
    @BindView(R.id.tv_speech)
    TextView tvSpeech;
    @BindView(R.id.ll_speech)
    LinearLayout llSpeech;
    private String qCode = "";

    /**
     * Minimum length a new password must reach in isModify.
     */
    private static final int NUMBER_LENGH = 6;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_parent_updatepaypw;
    }

    @Override
    public void initWidget() {
        // Binding has to happen before initView, because initView reads the bound fields.
        ButterKnife.bind(this, getRootView());
        initView();
    }

    private void initView() {
        // Emits whether at least one of the new, confirm or code fields holds text, with
        // objects[0..2] in the order the views are passed in. The subscriber toggles the confirm
        // button, so it enables as soon as any field is non-empty and all real checking is left to
        // isModify.
        RxUtils.meetMultiConditionDo(
                objects -> (
                        (objects[0] != null && !objects[0].toString().equals("")) ||
                                ((objects[1] != null && !objects[1].toString().equals(""))) ||
                                ((objects[2] != null && !objects[2].toString().equals("")))
                ), etNew, etConfirm, etCode)
                .subscribe(
                        enabled -> {
                            tvConfirm.setEnabled(enabled);
                            tvConfirm.setClickable(enabled);
                        });
        click(tvQcode, o -> interactiveListener.onInteractive("qcode", null));
        click(tvConfirm, o -> interactiveListener.onInteractive("Confirm", null));
        // The speech button only opens a prompt dialog; "yuyin" reaches the host only through the
        // dialog button's callback.
        click(tvSpeech, o -> CommonDialog.getInstance().createDialog(getActivity()
                , "温馨提示", getActivity().getResources().getString(R.string.yuyin), null, null, null, v -> interactiveListener.onInteractive("yuyin", null)).show());
    }

    public void setPhone(String phone) {
        tvPhone.setText(phone);
    }

    public String getNewPw() {
        return etNew.getText().toString().trim();
    }

    public String getCode() {
        return etCode.getText().toString().trim();
    }

    /**
     * Runs its checks in a fixed order and stops at the first failure, showing one toast for it:
     * empty new, empty confirm, mismatch, shorter than NUMBER_LENGH, empty code, then code
     * differing from qCode. For example, "12345" typed in both fields passes the match check but
     * fails the length check, so only the length toast appears and false is returned.
     */
    public boolean isModify() {
        boolean isModify = false;
        String etNew = this.etNew.getText().toString().trim();
        String etConfirm = this.etConfirm.getText().toString().trim();
        String etCode = this.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(etNew)) {
            ToastUtils.showToast("请输入新密码");
        } else if (TextUtils.isEmpty(etConfirm)) {
            ToastUtils.showToast("请输入确认密码");
        } else if (!etNew.equals(etConfirm)) {
            ToastUtils.showToast("两次密码输入不一样");
        } else if (etNew.length() < NUMBER_LENGH) {
            ToastUtils.showToast("支付密码必须为" + 6 + "位");
        } else if (TextUtils.isEmpty(etCode)) {
            ToastUtils.showToast("请输入验证码");
        } else if (!etCode.equals(qCode)) {
            ToastUtils.showToast("验证码错误");
        } else {
            isModify = true;
        }
        return isModify;
    }

    /**
     * 验证码前端检验用
     */
    public void setQCode(String qCode) {
        // Empty input is ignored, so the previously stored code stays in effect.
        if (!TextUtils.isEmpty(qCode)) {
            this.qCode = qCode;
        }
    }

    /**
     * 刷新验证码
     */
    public void refreshVerifyCode() {
        // Shows the full 60 at once, before the countdown's first emission arrives.
        tvQcode.setText(String.format(Locale.getDefault(), "再次获取(%d)", 60));
        // The countdown is tied to the activity through getActivityObservable. While count is
        // above zero, both the code and speech buttons stay disabled; at zero both are re-enabled
        // and the label is reset. Neither way of requesting a code can therefore be triggered
        // mid-countdown.
        com.daltaria.modellibrary.utils.RxUtils.getActivityObservable(getActivity(),
                com.daltaria.modellibrary.utils.RxUtils.countDown(60), false)
                .subscribe(
                        count -> {
                            if (count > 0) {
                                tvQcode.setEnabled(false);
                                tvQcode.setClickable(false);
                                tvSpeech.setClickable(false);
                                tvSpeech.setEnabled(false);
                                tvQcode.setText(String.format(Locale.getDefault(), "再次获取(%d)", count));
                            } else {
                                tvQcode.setEnabled(true);
                                tvQcode.setClickable(true);
                                tvSpeech.setClickable(true);
                                tvSpeech.setEnabled(true);
                                tvQcode.setText("获取验证码");
                            }
                        }
                );
    }
}
