/*
 * Binds the delegate's RecyclerView and its empty-content view by id, and nulls both in unbind so
 * the delegate stops referencing the view tree.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class QuestionHomeworkUnCommitDelegate_ViewBinding implements Unbinder {
  private QuestionHomeworkUnCommitDelegate target;

  @UiThread
  public QuestionHomeworkUnCommitDelegate_ViewBinding(QuestionHomeworkUnCommitDelegate target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // nullContent is fetched untyped, so the layout may use any view class for it.
    target.nullContent = Utils.findRequiredView(source, R.id.null_content, "field 'nullContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionHomeworkUnCommitDelegate target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.nullContent = null;
  }
}
