/*
 * Binds a RecyclerView and three TextViews of a homework detail fragment onto its delegate, and
 * nulls them in unbind.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class QuestionsHomeworkDescFragmentDelegate_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. Its being non-null is the only guard against a double unbind.
   */
  private QuestionsHomeworkDescFragmentDelegate target;

  @UiThread
  public QuestionsHomeworkDescFragmentDelegate_ViewBinding(QuestionsHomeworkDescFragmentDelegate target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The three text lookups follow the recycler, so an exception at any of them leaves recycler
    // already set.
    target.first = Utils.findRequiredViewAsType(source, R.id.first, "field 'first'", TextView.class);
    target.timeOfAnswer = Utils.findRequiredViewAsType(source, R.id.time_of_answer, "field 'timeOfAnswer'", TextView.class);
    target.rightRate = Utils.findRequiredViewAsType(source, R.id.right_rate, "field 'rightRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsHomeworkDescFragmentDelegate target = this.target;
    // After this throw the delegate's fields stay as the first unbind left them, all null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.first = null;
    target.timeOfAnswer = null;
    target.rightRate = null;
  }
}
