/*
 * Drives a payment screen. It binds twelve views from the pay layout and sends taps on three
 * selectable rows and the confirm button to the interactive listener as string keys. The owning
 * screen uses it to update the amounts and to choose which of three radio-style indicators is
 * selected. The keys "account", "weixing" and "zhifubao" sent on tap are the same strings
 * setSelect accepts, so a listener can pass a tap straight back to move the selection. The setters
 * use fields bound in initWidget and stay unusable until it has run.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

public class PayActivityDelegate extends BaseAppDelegate {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_exue_icon)
    ImageView ivExueIcon;
    @BindView(R.id.tv_account_money)
    TextView tvAccountMoney;
    @BindView(R.id.rl_select_account)
    RelativeLayout rlSelectAccount;
    @BindView(R.id.iv_zhifu_icon)
    ImageView ivZhifuIcon;
    @BindView(R.id.rl_select_pay)
    RelativeLayout rlSelectPay;
    @BindView(R.id.iv_weixing_icon)
    ImageView ivWeixingIcon;
    @BindView(R.id.rl_select_weixing)
    RelativeLayout rlSelectWeixing;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.exue_select)
    ImageView exueSelect;
    @BindView(R.id.pay_select)
    ImageView paySelect;
    @BindView(R.id.weixin_select)
    ImageView weixinSelect;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initWidget() {
        // Binding must come first, because every click registration and drawable call below uses
        // the @BindView fields, which are null until this runs.
        ButterKnife.bind(this, getRootView());
        // Each row only reports its key and does not change the selection itself, so the indicator
        // stays put unless the listener calls setSelect.
        click(rlSelectAccount, aVoid -> {
            interactiveListener.onInteractive("account", null);
        });
        click(rlSelectWeixing, aVoid -> {
            interactiveListener.onInteractive("weixing", null);
        });
        click(rlSelectPay, aVoid -> {
            interactiveListener.onInteractive("zhifubao", null);
        });
        click(confirm, aVoid -> {
            interactiveListener.onInteractive("confirm", null);
        });
        // All three indicators get the same tint: blue selectors when Global.loginType is 2,
        // orange ones for any other value.
        if (Global.loginType == 2) {
            exueSelect.setImageResource(R.drawable.selector_circle_blue);
            paySelect.setImageResource(R.drawable.selector_circle_blue);
            weixinSelect.setImageResource(R.drawable.selector_circle_blue);
        } else {
            exueSelect.setImageResource(R.drawable.selector_circle_orange);
            paySelect.setImageResource(R.drawable.selector_circle_orange);
            weixinSelect.setImageResource(R.drawable.selector_circle_orange);
        }
        // The account indicator starts selected, which is the same state setSelect("account")
        // produces.
        exueSelect.setSelected(true);
    }

    /**
     * Writes the first argument to the amount text and the second to the balance text, overwriting
     * whatever setOrderMoney or the three-argument setData last put there.
     */
    public void setData(String surl, String totalFee) {
        tvMoney.setText(surl);
        tvAccountMoney.setText(totalFee);
    }

    /**
     * Clears all three indicators, then sets only the one named by type. An unknown key leaves
     * none selected, and a null type throws NullPointerException from the string switch.
     */
    public void setSelect(String type) {
        exueSelect.setSelected(false);
        paySelect.setSelected(false);
        weixinSelect.setSelected(false);
        switch (type) {
            case "account":
                exueSelect.setSelected(true);
                break;
            case "weixing":
                weixinSelect.setSelected(true);
                break;
            case "zhifubao":
                paySelect.setSelected(true);
                break;
        }
    }

    public void setOrderMoney(String sMoney) {
        tvMoney.setText(sMoney);
    }


    /**
     * Shows money after a fixed label in the balance text, so "12.50" appears as the label
     * followed by 12.50.
     */
    public void setData(String money, String s, boolean havePayPass) {
        tvAccountMoney.setText("可用账户余额:" + money);
    }
}
