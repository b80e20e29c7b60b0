/*
 * Runs a phone-number and verification-code form. It binds the views, enables buttons from the
 * input lengths, and reports user actions to interactiveListener under string keys, with the phone
 * or code in a Bundle. The "next" check compares the typed phone and code against the values
 * stored through setPhone and setVerificationCode, so those must be called after a code request
 * succeeds. refreshVerifyCode runs a countdown on the code button. While it runs, hasWaitFinish
 * stops the length watcher from re-enabling the button and the voice-code link stays blocked.
 * initWidget binds the views and must run before any other method touches them.
 */
package com.daltaria.exue_parent.ui.register.delegate;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;

import java.util.Locale;

public class GetVerificationCodeDelegate extends BaseAppDelegate {

    @BindView(R.id.btn_verfitycode)
    TextView btnVerfitycode;
    @BindView(R.id.et_phone)
    DeletableEditText etPhone;
    @BindView(R.id.voice)
    TextView tvVoice;
    @BindView(R.id.et_verfitycode)
    DeletableEditText etVerfitycode;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tvTitleContent)
    TextView tvTitleContent;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_code)
    LinearLayout llCode;

    /**
     * Cleared when a code request is sent and set again when the countdown reaches zero; while it
     * is false, taps on the voice-code link are silently ignored.
     */
    private boolean canYuyinClick = true;

    /**
     * Becomes true only through setPhone; until then "next" shows a "get code first" toast
     * whatever is typed.
     */
    private boolean isGetCode = false;

    /**
     * verfityCode and mPhone stay null until they are set, so before that the equals checks in the
     * "next" handler always fail.
     */
    private String verfityCode;
    private String mPhone;
    /**
     * False during the countdown so the 11-character watcher below cannot re-enable the code
     * button mid-wait.
     */
    private boolean hasWaitFinish = true;

    @Override
    public void initWidget() {
        // Binding has to come first because every listener below dereferences the bound views.
        ButterKnife.bind(this, getRootView());
        etPhone.setEditListtener(new DeletableEditText.EditListener() {
            @Override
            public void clickDelete() {

            }

            @Override
            public void foucus(boolean isFoucus) {
                // Focus toggles the selected state of the surrounding row so it can show which
                // field is active.
                llPhone.setSelected(isFoucus);
            }
        });
        etVerfitycode.setEditListtener(new DeletableEditText.EditListener() {
            @Override
            public void clickDelete() {

            }

            @Override
            public void foucus(boolean isFoucus) {
                llCode.setSelected(isFoucus);
            }
        });

        // Needs a valid mobile number and then a confirmation dialog; only the dialog's confirm
        // callback emits the voice key with the phone.
        RxUtils.click(tvVoice, o -> {
            if (canYuyinClick) {
                    if (!StringUtils.isMobileRight(etPhone.getText().toString())) {
                        ToastUtils.showToast(R.string.please_input_right_phone);
                    } else {
                        CommonDialog.getInstance().createDialog(getActivity(), getActivity().getString(com.daltaria.library.R.string.common_kindly_reminder), getActivity().getString(R.string.yuyin), null, null, null, view -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_phone", etPhone.getText().toString());
                            interactiveListener.onInteractive("GetVerificationCodeActivity_yuyin_yanzheng", bundle);
                        }).show();
                    }
            }
        });

        //11位手机号
        RxUtils.meetMultiConditionDo(objects -> objects[0] != null && objects[0].toString().length() == 11, etPhone)
                .subscribe(aBoolean -> {
                    // Re-evaluated as the phone text changes. For example, typing the 11th
                    // character enables the button and deleting one greys it again, unless a
                    // countdown is running.
                    if (hasWaitFinish) {
                        btnVerfitycode.setEnabled(aBoolean);
                        btnVerfitycode.setClickable(aBoolean);
                        btnVerfitycode.setTextColor(aBoolean ? ContextCompat.getColor(getActivity(), R.color.common_333333) : ContextCompat.getColor(getActivity(), R.color.colorCCC));
                    }
                });
        //手机号和验证码
        RxUtils.meetMultiConditionDo(objects -> objects[0] != null && objects[0].toString().length() == 11 && objects[1] != null && objects[1].toString().length() == 6, etPhone, etVerfitycode)
                .subscribe(aBoolean -> {
                    // Checks length only, 11 for the phone and exactly 6 for the code; a
                    // 5-character code keeps "next" disabled. The content is validated on click.
                    btnNext.setEnabled(aBoolean);
                    btnNext.setClickable(aBoolean);
                });

        RxUtils.click(btnVerfitycode, o -> {
            if (!StringUtils.isMobileRight(etPhone.getText().toString())) {
                ToastUtils.showToast(R.string.please_input_right_phone);
            } else {
                // Voice is blocked as soon as a code is requested and comes back only when the
                // countdown in refreshVerifyCode finishes.
                setCanYuyinClick(false);
                Bundle bundle = new Bundle();
                bundle.putString("extra_phone", etPhone.getText().toString());
                interactiveListener.onInteractive("GetVerificationCodeActivity_getcode", bundle);
            }
        });

        RxUtils.click(btnNext, o -> {
            // Checks run in order: a code was requested, then the phone is valid and equals the
            // number the code was sent to, then the code matches. Only when all pass are both
            // values sent under the "next" key.
            if (!isGetCode) {
                ToastUtils.showToast(R.string.please_get_code_first);
            } else {
                if (!StringUtils.isMobileRight(etPhone.getText().toString())
                        || !etPhone.getText().toString().equals(mPhone)) {
                    ToastUtils.showToast(R.string.please_input_right_phone);

                } else if (TextUtils.isEmpty(etVerfitycode.getText().toString())
                        || !etVerfitycode.getText().toString().equals(verfityCode)) {
                    ToastUtils.showToast(R.string.please_input_right_code);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_verificationCode", etVerfitycode.getText().toString());
                    bundle.putString("extra_phone", etPhone.getText().toString());
                    interactiveListener.onInteractive("GetVerificationCodeActivity_next", bundle);
                }
            }
        });

        // Tapping the top area hides the soft keyboard through the phone field.
        RxUtils.click(llTop, o -> CommonTools.hideInput(etPhone));
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.layout_getverificationcode;
    }

    public void refreshVerifyCode() {
        // The label shows 60 at once, before the first tick arrives; later ticks show their own
        // value, and tick 0 ends the wait.
        btnVerfitycode.setText(String.format(Locale.getDefault(), "%d秒", 60));
        btnVerfitycode.setEnabled(false);
        btnVerfitycode.setClickable(false);
        hasWaitFinish = false;
        btnVerfitycode.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorCCC));
        RxUtils.getActivityObservable(getActivity(), RxUtils.countDown(59), false).subscribe(integer -> {
            if (integer == 0) {
                // At the end the button is re-enabled only if the phone still has 11 characters.
                // Otherwise it stays grey until the length watcher fires again, which it can now
                // that hasWaitFinish is set back.
                if (etPhone.getText().toString().length() == 11) {
                    btnVerfitycode.setEnabled(true);
                    btnVerfitycode.setClickable(true);
                    btnVerfitycode.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_333333));
                }
                btnVerfitycode.setText("获取验证码");
                hasWaitFinish = true;
                setCanYuyinClick(true);

            } else {
                btnVerfitycode.setText(String.format(Locale.getDefault(), "%d秒", integer));

            }
        });
    }

    public void setVerificationCode(String verficationCode) {
        // Null or empty input is ignored, so any earlier code is kept.
        if (!TextUtils.isEmpty(verficationCode)) {
            this.verfityCode = verficationCode;
        }
    }

    public void setTitleContent(String str) {
        tvTitleContent.setText(str);
    }

    public void setAutoVerificationCode(String str) {
        // Writes straight into the code field as if the user had typed it.
        etVerfitycode.setText(str);
    }

    public void setPhone(String str) {
        // Set even when str is empty, in which case mPhone keeps its earlier value or stays null.
        isGetCode = true;
        if (!TextUtils.isEmpty(str)) {
            this.mPhone = str;
        }
    }

    public void setCanYuyinClick(boolean canYuyinClick) {
        this.canYuyinClick = canYuyinClick;
    }

    public void setButtonText(boolean isParent) {
        if (isParent) {
            btnNext.setText("下一步");
        } else {
            btnNext.setText("登录");
        }
    }

    public void setExperienceVisiable() {
        // The click on the experience link is wired only here, and it reports the EXPERIENCE key
        // with no bundle.
        tvExperience.setVisibility(View.VISIBLE);
        RxUtils.click(tvExperience, o -> interactiveListener.onInteractive("GetVerificationCodeActivity.EXPERIENCE", null));
    }
}
