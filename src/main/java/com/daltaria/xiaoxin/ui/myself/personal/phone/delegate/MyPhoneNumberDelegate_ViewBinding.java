/*
 * Gives a MyPhoneNumberDelegate the TextView at R.id.tv_phone and the Button at R.id.bt_modify
 * from source, and clears both on unbind. bt_modify is also bound for the modify-number screen,
 * but each binding searches only its own source view, so the shared id does not mix the two up.
 */
package com.daltaria.xiaoxin.ui.myself.personal.phone.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class MyPhoneNumberDelegate_ViewBinding implements Unbinder {
  private MyPhoneNumberDelegate target;

  @UiThread
  public MyPhoneNumberDelegate_ViewBinding(MyPhoneNumberDelegate target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.btModify = Utils.findRequiredViewAsType(source, R.id.bt_modify, "field 'btModify'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPhoneNumberDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.btModify = null;
  }
}
