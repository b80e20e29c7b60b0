/*
 * Fills and clears the view fields of AccountAndSafeDelegate. The constructor looks up each id
 * under the given root view and stores the cast view in the matching field of the target. unbind
 * drops the target and nulls every one of those fields. Construction comes first, and unbind may
 * run at most once.
 */
package com.daltaria.exue_parent.ui.setting.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class AccountAndSafeDelegate_ViewBinding implements Unbinder {
  /**
   * Holds the bound delegate until unbind; null here marks the bindings as cleared.
   */
  private AccountAndSafeDelegate target;

  @UiThread
  public AccountAndSafeDelegate_ViewBinding(AccountAndSafeDelegate target, View source) {
    this.target = target;

    // The order of these lookups carries no meaning; each one writes a single field of the target
    // on its own.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.rlId = Utils.findRequiredViewAsType(source, R.id.rl_id, "field 'rlId'", RelativeLayout.class);
    target.labelPhone = Utils.findRequiredViewAsType(source, R.id.label_phone, "field 'labelPhone'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivPhoneNext = Utils.findRequiredViewAsType(source, R.id.iv_phone_next, "field 'ivPhoneNext'", ImageView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.labelThirdAccount = Utils.findRequiredViewAsType(source, R.id.label_third_account, "field 'labelThirdAccount'", TextView.class);
    target.tvThirdAccount = Utils.findRequiredViewAsType(source, R.id.tv_third_account, "field 'tvThirdAccount'", TextView.class);
    target.ivThirdAccountNext = Utils.findRequiredViewAsType(source, R.id.iv_third_account_next, "field 'ivThirdAccountNext'", ImageView.class);
    target.rlThirdAccount = Utils.findRequiredViewAsType(source, R.id.rl_third_account, "field 'rlThirdAccount'", RelativeLayout.class);
    target.rlAccountPw = Utils.findRequiredViewAsType(source, R.id.rl_accountPw, "field 'rlAccountPw'", RelativeLayout.class);
    target.rlPayPw = Utils.findRequiredViewAsType(source, R.id.rl_payPw, "field 'rlPayPw'", RelativeLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    target.llLine1 = Utils.findRequiredViewAsType(source, R.id.ll_line1, "field 'llLine1'", LinearLayout.class);
  }

  /**
   * Subclasses overriding this must call through, because the clearing happens here.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountAndSafeDelegate target = this.target;
    // A second call finds target already null and throws, rather than clearing silently again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the delegate's views are no longer
    // held through this object.
    this.target = null;

    // Every field set in the constructor is nulled here as well, so none of the delegate's view
    // references outlive unbind.
    target.tvId = null;
    target.rlId = null;
    target.labelPhone = null;
    target.tvPhone = null;
    target.ivPhoneNext = null;
    target.rlPhone = null;
    target.labelThirdAccount = null;
    target.tvThirdAccount = null;
    target.ivThirdAccountNext = null;
    target.rlThirdAccount = null;
    target.rlAccountPw = null;
    target.rlPayPw = null;
    target.llAll = null;
    target.llLine = null;
    target.llLine1 = null;
  }
}
