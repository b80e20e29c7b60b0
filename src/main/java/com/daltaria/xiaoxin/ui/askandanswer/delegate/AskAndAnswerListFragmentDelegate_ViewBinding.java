/*
 * Binds the list and the pull-to-refresh layout of an AskAndAnswerListFragmentDelegate by id.
 * unbind nulls them so the delegate stops holding the views.
 */
package com.daltaria.xiaoxin.ui.askandanswer.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class AskAndAnswerListFragmentDelegate_ViewBinding implements Unbinder {
  private AskAndAnswerListFragmentDelegate target;

  @UiThread
  public AskAndAnswerListFragmentDelegate_ViewBinding(AskAndAnswerListFragmentDelegate target, View source) {
    // Stored so that unbind can reach the delegate's fields later.
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", WrapRecyclerView.class);
    // Throws, naming refreshLayout, if the id is missing or the view is not a PullRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskAndAnswerListFragmentDelegate target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
