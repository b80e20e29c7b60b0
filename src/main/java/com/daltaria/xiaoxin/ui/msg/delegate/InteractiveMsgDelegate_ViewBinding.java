/*
 * Fills InteractiveMsgDelegate's three bound view fields by ID from a source view, and nulls them
 * again in unbind. An instance is created when ButterKnife.bind is called on the delegate.
 */
package com.daltaria.xiaoxin.ui.msg.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class InteractiveMsgDelegate_ViewBinding implements Unbinder {
  private InteractiveMsgDelegate target;

  @UiThread
  public InteractiveMsgDelegate_ViewBinding(InteractiveMsgDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has another type; the quoted
    // field name appears in that error.
    target.recyclerlist = Utils.findRequiredViewAsType(source, R.id.recyclerviewsys, "field 'recyclerlist'", RecyclerView.class);
    target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.pullrefreshsys, "field 'pullrefresh'", PullRefreshLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractiveMsgDelegate target = this.target;
    // Clearing target first means a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerlist = null;
    target.pullrefresh = null;
    target.rlNoData = null;
  }
}
