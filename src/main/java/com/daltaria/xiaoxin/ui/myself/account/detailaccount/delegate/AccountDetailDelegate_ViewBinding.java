/*
 * Gives an AccountDetailDelegate its empty-state LinearLayout (R.id.detailnull_content), its
 * wrapping recycler view and its pull-to-refresh layout. Each is looked up under source by id and
 * checked against the declared class. Lookups throw if an id is absent or the view has another
 * class, so the layout must contain all three. unbind nulls the fields afterwards.
 */
package com.daltaria.xiaoxin.ui.myself.account.detailaccount.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class AccountDetailDelegate_ViewBinding implements Unbinder {
  private AccountDetailDelegate target;

  @UiThread
  public AccountDetailDelegate_ViewBinding(AccountDetailDelegate target, View source) {
    this.target = target;

    target.nullContent = Utils.findRequiredViewAsType(source, R.id.detailnull_content, "field 'nullContent'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", BaseWrapRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws above.
    this.target = null;

    target.nullContent = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
