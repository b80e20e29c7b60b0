/*
 * Binds the order list of a MyOrderActivityDelegate. The RecyclerView, the empty-state
 * LinearLayout ll_no and the pull-to-refresh layout are located in source and written into
 * recyclerview, llNo and pullrefresh. unbind clears them in the same order and may run only once,
 * because it throws once target is null.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class MyOrderActivityDelegate_ViewBinding implements Unbinder {
  private MyOrderActivityDelegate target;

  @UiThread
  public MyOrderActivityDelegate_ViewBinding(MyOrderActivityDelegate target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", LinearLayout.class);
    // The refresh container comes from R.id.refreshLayout, even though the field is named
    // pullrefresh.
    target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pullrefresh'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llNo = null;
    target.pullrefresh = null;
  }
}
