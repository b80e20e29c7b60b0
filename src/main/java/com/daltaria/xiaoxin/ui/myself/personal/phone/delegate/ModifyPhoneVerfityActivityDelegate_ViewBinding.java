/*
 * ButterKnife binding for the password delegate. On construction it looks up the password field
 * and the button. A view that is absent or of another type fails at once. unbind clears both
 * fields.
 */
package com.daltaria.xiaoxin.ui.myself.personal.phone.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class ModifyPhoneVerfityActivityDelegate_ViewBinding implements Unbinder {
  private ModifyPhoneVerfityActivityDelegate target;

  @UiThread
  public ModifyPhoneVerfityActivityDelegate_ViewBinding(ModifyPhoneVerfityActivityDelegate target,
      View source) {
    this.target = target;

    // The description string names the field in the error thrown when the id is missing or the
    // view has the wrong type.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", DeletableEditText.class);
    target.btModify = Utils.findRequiredViewAsType(source, R.id.bt_modify, "field 'btModify'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhoneVerfityActivityDelegate target = this.target;
    // A second unbind throws, because the first call nulls target before clearing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.btModify = null;
  }
}
