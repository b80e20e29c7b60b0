/*
 * Binds OthersGiftInforActivityDelegate's recycler view, nullContent layout and pull-refresh
 * layout from the inflated root, and nulls all three on unbind.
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

public class OthersGiftInforActivityDelegate_ViewBinding implements Unbinder {
  private OthersGiftInforActivityDelegate target;

  @UiThread
  public OthersGiftInforActivityDelegate_ViewBinding(OthersGiftInforActivityDelegate target, View source) {
    this.target = target;

    View view;
    // A view at this id that is not a RecyclerView or a subclass of it fails the type check and
    // throws.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.nullContent = Utils.findRequiredViewAsType(source, R.id.null_content, "field 'nullContent'", LinearLayout.class);
    target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.pullrefresh, "field 'pullrefresh'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OthersGiftInforActivityDelegate target = this.target;
    // target is cleared first, so a second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.nullContent = null;
    target.pullrefresh = null;
  }
}
