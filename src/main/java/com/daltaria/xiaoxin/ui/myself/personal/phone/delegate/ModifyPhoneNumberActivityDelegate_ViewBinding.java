/*
 * Binds the eight views of a ModifyPhoneNumberActivityDelegate's form and releases them in unbind.
 * The two input fields are DeletableEditText from the UI library, so the views at R.id.et_phone
 * and R.id.et_ecode must be that class; the rest are TextViews, LinearLayouts and one Button.
 * Construction throws on any missing id or class mismatch, and unbind throws if the binding was
 * already cleared.
 */
package com.daltaria.xiaoxin.ui.myself.personal.phone.delegate;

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

public class ModifyPhoneNumberActivityDelegate_ViewBinding implements Unbinder {
  private ModifyPhoneNumberActivityDelegate target;

  @UiThread
  public ModifyPhoneNumberActivityDelegate_ViewBinding(ModifyPhoneNumberActivityDelegate target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", DeletableEditText.class);
    target.etEcode = Utils.findRequiredViewAsType(source, R.id.et_ecode, "field 'etEcode'", DeletableEditText.class);
    target.tvQcode = Utils.findRequiredViewAsType(source, R.id.tv_qcode, "field 'tvQcode'", TextView.class);
    // The ll_phone, ll_code and ll_speech rows are bound as LinearLayouts separate from the inputs
    // and texts, giving the delegate each row as its own field.
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.btModify = Utils.findRequiredViewAsType(source, R.id.bt_modify, "field 'btModify'", Button.class);
    target.tvSpeech = Utils.findRequiredViewAsType(source, R.id.tv_speech, "field 'tvSpeech'", TextView.class);
    target.llSpeech = Utils.findRequiredViewAsType(source, R.id.ll_speech, "field 'llSpeech'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhoneNumberActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etEcode = null;
    target.tvQcode = null;
    target.llPhone = null;
    target.llCode = null;
    target.btModify = null;
    target.tvSpeech = null;
    target.llSpeech = null;
  }
}
