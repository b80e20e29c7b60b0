/*
 * Binds the list, its PullRefreshLayout wrapper and the view under null_content of
 * ScoreHistoryDelegate by id under source. unbind clears them and marks the binding as used up.
 */
package com.daltaria.xiaoxin.ui.score.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class ScoreHistoryDelegate_ViewBinding implements Unbinder {
  private ScoreHistoryDelegate target;

  @UiThread
  public ScoreHistoryDelegate_ViewBinding(ScoreHistoryDelegate target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // pullrefresh must be the library's PullRefreshLayout, or the type check throws.
    target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.pullrefresh, "field 'pullrefresh'", PullRefreshLayout.class);
    target.nullContent = Utils.findRequiredView(source, R.id.null_content, "field 'nullContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreHistoryDelegate target = this.target;
    // Throws on a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pullrefresh = null;
    target.nullContent = null;
  }
}
