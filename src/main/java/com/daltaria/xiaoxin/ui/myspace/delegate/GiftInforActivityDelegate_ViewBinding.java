/*
 * Connects a GiftInforActivityDelegate to an empty-state LinearLayout, a RecyclerView and a
 * pull-to-refresh layout, and drops them on unbind. Unlike the other list screens here, the
 * refresh container comes from R.id.pullrefresh rather than R.id.refreshLayout, so this screen's
 * layout must use that id.
 */
package com.daltaria.xiaoxin.ui.myspace.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class GiftInforActivityDelegate_ViewBinding implements Unbinder {
  private GiftInforActivityDelegate target;

  @UiThread
  public GiftInforActivityDelegate_ViewBinding(GiftInforActivityDelegate target, View source) {
    this.target = target;

    View view;
    target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.pullrefresh, "field 'pullrefresh'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftInforActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null marks the binding as cleared, so a later unbind call throws above.
    this.target = null;

    target.llNo = null;
    target.recyclerview = null;
    target.pullrefresh = null;
  }
}
