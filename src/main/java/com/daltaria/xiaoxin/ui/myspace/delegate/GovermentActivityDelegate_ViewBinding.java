/*
 * Looks up GovermentActivityDelegate's four view fields by id under an inflated root view and
 * nulls them again on unbind. The constructor must run after the layout exists, and unbind may run
 * only once per binding.
 */
package com.daltaria.xiaoxin.ui.myspace.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class GovermentActivityDelegate_ViewBinding implements Unbinder {
  /**
   * Holds the delegate until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private GovermentActivityDelegate target;

  @UiThread
  public GovermentActivityDelegate_ViewBinding(GovermentActivityDelegate target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view there has another type; the
    // quoted field name goes into that exception's message.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.llQsy = Utils.findRequiredViewAsType(source, R.id.ll_qsy, "field 'llQsy'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", BaseWrapRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovermentActivityDelegate target = this.target;
    // A second call finds target already null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.llQsy = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
