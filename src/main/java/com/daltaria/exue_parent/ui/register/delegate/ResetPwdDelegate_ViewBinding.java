/*
 * Wires ResetPwdDelegate's four view fields to views found in a source view, and clears them again
 * on unbind. The constructor has to run before the delegate touches those fields, and unbind can
 * be called only once.
 */
package com.daltaria.exue_parent.ui.register.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class ResetPwdDelegate_ViewBinding implements Unbinder {
  private ResetPwdDelegate target;

  @UiThread
  public ResetPwdDelegate_ViewBinding(ResetPwdDelegate target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks that id or the view has
    // a different type.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", DeletableEditText.class);
    target.comfirmPassword = Utils.findRequiredViewAsType(source, R.id.comfirm_password, "field 'comfirmPassword'", DeletableEditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    // The message id comes from the library module's R class rather than the app's, so the layout
    // must include that library view.
    target.message = Utils.findRequiredViewAsType(source, com.daltaria.library.R.id.message, "field 'message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdDelegate target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.comfirmPassword = null;
    target.btnConfirm = null;
    target.message = null;
  }
}
