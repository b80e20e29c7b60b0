/*
 * Binds the two views a SelectBankDelegate uses for its list, a pull-to-refresh layout and a
 * wrapping recycler view, from the source view into the delegate. unbind clears them so the
 * delegate keeps no view references once it is released, and throws if called on a binding that is
 * already cleared.
 */
package com.daltaria.xiaoxin.ui.myself.account.getcash.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class SelectBankDelegate_ViewBinding implements Unbinder {
  private SelectBankDelegate target;

  @UiThread
  public SelectBankDelegate_ViewBinding(SelectBankDelegate target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", BaseWrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
