/*
 * Binds the list, the empty-state view and the pull-to-refresh layout of a
 * ChooseAddressActivityDelegate from its root view by id. unbind clears them again.
 */
package com.daltaria.xiaoxin.ui.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class ChooseAddressActivityDelegate_ViewBinding implements Unbinder {
  private ChooseAddressActivityDelegate target;

  @UiThread
  public ChooseAddressActivityDelegate_ViewBinding(ChooseAddressActivityDelegate target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", BaseWrapRecyclerView.class);
    // Kept as a plain View with no cast, so any view class may carry the nodata id.
    target.nodata = Utils.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressActivityDelegate target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.nodata = null;
    target.refreshLayout = null;
  }
}
