/*
 * Links the delegate's annotated fields to views under a given root. The constructor looks up each
 * id under source and assigns the result to target, and unbind clears those same fields.
 * findRequiredViewAsType fails when a view is absent or not of the expected class, and the quoted
 * field name appears in its message.
 */
package com.daltaria.exue_parent.ui.myself.personal.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class SetUpdatePayPasswordsActivityDelegate_ViewBinding implements Unbinder {
  private SetUpdatePayPasswordsActivityDelegate target;

  @UiThread
  public SetUpdatePayPasswordsActivityDelegate_ViewBinding(
      SetUpdatePayPasswordsActivityDelegate target, View source) {
    this.target = target;

    // Every id bound here must exist in the layout, or construction throws before the remaining
    // fields are set.
    target.etNew = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'etNew'", DeletableEditText.class);
    target.etConfirm = Utils.findRequiredViewAsType(source, R.id.et_confirm, "field 'etConfirm'", DeletableEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvQcode = Utils.findRequiredViewAsType(source, R.id.tv_qcode, "field 'tvQcode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", DeletableEditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", Button.class);
    target.llSpeech = Utils.findRequiredViewAsType(source, R.id.ll_speech, "field 'llSpeech'", LinearLayout.class);
    target.tvSpeech = Utils.findRequiredViewAsType(source, R.id.tv_speech, "field 'tvSpeech'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpdatePayPasswordsActivityDelegate target = this.target;
    // A second unbind throws, because the first call clears target before anything else. Nulling
    // the fields afterwards drops the delegate's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNew = null;
    target.etConfirm = null;
    target.tvPhone = null;
    target.tvQcode = null;
    target.etCode = null;
    target.tvConfirm = null;
    target.llSpeech = null;
    target.tvSpeech = null;
  }
}
