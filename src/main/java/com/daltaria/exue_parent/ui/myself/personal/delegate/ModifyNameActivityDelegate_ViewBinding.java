/*
 * Binds a confirm button, a name input and a name label from a layout into a
 * ModifyNameActivityDelegate, then nulls them in unbind. Each view is required and type-checked,
 * and unbind may run only once per instance.
 */
package com.daltaria.exue_parent.ui.myself.personal.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class ModifyNameActivityDelegate_ViewBinding implements Unbinder {
  private ModifyNameActivityDelegate target;

  @UiThread
  public ModifyNameActivityDelegate_ViewBinding(ModifyNameActivityDelegate target, View source) {
    this.target = target;

    // The view with this id must be a Button or a subclass of it, since the lookup casts to
    // Button.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", Button.class);
    // The layout must declare a DeletableEditText here. A plain EditText would fail the cast and
    // throw.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", DeletableEditText.class);
    // This id is resolved through another module's R class.
    target.tvName = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNameActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw "Bindings already cleared.".
    this.target = null;

    target.tvConfirm = null;
    target.etName = null;
    target.tvName = null;
  }
}
