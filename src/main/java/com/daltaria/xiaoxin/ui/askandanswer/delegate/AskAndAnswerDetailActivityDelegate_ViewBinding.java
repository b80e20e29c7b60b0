/*
 * Binds the root RelativeLayout and the list of an AskAndAnswerDetailActivityDelegate by id.
 * unbind clears both fields, so the delegate no longer holds the views.
 */
package com.daltaria.xiaoxin.ui.askandanswer.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;

public class AskAndAnswerDetailActivityDelegate_ViewBinding implements Unbinder {
  private AskAndAnswerDetailActivityDelegate target;

  @UiThread
  public AskAndAnswerDetailActivityDelegate_ViewBinding(AskAndAnswerDetailActivityDelegate target, View source) {
    this.target = target;

    // Both lookups throw, naming the field, if the id is absent or the view has another class.
    target.activityAllCourse = Utils.findRequiredViewAsType(source, R.id.activity_all_course, "field 'activityAllCourse'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskAndAnswerDetailActivityDelegate target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAllCourse = null;
    target.rvList = null;
  }
}
