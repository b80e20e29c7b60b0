/*
 * Connects TeachDelegate's three @BindView fields to views under a root view, and unbind clears
 * them again. ButterKnife.bind in initWidget uses it, and unbind may run only once.
 */
package com.daltaria.xiaoxin.ui.main.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class TeachDelegate_ViewBinding implements Unbinder {
  private TeachDelegate target;

  @UiThread
  public TeachDelegate_ViewBinding(TeachDelegate target, View source) {
    this.target = target;

    // Each lookup fails immediately if its id is missing under source, so a layout without these
    // ids cannot bind.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", BaseWrapRecyclerView.class);
    target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pullrefresh'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachDelegate target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.rvList = null;
    target.pullrefresh = null;
  }
}
