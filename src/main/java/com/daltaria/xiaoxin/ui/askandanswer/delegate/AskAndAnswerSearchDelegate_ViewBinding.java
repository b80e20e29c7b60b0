/*
 * Binds the single result list of an AskAndAnswerSearchDelegate by id and clears it on unbind.
 */
package com.daltaria.xiaoxin.ui.askandanswer.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;

public class AskAndAnswerSearchDelegate_ViewBinding implements Unbinder {
  private AskAndAnswerSearchDelegate target;

  @UiThread
  public AskAndAnswerSearchDelegate_ViewBinding(AskAndAnswerSearchDelegate target, View source) {
    this.target = target;

    // Fails with IllegalStateException naming rvList if the view is missing or of the wrong class.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskAndAnswerSearchDelegate target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
