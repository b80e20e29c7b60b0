/*
 * Binds the single Button at R.id.btn in a PaySuccessDelegate's layout and clears it in unbind. A
 * missing button or a view of another class makes the constructor throw, and unbind fails if
 * called a second time.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.paysuccess.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class PaySuccessDelegate_ViewBinding implements Unbinder {
  private PaySuccessDelegate target;

  @UiThread
  public PaySuccessDelegate_ViewBinding(PaySuccessDelegate target, View source) {
    this.target = target;

    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
  }
}
