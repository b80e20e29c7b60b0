/*
 * Follows the ButterKnife binding pattern. The constructor finds each view in source by id and
 * assigns it to the matching field of the delegate, and unbind clears those fields.
 */
package com.daltaria.exue_parent.ui.myself.personal.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class SetUpdatePasswordsActivityDelegate_ViewBinding implements Unbinder {
  private SetUpdatePasswordsActivityDelegate target;

  @UiThread
  public SetUpdatePasswordsActivityDelegate_ViewBinding(SetUpdatePasswordsActivityDelegate target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.etOld = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'etOld'", DeletableEditText.class);
    target.etNew = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'etNew'", DeletableEditText.class);
    target.etConfirm = Utils.findRequiredViewAsType(source, R.id.et_confirm, "field 'etConfirm'", DeletableEditText.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'btConfirm'", Button.class);
    // oldLine is declared as a plain View, so no type cast is checked.
    target.oldLine = Utils.findRequiredView(source, R.id.old_line, "field 'oldLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpdatePasswordsActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind call hits the exception above.
    this.target = null;

    target.etOld = null;
    target.etNew = null;
    target.etConfirm = null;
    target.btConfirm = null;
    target.oldLine = null;
  }
}
