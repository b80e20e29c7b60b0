/*
 * Binds the knowledge delegate's four view fields from a root view by id, and clears them again on
 * unbind. A required view that is missing or of the wrong type makes the constructor throw instead
 * of leaving a null field. The target reference is dropped on the first unbind, so a second unbind
 * throws.
 */
package com.daltaria.xiaoxin.ui.learningstatus.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class ParentStudentKnowledgeFragmentDelegate_ViewBinding implements Unbinder {
  private ParentStudentKnowledgeFragmentDelegate target;

  @UiThread
  public ParentStudentKnowledgeFragmentDelegate_ViewBinding(
      ParentStudentKnowledgeFragmentDelegate target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", BaseWrapRecyclerView.class);
    target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.pullrefresh, "field 'pullrefresh'", PullRefreshLayout.class);
    target.recycleTopList = Utils.findRequiredViewAsType(source, R.id.recycle_top_list, "field 'recycleTopList'", RecyclerView.class);
    // nodata is only used as a plain View, so no type check is needed.
    target.nodata = Utils.findRequiredView(source, R.id.nodata, "field 'nodata'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentStudentKnowledgeFragmentDelegate target = this.target;
    // Guards against a second unbind after the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.pullrefresh = null;
    target.recycleTopList = null;
    target.nodata = null;
  }
}
