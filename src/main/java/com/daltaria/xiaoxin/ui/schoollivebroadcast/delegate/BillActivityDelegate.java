/*
 * Drives a screen with two alternative bill forms, a common one and a special one, that share one
 * save button. Tapping either tab records the choice in type, restyles both tabs, shows only the
 * matching form and reports the switch through interactiveListener. On save, type selects which
 * checker runs; if that checker passes, the form's text is copied into a BillIncrement, which is
 * put in a Bundle under "billIncrement" and sent with the "clicksave" event. setDateForBill runs
 * the same path in reverse: it picks the tab from billType and fills that form, so saved data can
 * be shown again. initWidget must run before the other methods, because it binds every view field.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.EditTextFilterUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.BillIncrement;

public class BillActivityDelegate extends BaseAppDelegate {

    @BindView(R.id.tv_common_bill)
    TextView tvCommonBill;
    @BindView(R.id.tv_special_bill)
    TextView tvSpecialBill;
    @BindView(R.id.et_common_tai_tou)
    EditText etCommonTaiTou;
    @BindView(R.id.et_common_shou_piao_ren)
    EditText etCommonShouPiaoRen;
    @BindView(R.id.et_common_phone_number)
    EditText etCommonPhoneNumber;
    @BindView(R.id.et_common_you_xiang)
    EditText etCommonYouXiang;
    @BindView(R.id.et_common_address)
    EditText etCommonAddress;
    @BindView(R.id.ll_common_fa_piao)
    LinearLayout llCommonFaPiao;
    @BindView(R.id.et_receive_person_name)
    EditText etReceivePersonName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_receive_person_phone_number)
    EditText etReceivePersonPhoneNumber;
    @BindView(R.id.et_receive_person_post_box)
    EditText etReceivePersonPostBox;
    @BindView(R.id.et_receive_person_address)
    EditText etReceivePersonAddress;
    @BindView(R.id.et_regist_address)
    EditText etRegistAddress;
    @BindView(R.id.et_person_code)
    EditText etPersonCode;
    @BindView(R.id.et_phone_registnumber)
    EditText etPhoneRegistNumber;
    @BindView(R.id.et_open_bank_name)
    EditText etOpenBankName;
    @BindView(R.id.et_bank_account)
    EditText etBankAccount;
    @BindView(R.id.ll_special_fa_piao)
    LinearLayout llSpecialFaPiao;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Selects the form, and is read by the save handler. Only the two tab handlers and
     * setDateForBill change it, and any value other than 0 is handled as the special form.
     */
    int type = 0;  //0--普通 1--专票

    /**
     * billType codes written on save and compared in setDateForBill. That method sends every other
     * value, null included, to the special form.
     */
    public static final String COMMONFAPIAO = "0";
    public static final String SPECIALAPIAO = "1";

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    public void initWidget() {
        // Fills the @BindView fields from the root view through the generated binding class. The
        // filters and listeners below would hit null fields without this call.
        ButterKnife.bind(this, getRootView());

        // Attaches EditTextFilterUtils filters with a number of 50 or 20 per field; what that
        // number enforces is defined in the utility. Not every field gets one.
        EditTextFilterUtils.setEtFilter(etCommonTaiTou, 50);
        EditTextFilterUtils.setEtFilter(etCommonShouPiaoRen, 20);
        EditTextFilterUtils.setEtFilter(etCommonAddress, 50);
        EditTextFilterUtils.setEtFilter(etCommonTaiTou, 50);
        EditTextFilterUtils.setEtFilter(etCompanyName, 50);
        EditTextFilterUtils.setEtFilter(etPersonCode, 20);
        EditTextFilterUtils.setEtFilter(etReceivePersonAddress, 50);
        EditTextFilterUtils.setEtFilter(etOpenBankName, 50);
        EditTextFilterUtils.setEtFilter(etBankAccount, 20);
        EditTextFilterUtils.setEtFilter(etReceivePersonName, 20);

        // Common tab: the orange-outlined drawable and color_ff6f26 text mark the active tab, and
        // the other tab gets the gray corners and common_333333. setDateForBill repeats the same
        // styling, so a change to the look must be made in both places.
        click(tvCommonBill, o -> {
            type = 0;
            tvCommonBill.setBackgroundResource(R.drawable.shape_corners_2_strock_2_orange);
            tvSpecialBill.setBackgroundResource(R.drawable.common_corner_gray);
            tvCommonBill.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
            tvSpecialBill.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_333333));

            llSpecialFaPiao.setVisibility(View.GONE);
            llCommonFaPiao.setVisibility(View.VISIBLE);

            // Passes no Bundle, so the receiver only learns which tab was tapped.
            interactiveListener.onInteractive("clickcommon", null);
        });

        // Mirrors the common tab handler, with the styles and the form visibility swapped.
        click(tvSpecialBill, o -> {
            type = 1;
            tvCommonBill.setBackgroundResource(R.drawable.common_corner_gray);
            tvSpecialBill.setBackgroundResource(R.drawable.shape_corners_2_strock_2_orange);
            tvCommonBill.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_333333));
            tvSpecialBill.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));

            llSpecialFaPiao.setVisibility(View.VISIBLE);
            llCommonFaPiao.setVisibility(View.GONE);

            interactiveListener.onInteractive("clickspecial", null);
        });

        // A fresh BillIncrement is built on each press, so fields that belong only to the other
        // form are never written into it.
        click(btnSave, o -> {
            BillIncrement billIncrement = new BillIncrement();
            if (type == 0) {
                // When the check fails, the checker has already shown a toast, and nothing is
                // sent.
                if (checkCommon()) {
                    Bundle bundle = new Bundle();
                    billIncrement.billType = COMMONFAPIAO;
                    billIncrement.sName = etCommonShouPiaoRen.getText().toString();
                    billIncrement.sPhone = etCommonPhoneNumber.getText().toString();
                    billIncrement.sMail = etCommonYouXiang.getText().toString();
                    billIncrement.sAddr = etCommonAddress.getText().toString();
                    // sIdCode takes etCommonTaiTou here but etPersonCode in the special branch.
                    // setDateForBill reads it back the same way, so the two mappings must change
                    // together.
                    billIncrement.sIdCode = etCommonTaiTou.getText().toString();
                    // The receiver has to read the object back with this same key,
                    // "billIncrement".
                    bundle.putSerializable("billIncrement", billIncrement);
                    interactiveListener.onInteractive("clicksave", bundle);
                }
            } else {
                if (checkSpecial()) {
                    Bundle bundle = new Bundle();
                    billIncrement.billType = SPECIALAPIAO;
                    // Ten values are copied here. This branch is the only place in this class that
                    // writes orgName, sRegisterPhone, sRegisterAddr, sBank and sBankAccount.
                    billIncrement.sName = etReceivePersonName.getText().toString();
                    billIncrement.orgName = etCompanyName.getText().toString();
                    billIncrement.sRegisterPhone = etPhoneRegistNumber.getText().toString();
                    billIncrement.sPhone = etReceivePersonPhoneNumber.getText().toString();
                    billIncrement.sMail = etReceivePersonPostBox.getText().toString();
                    billIncrement.sAddr = etReceivePersonAddress.getText().toString();
                    billIncrement.sRegisterAddr = etRegistAddress.getText().toString();
                    billIncrement.sIdCode = etPersonCode.getText().toString();
                    billIncrement.sBank = etOpenBankName.getText().toString();
                    billIncrement.sBankAccount = etBankAccount.getText().toString();
                    bundle.putSerializable("billIncrement", billIncrement);
                    interactiveListener.onInteractive("clicksave", bundle);
                }
            }
        });
    }

    /**
     * 普通发票验证
     *
     * @return
     */
    public boolean checkCommon() {
        // Tests the common form's fields in a fixed order and stops at the first failure, showing
        // one toast and returning false. It returns true only when every check passes.
        boolean flag = false;
        // A field counts as empty when trimming it and removing tabs, CR and LF leaves nothing.
        // For example, "  \n\t " reduces to "" and fails, while " A " passes.
        if (etCommonTaiTou.getText().toString().trim().replaceAll("[\\t\\n\\r]", "").isEmpty()) {
            ToastUtils.showToast("发票抬头不能为空");
        } else if (etCommonShouPiaoRen.getText().toString().trim().replaceAll("[\\t\\n\\r]", "").isEmpty()) {
            ToastUtils.showToast("收票人不能为空");
        } else if (etCommonPhoneNumber.getText().toString().trim().replaceAll("[\\t\\n\\r]", "").isEmpty()) {
            ToastUtils.showToast("收票人电话不能为空");
        } else if (!etCommonYouXiang.getText().toString().isEmpty() && !EditTextFilterUtils.isEmail(etCommonYouXiang.getText().toString())) {
            ToastUtils.showToast("输入邮件格式不正确");
        } else if (etCommonAddress.getText().toString().trim().replaceAll("[\\t\\n\\r]", "").isEmpty()) {
            ToastUtils.showToast("收票人地址不能为空");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 专用发票验证
     *
     * @return
     */
    public boolean checkSpecial() {
        // Uses the same first-failure scheme as checkCommon, over the special form. Company name
        // is checked first and receiver address last, so when several fields are blank the user
        // sees only the company name message.
        boolean flag = false;
        if (etCompanyName.getText().toString().trim().replaceAll("[\\t\\n\\r]", "").isEmpty()) {
            ToastUtils.showToast("单位名称不能为空");
        } else if (etPersonCode.getText().toString().trim().replaceAll("[\\t\\n\\r]", "").isEmpty()) {
            ToastUtils.showToast("纳税人标识码不能为空");
        } else if (etPhoneRegistNumber.getText().toString().trim().replaceAll("[\\t\\n\\r]", "").isEmpty()) {
            ToastUtils.showToast("注册电话不能为空");
        } else if (etOpenBankName.getText().toString().trim().replaceAll("[\\t\\n\\r]", "").isEmpty()) {
            ToastUtils.showToast("开户银行不能为空");
        } else if (etBankAccount.getText().toString().trim().replaceAll("[\\t\\n\\r]", "").isEmpty()) {
            ToastUtils.showToast("银行账号不能为空");
        } else if (etReceivePersonName.getText().toString().trim().replaceAll("[\\t\\n\\r]", "").isEmpty()) {
            ToastUtils.showToast("收票人不能为空");
        } else if (!etReceivePersonPostBox.getText().toString().isEmpty() && !EditTextFilterUtils.isEmail(etReceivePersonPostBox.getText().toString())) {
            ToastUtils.showToast("输入邮件格式不正确");
        } else if (etReceivePersonPhoneNumber.getText().toString().trim().replaceAll("[\\t\\n\\r]", "").isEmpty()) {
            ToastUtils.showToast("收票人电话不能为空");
        } else if (etReceivePersonAddress.getText().toString().trim().replaceAll("[\\t\\n\\r]", "").isEmpty()) {
            ToastUtils.showToast("收票地址不能为空");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 设置发票信息
     */
    public void setDateForBill(BillIncrement billIncrement) {
        // With the constant first in equals, a null billType does not throw; it falls to the
        // special branch. A null billIncrement throws NullPointerException on this field read.
        if (COMMONFAPIAO.equals(billIncrement.billType)) {
            // Sets type just as the tab handler would, so a following save checks the form being
            // shown. Unlike the tab handlers, it does not notify interactiveListener.
            type = 0;
            tvCommonBill.setBackgroundResource(R.drawable.shape_corners_2_strock_2_orange);
            tvSpecialBill.setBackgroundResource(R.drawable.common_corner_gray);
            tvCommonBill.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
            tvSpecialBill.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_333333));

            llSpecialFaPiao.setVisibility(View.GONE);
            llCommonFaPiao.setVisibility(View.VISIBLE);

            // Each setText reverses the copy that the save handler makes for this form.
            etCommonShouPiaoRen.setText(billIncrement.sName);
            etCommonPhoneNumber.setText(billIncrement.sPhone);
            etCommonYouXiang.setText(billIncrement.sMail);
            etCommonAddress.setText(billIncrement.sAddr);
            etCommonTaiTou.setText(billIncrement.sIdCode);
        } else {
            // Special branch: any billType other than "0" lands here.
            type = 1;
            tvCommonBill.setBackgroundResource(R.drawable.common_corner_gray);
            tvSpecialBill.setBackgroundResource(R.drawable.shape_corners_2_strock_2_orange);
            tvCommonBill.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_333333));
            tvSpecialBill.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));

            llSpecialFaPiao.setVisibility(View.VISIBLE);
            llCommonFaPiao.setVisibility(View.GONE);

            etReceivePersonName.setText(billIncrement.sName);
            etCompanyName.setText(billIncrement.orgName);
            etReceivePersonPhoneNumber.setText(billIncrement.sPhone);
            etReceivePersonPostBox.setText(billIncrement.sMail);
            etReceivePersonAddress.setText(billIncrement.sAddr);
            etRegistAddress.setText(billIncrement.sRegisterAddr);
            // sIdCode goes back into etPersonCode here, matching the special save mapping.
            etPersonCode.setText(billIncrement.sIdCode);
            etPhoneRegistNumber.setText(billIncrement.sRegisterPhone);
            etOpenBankName.setText(billIncrement.sBank);
            etBankAccount.setText(billIncrement.sBankAccount);
        }
    }
}
