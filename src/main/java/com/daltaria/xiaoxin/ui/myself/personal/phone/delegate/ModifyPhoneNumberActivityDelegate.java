/*
 * Drives the screen for entering a new phone number and its verification code. Views are bound
 * with ButterKnife and styled by Global.loginType. Reactive checks enable the code-request and
 * confirm controls. Taps are forwarded to the host through interactiveListener as "getEcode",
 * "speech" or "gotoConfrim". The host reads getPhoneNumber and getEcode, and calls
 * refreshVerifyCode to start the 60-second lock. hasWaitFinish is shared between that countdown
 * and the phone-length watcher.
 */
package com.daltaria.xiaoxin.ui.myself.personal.phone.delegate;

import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;

import java.util.Locale;

public class ModifyPhoneNumberActivityDelegate extends BaseAppDelegate {

    @BindView(R.id.et_phone)
    DeletableEditText etPhone;
    @BindView(R.id.et_ecode)
    DeletableEditText etEcode;
    @BindView(R.id.tv_qcode)
    TextView tvQcode;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.bt_modify)
    Button btModify;
    @BindView(R.id.tv_speech)
    TextView tvSpeech;
    @BindView(R.id.ll_speech)
    LinearLayout llSpeech;

    // false while the verification code countdown is running
    private boolean hasWaitFinish = true;

    @Override
    public int getRootLayoutId() {
        // loginType 2 gets one layout and any other value gets the parent layout, so every
        // @BindView id must exist in both.
        int id = Global.loginType == 2 ? R.layout.activity_last_modifyphone_number : R.layout.activity_last_modifyphone_number_parent;
        return id;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding must precede initView, which reads the bound fields; getRootView relies on
        // super.initWidget having prepared the root.
        ButterKnife.bind(this, getRootView());
        initView();
    }

    private void initView() {
        if (Global.loginType == 2) {

            // 教师端的输入框不处理焦点
            btModify.setBackgroundResource(R.drawable.btn_long_selector_bg_blue);
            tvSpeech.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_0093e8));
        } else {
            btModify.setBackgroundResource(R.drawable.btn_long_selector_bg_orange);
            tvSpeech.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));

            // For non-2 login types, focus changes toggle the wrapping row's selected state so its
            // background can highlight; clickDelete does nothing.
            etPhone.setEditListtener(new DeletableEditText.EditListener() {
                @Override
                public void foucus(boolean foucuse) {
                    llPhone.setSelected(foucuse);
                }

                @Override
                public void clickDelete() {

                }
            });
            etEcode.setEditListtener(new DeletableEditText.EditListener() {
                @Override
                public void foucus(boolean foucuse) {
                    llCode.setSelected(foucuse);
                }

                @Override
                public void clickDelete() {

                }
            });

        }


        // an 11-digit phone number enables requesting a code
        RxUtils.meetMultiConditionDo(objects -> {
            // Only the length is checked, so any 11 characters pass here; the format check happens
            // later in the click handlers through isMobileRight.
            return objects[0] != null && objects[0].toString().length() == 11;
        }, etPhone).subscribe(aBoolean -> {

            // While the lock runs, length changes are ignored so typing cannot re-enable the code
            // buttons; the countdown's final branch restores them itself.
            if (hasWaitFinish) {
                tvQcode.setEnabled((boolean) aBoolean);
                tvQcode.setClickable((boolean) aBoolean);
                tvQcode.setTextColor((boolean) aBoolean ? ContextCompat.getColor(getActivity(), R.color.color333) :
                        ContextCompat.getColor(getActivity(), R.color.colorCCC));
                tvSpeech.setEnabled((boolean) aBoolean);
                tvSpeech.setClickable((boolean) aBoolean);
            }
        });
        // an 11-digit phone number and a 6-digit code enable the confirm button
        RxUtils.meetMultiConditionDo(objects -> {
            // Example: an 11-character phone and a 6-character code give true; the same phone with
            // a 5-character code gives false and disables the button.
            return objects[0] != null && objects[0].toString().length() == 11 && (objects[1] != null) && objects[1].toString().length() == 6;
        }, etPhone, etEcode).subscribe(aBoolean -> {
            btModify.setEnabled((boolean) aBoolean);
            btModify.setClickable((boolean) aBoolean);
        });
        RxUtils.click(tvQcode, aVoid -> {
            // A valid number only notifies the host; the lock starts when the host calls
            // refreshVerifyCode.
            if (!StringUtils.isMobileRight(etPhone.getText().toString())) {
                ToastUtils.showToast(getActivity().getString(R.string.please_input_right_phone));
            } else {
                interactiveListener.onInteractive("getEcode", null);
            }
        });
        RxUtils.click(btModify, aVoid -> {
            // No re-validation here; the button is reachable only while the 11/6 length rule above
            // holds.
            interactiveListener.onInteractive("gotoConfrim", null);

        });

        RxUtils.click(tvSpeech, aVoid -> {
            if (!StringUtils.isMobileRight(etPhone.getText().toString())) {
                ToastUtils.showToast(getActivity().getString(R.string.please_input_right_phone));
            } else {
                // The voice-code request is sent only from the dialog's confirm listener, so
                // dismissing the dialog sends nothing.
                CommonDialog.getInstance().createDialog(getActivity(), "温馨提示",
                        getActivity().getResources().getString(R.string.yuyin), null, null, null,
                        v -> {
                            interactiveListener.onInteractive("speech", null);
                        }).show();
            }
        });
    }

    public String getPhoneNumber() {
        // The value is trimmed, unlike the raw text that the length watchers measure.
        return etPhone.getText().toString().trim();
    }

    public void refreshVerifyCode() {
        // Both controls are locked and hasWaitFinish is cleared before subscribing, so the phone
        // watcher cannot undo the lock on its first emission.
        tvQcode.setEnabled(false);
        tvQcode.setClickable(false);
        tvSpeech.setClickable(false);
        tvSpeech.setEnabled(false);
        hasWaitFinish = false;
        if (Global.loginType == 1) {
            // The label starts at 60 by hand; the countDown(59) stream supplies the later values,
            // and a value of 0 or less ends the lock.
            tvQcode.setText(String.format(Locale.getDefault(), "%d秒", 60));
            tvQcode.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorCCC));
        } else {
            tvQcode.setText(String.format(Locale.getDefault(), "再次获取(%d)", 60));
        }

        RxUtils.getActivityObservable(getActivity(), RxUtils.countDown(59), false).subscribe(nextExtra -> {
            // Clickable is cleared again on each positive tick in both label styles.
            if (nextExtra > 0) {
                if (Global.loginType == 1) {
                    tvQcode.setText(String.format(Locale.getDefault(), "%d秒", nextExtra));
                    tvQcode.setClickable(false);
                } else {
                    tvQcode.setText(String.format(Locale.getDefault(), "再次获取(%d)", nextExtra));
                    tvQcode.setClickable(false);
                }
            } else {
                // Only loginType 1 greyed the text when the lock started, so only it restores the
                // colour here.
                hasWaitFinish = true;
                tvQcode.setEnabled(true);
                tvQcode.setClickable(true);
                tvSpeech.setClickable(true);
                tvSpeech.setEnabled(true);
                tvQcode.setText("获取验证码");
                if (Global.loginType == 1) {
                    tvQcode.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_333333));
                }
            }
        });
    }

    public String getEcode() {
        // The trimmed code is returned, while the confirm rule counted untrimmed characters.
        return etEcode.getText().toString().trim();
    }


}
