/*
 * Looks up refreshLayout and rv_list in source and stores them in BaseRecycleListDelegate's
 * refreshLayout and rvList fields; unbind clears those fields again.
 */
package com.daltaria.xiaoxin.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class BaseRecycleListDelegate_ViewBinding implements Unbinder {
  private BaseRecycleListDelegate target;

  @UiThread
  public BaseRecycleListDelegate_ViewBinding(BaseRecycleListDelegate target, View source) {
    // The target is kept so that unbind can null its fields; construction is marked for the UI
    // thread.
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", BaseWrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecycleListDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of touching the delegate again.
    this.target = null;

    target.refreshLayout = null;
    target.rvList = null;
  }
}
