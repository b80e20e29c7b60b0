/*
 * Looks up the six views of the add-card layout by id and stores them in the delegate's fields,
 * failing if a required view is missing or has the wrong type. unbind clears those fields again.
 */
package com.daltaria.xiaoxin.ui.myself.account.bankcard.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class AddBankCardDelegate_ViewBinding implements Unbinder {
  private AddBankCardDelegate target;

  @UiThread
  public AddBankCardDelegate_ViewBinding(AddBankCardDelegate target, View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredView(source, R.id.title_0, "field 'relativeLayout'");
    target.usrName = Utils.findRequiredViewAsType(source, R.id.name_title, "field 'usrName'", EditText.class);
    target.usrNum = Utils.findRequiredViewAsType(source, R.id.num_title, "field 'usrNum'", EditText.class);
    target.openBank = Utils.findRequiredViewAsType(source, R.id.bank_kh_title, "field 'openBank'", EditText.class);
    target.bankType = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'bankType'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish_request, "field 'finish'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardDelegate target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.usrName = null;
    target.usrNum = null;
    target.openBank = null;
    target.bankType = null;
    target.finish = null;
  }
}
