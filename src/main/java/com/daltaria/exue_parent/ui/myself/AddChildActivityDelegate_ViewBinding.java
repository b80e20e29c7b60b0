/*
 * Binds five delegate fields to views found by id in the source view, and unbind sets them back to
 * null. Two of them, etPsw and tvNumber, are bound as DeletableEditText, tvRelation and tvFinish
 * as TextViews, and ll_bg as a LinearLayout. The binding must exist before the delegate uses these
 * fields, and unbind may run only once.
 */
package com.daltaria.exue_parent.ui.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class AddChildActivityDelegate_ViewBinding implements Unbinder {
  private AddChildActivityDelegate target;

  @UiThread
  public AddChildActivityDelegate_ViewBinding(AddChildActivityDelegate target, View source) {
    this.target = target;

    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", DeletableEditText.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    // tvNumber is bound as a DeletableEditText, the same type as etPsw. Code that treats it as a
    // plain TextView still compiles only if the field's type allows it.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", DeletableEditText.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddChildActivityDelegate target = this.target;
    // The first unbind nulls the target, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPsw = null;
    target.tvRelation = null;
    target.tvFinish = null;
    target.tvNumber = null;
    target.ll_bg = null;
  }
}
