/*
 * Wires the eight view fields of GetCashDelegate to views in the inflated layout and clears them
 * again. The constructor looks up each id inside source and casts it to the field's type through
 * ButterKnife's required-view helper, which fails when a view is missing. unbind then releases
 * every field so the delegate no longer holds the views.
 */
package com.daltaria.xiaoxin.ui.myself.account.getcash.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class GetCashDelegate_ViewBinding implements Unbinder {
  private GetCashDelegate target;

  @UiThread
  public GetCashDelegate_ViewBinding(GetCashDelegate target, View source) {
    // Keeps the target so unbind can clear the same fields later.
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.bankcard_bg, "field 'relativeLayout'", RelativeLayout.class);
    target.bankcard = Utils.findRequiredViewAsType(source, R.id.bankcard_title, "field 'bankcard'", TextView.class);
    target.bankcardnum = Utils.findRequiredViewAsType(source, R.id.bankcard_number, "field 'bankcardnum'", TextView.class);
    target.bankcardicon = Utils.findRequiredViewAsType(source, R.id.bankcard_imageview, "field 'bankcardicon'", ImageView.class);
    target.moneynum = Utils.findRequiredViewAsType(source, R.id.money_edittext, "field 'moneynum'", EditText.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.bangdingrequest, "field 'btn'", Button.class);
    target.canuse = Utils.findRequiredViewAsType(source, R.id.can_use_money, "field 'canuse'", TextView.class);
    target.getcashhint = Utils.findRequiredViewAsType(source, R.id.getcash_hint, "field 'getcashhint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCashDelegate target = this.target;
    // A null target means unbind already ran, so a second call is rejected instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as used before its fields are reset.
    this.target = null;

    target.relativeLayout = null;
    target.bankcard = null;
    target.bankcardnum = null;
    target.bankcardicon = null;
    target.moneynum = null;
    target.btn = null;
    target.canuse = null;
    target.getcashhint = null;
  }
}
