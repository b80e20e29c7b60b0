/*
 * Wires the delegate's recyclerlist field to the matching view under a given root, and clears it
 * again on unbind. ButterKnife's lookup throws if the view is missing or is not a RecyclerView.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class QuestionHomeworkStudentAnswerConditionDelegate_ViewBinding implements Unbinder {
  private QuestionHomeworkStudentAnswerConditionDelegate target;

  @UiThread
  public QuestionHomeworkStudentAnswerConditionDelegate_ViewBinding(QuestionHomeworkStudentAnswerConditionDelegate target,
      View source) {
    this.target = target;

    target.recyclerlist = Utils.findRequiredViewAsType(source, R.id.recyclerlist, "field 'recyclerlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionHomeworkStudentAnswerConditionDelegate target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerlist = null;
  }
}
