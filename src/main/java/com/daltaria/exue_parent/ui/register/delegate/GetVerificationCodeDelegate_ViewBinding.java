/*
 * Binds ten views of a phone-number and code entry screen into GetVerificationCodeDelegate's
 * fields. The constructor assigns each field from the source view, and unbind sets them all back
 * to null so the delegate stops holding the views. Every lookup is required, so the layout must
 * contain each id.
 */
package com.daltaria.exue_parent.ui.register.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class GetVerificationCodeDelegate_ViewBinding implements Unbinder {
  private GetVerificationCodeDelegate target;

  @UiThread
  public GetVerificationCodeDelegate_ViewBinding(GetVerificationCodeDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when an id is missing or its view is
    // not of the given class, so a layout change shows up here at bind time rather than later as a
    // null field.
    target.btnVerfitycode = Utils.findRequiredViewAsType(source, R.id.btn_verfitycode, "field 'btnVerfitycode'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", DeletableEditText.class);
    // tvVoice is read from R.id.voice, an id that does not match the field name.
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.voice, "field 'tvVoice'", TextView.class);
    target.etVerfitycode = Utils.findRequiredViewAsType(source, R.id.et_verfitycode, "field 'etVerfitycode'", DeletableEditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tvTitleContent, "field 'tvTitleContent'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetVerificationCodeDelegate target = this.target;
    // Calling unbind twice throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnVerfitycode = null;
    target.etPhone = null;
    target.tvVoice = null;
    target.etVerfitycode = null;
    target.btnNext = null;
    target.llTop = null;
    target.tvTitleContent = null;
    target.tvExperience = null;
    target.llPhone = null;
    target.llCode = null;
  }
}
