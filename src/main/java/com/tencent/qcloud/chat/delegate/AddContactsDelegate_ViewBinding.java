/*
 * Fills and clears AddContactsDelegate's view fields: the constructor looks each view up by id in
 * source and stores it on the target, and unbind sets every field back to null.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.im.R;
import com.daltaria.uilibrary.edittext.DeletableEditText;

public class AddContactsDelegate_ViewBinding implements Unbinder {
  private AddContactsDelegate target;

  @UiThread
  public AddContactsDelegate_ViewBinding(AddContactsDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or the view has another type,
    // so a layout missing any of these six views fails at bind time.
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", DeletableEditText.class);
    target.rlScan = Utils.findRequiredViewAsType(source, R.id.rl_scan, "field 'rlScan'", RelativeLayout.class);
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    target.myExueId = Utils.findRequiredViewAsType(source, R.id.my_exue_id, "field 'myExueId'", TextView.class);
    target.iconScan = Utils.findRequiredViewAsType(source, R.id.icon_scan, "field 'iconScan'", ImageView.class);
    target.iconAdd = Utils.findRequiredViewAsType(source, R.id.icon_add, "field 'iconAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddContactsDelegate target = this.target;
    // unbind works once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are nulled, so the binding counts as cleared from here
    // on.
    this.target = null;

    target.input = null;
    target.rlScan = null;
    target.rlContact = null;
    target.myExueId = null;
    target.iconScan = null;
    target.iconAdd = null;
  }
}
