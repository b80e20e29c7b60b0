/*
 * Connects ParQuestionsHomeworkDescFragmentDelegate to its layout using the Butter Knife binding
 * pattern. The constructor looks up the five required views by id and stores them in the target's
 * fields. unbind clears those fields and the target, so it can run only once.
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

public class ParQuestionsHomeworkDescFragmentDelegate_ViewBinding implements Unbinder {
  private ParQuestionsHomeworkDescFragmentDelegate target;

  @UiThread
  public ParQuestionsHomeworkDescFragmentDelegate_ViewBinding(
      ParQuestionsHomeworkDescFragmentDelegate target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup throw and names the field in the
    // message.
    target.first = Utils.findRequiredViewAsType(source, R.id.first, "field 'first'", TextView.class);
    target.timeOfAnswer = Utils.findRequiredViewAsType(source, R.id.time_of_answer, "field 'timeOfAnswer'", TextView.class);
    target.rightRate = Utils.findRequiredViewAsType(source, R.id.right_rate, "field 'rightRate'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // rlTitle is a plain View, so no cast is needed.
    target.rlTitle = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ParQuestionsHomeworkDescFragmentDelegate target = this.target;
    // Calling unbind again after the bindings are cleared throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first = null;
    target.timeOfAnswer = null;
    target.rightRate = null;
    target.recycler = null;
    target.rlTitle = null;
  }
}
