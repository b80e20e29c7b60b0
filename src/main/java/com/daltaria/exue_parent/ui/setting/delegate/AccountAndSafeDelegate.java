/*
 * Drives the account-and-security settings screen: it binds the rows of the activity_safe_account
 * layout, wires their clicks to the shared interactiveListener, and fills the id, phone and
 * linked-platform text from data handed in by the owner. initWidget must run before any setter,
 * because the fields are only filled once ButterKnife.bind has run. When Global.loginType is 0,
 * initView relabels the phone row and hides the payment-password and third-party rows with their
 * dividers. The owner then pushes data in through initViews, showThirdAccount and setPhoneNumber.
 */
package com.daltaria.exue_parent.ui.setting.delegate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.exue_parent.model.BindThirdAccountData;
import com.daltaria.exue_parent.model.PersonalInforData;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

import java.util.ArrayList;

/**
 * 功能：帐号与安全
 */
public class AccountAndSafeDelegate extends BaseAppDelegate {

    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.rl_id)
    RelativeLayout rlId;

    @BindView(R.id.label_phone)
    TextView labelPhone;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.iv_phone_next)
    ImageView ivPhoneNext;

    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;

    @BindView(R.id.label_third_account)
    TextView labelThirdAccount;

    @BindView(R.id.tv_third_account)
    TextView tvThirdAccount;

    @BindView(R.id.iv_third_account_next)
    ImageView ivThirdAccountNext;

    @BindView(R.id.rl_third_account)
    RelativeLayout rlThirdAccount;

    @BindView(R.id.rl_accountPw)
    RelativeLayout rlAccountPw;

    @BindView(R.id.rl_payPw)
    RelativeLayout rlPayPw;

    @BindView(R.id.ll_all)
    LinearLayout llAll;

    @BindView(R.id.ll_line)
    LinearLayout llLine;

    @BindView(R.id.ll_line1)
    LinearLayout llLine1;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_safe_account;
    }

    @SuppressLint("NewApi")
    @Override
    public void initWidget() {
        super.initWidget();
        // Binding has to come before initView, which reads these fields and attaches click
        // handlers to them.
        ButterKnife.bind(this, getRootView());
        initView();
    }

    private void initView() {
        // Only login type 0 gets the reduced layout; any other value keeps every row visible with
        // its default label.
        if (Global.loginType == 0) {
            labelPhone.setText("家长手机号");
            // The arrow's width and left margin are zeroed in its existing layout params object,
            // so the phone row shows no arrow gap.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivPhoneNext.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.width = 0;
            llLine.setVisibility(View.GONE);
            llLine1.setVisibility(View.GONE);
            rlPayPw.setVisibility(View.GONE);
            rlThirdAccount.setVisibility(View.GONE);
        }

        // Each row sends its own string key with a null payload, and the listener tells the rows
        // apart by that key alone.
        RxUtils.click(rlPhone, o -> interactiveListener.onInteractive("AccountAndSafeActivity_Phone", null));

        RxUtils.click(rlThirdAccount, o -> interactiveListener.onInteractive("AccountAndSafeActivity_third_account", null));

        RxUtils.click(rlAccountPw, o -> interactiveListener.onInteractive("AccountAndSafeActivity_account_password", null));

        RxUtils.click(rlPayPw, o -> interactiveListener.onInteractive("AccountAndSafeActivity_Pay_Password", null));

    }

    /**
     * Fills the id and phone rows straight from the data object; later calls overwrite what was
     * there.
     */
    public void initViews(PersonalInforData personalData) {
        tvId.setText(personalData.exueCode);
        tvPhone.setText(personalData.phone);
    }

    /**
     * Picks the label by list size: null or empty shows the bind prompt, one entry shows that
     * platform, and several are ordered WeChat, QQ, other. Two entries with the same sign land in
     * one slot, so the later one wins.
     */
    public void showThirdAccount(ArrayList<BindThirdAccountData> data) {

        if (data == null || data.isEmpty()) {
            tvThirdAccount.setText("去绑定");
        } else if (data.size() == 1) {
            tvThirdAccount.setText(String.format("已绑定%s", StringUtils.convertChinesePlatform(data.get(0).sThirdSign)));
        } else {
            // Slots: WeChat, QQ, other; unused slots stay blank and are stripped after joining
            String[] thirdAccount = new String[]{" ", " ", " "};
            for (BindThirdAccountData item : data) {

                String chinese = StringUtils.convertChinesePlatform(item.sThirdSign);
                if ("qq".equals(item.sThirdSign)) {
                    thirdAccount[1] = chinese;
                } else if ("weixin".equals(item.sThirdSign)) {
                    thirdAccount[0] = chinese;
                } else {
                    thirdAccount[2] = chinese;
                }
            }

            // Joining always yields three parts, and the replaces drop the blank slots: [A, " ",
            // C] gives "A、 、C" then "A、C"; [" ", B, C] gives " 、B、C" then "B、C"; [A, B, " "] gives
            // "A、B、 " then "A、B".
            String temp = TextUtils.join("、", thirdAccount).replace("、 、", "、")
                    .replace(" 、", "").replace("、 ", "");
            tvThirdAccount.setText(String.format("已绑定%s", temp));
        }
    }

    /**
     * Null or empty input is ignored, so the number already shown stays.
     */
    public void setPhoneNumber(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber))
            this.tvPhone.setText(phoneNumber);
    }
}
