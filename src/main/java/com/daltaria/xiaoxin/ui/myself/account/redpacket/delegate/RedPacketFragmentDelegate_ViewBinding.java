/*
 * Fills a RedPacketFragmentDelegate's refresh layout, recycler view and empty-content LinearLayout
 * from source, and clears them on unbind. The empty view comes from R.id.null_content, unlike the
 * R.id.detailnull_content id used for the account-detail list, so this layout must define
 * null_content.
 */
package com.daltaria.xiaoxin.ui.myself.account.redpacket.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class RedPacketFragmentDelegate_ViewBinding implements Unbinder {
  private RedPacketFragmentDelegate target;

  @UiThread
  public RedPacketFragmentDelegate_ViewBinding(RedPacketFragmentDelegate target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", BaseWrapRecyclerView.class);
    target.nullContent = Utils.findRequiredViewAsType(source, R.id.null_content, "field 'nullContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketFragmentDelegate target = this.target;
    // A second unbind throws IllegalStateException here, since the first one has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.nullContent = null;
  }
}
