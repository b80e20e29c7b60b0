/*
 * Connects a PayActivityDelegate to its views and later releases them. The constructor looks up
 * each of the twelve ids in the source view and stores the result in the matching target field,
 * and unbind clears those fields again. The target reference is the only state: it is set in the
 * constructor and nulled on unbind, which lets unbind detect a second call.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class PayActivityDelegate_ViewBinding implements Unbinder {
  private PayActivityDelegate target;

  @UiThread
  public PayActivityDelegate_ViewBinding(PayActivityDelegate target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivExueIcon = Utils.findRequiredViewAsType(source, R.id.iv_exue_icon, "field 'ivExueIcon'", ImageView.class);
    target.tvAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvAccountMoney'", TextView.class);
    target.rlSelectAccount = Utils.findRequiredViewAsType(source, R.id.rl_select_account, "field 'rlSelectAccount'", RelativeLayout.class);
    target.ivZhifuIcon = Utils.findRequiredViewAsType(source, R.id.iv_zhifu_icon, "field 'ivZhifuIcon'", ImageView.class);
    target.rlSelectPay = Utils.findRequiredViewAsType(source, R.id.rl_select_pay, "field 'rlSelectPay'", RelativeLayout.class);
    target.ivWeixingIcon = Utils.findRequiredViewAsType(source, R.id.iv_weixing_icon, "field 'ivWeixingIcon'", ImageView.class);
    target.rlSelectWeixing = Utils.findRequiredViewAsType(source, R.id.rl_select_weixing, "field 'rlSelectWeixing'", RelativeLayout.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.exueSelect = Utils.findRequiredViewAsType(source, R.id.exue_select, "field 'exueSelect'", ImageView.class);
    target.paySelect = Utils.findRequiredViewAsType(source, R.id.pay_select, "field 'paySelect'", ImageView.class);
    target.weixinSelect = Utils.findRequiredViewAsType(source, R.id.weixin_select, "field 'weixinSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the member, so the field resets below still have an
    // object to write to.
    PayActivityDelegate target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets the views are no longer held by the delegate, and any delegate setter
    // that touches them would throw NullPointerException.
    target.tvMoney = null;
    target.ivExueIcon = null;
    target.tvAccountMoney = null;
    target.rlSelectAccount = null;
    target.ivZhifuIcon = null;
    target.rlSelectPay = null;
    target.ivWeixingIcon = null;
    target.rlSelectWeixing = null;
    target.confirm = null;
    target.exueSelect = null;
    target.paySelect = null;
    target.weixinSelect = null;
  }
}
