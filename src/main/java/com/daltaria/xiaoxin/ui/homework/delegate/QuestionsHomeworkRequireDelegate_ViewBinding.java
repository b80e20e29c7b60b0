/*
 * Wires each annotated field of QuestionsHomeworkRequireDelegate to its view in a source tree, and
 * nulls them all again on unbind. The constructor uses the Butter Knife Utils.findRequired*
 * lookups, which throw if a view id is absent or has the wrong type, so the layout must contain
 * every id listed. The target reference doubles as the record of whether binding is still active.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.xiaoxin.R;

public class QuestionsHomeworkRequireDelegate_ViewBinding implements Unbinder {
  private QuestionsHomeworkRequireDelegate target;

  @UiThread
  public QuestionsHomeworkRequireDelegate_ViewBinding(QuestionsHomeworkRequireDelegate target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", MTextView.class);
    target.voicePlay = Utils.findRequiredViewAsType(source, R.id.voice_play, "field 'voicePlay'", ImageView.class);
    target.durationPar = Utils.findRequiredViewAsType(source, R.id.duration_par, "field 'durationPar'", TextView.class);
    target.ninegridLayout = Utils.findRequiredViewAsType(source, R.id.ninegridLayout, "field 'ninegridLayout'", NewNineGridlayout.class);
    target.llHomeworkRequire = Utils.findRequiredViewAsType(source, R.id.ll_homework_require, "field 'llHomeworkRequire'", LinearLayout.class);
    // These three fields are declared as plain View, so they are looked up without a type check.
    target.rlVoiceItem = Utils.findRequiredView(source, R.id.rl_voice_item, "field 'rlVoiceItem'");
    target.homeworkRequire = Utils.findRequiredView(source, R.id.homework_require, "field 'homeworkRequire'");
    target.defaultRequire = Utils.findRequiredView(source, R.id.default_require, "field 'defaultRequire'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsHomeworkRequireDelegate target = this.target;
    // Calling unbind a second time fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call sees that it has already run.
    this.target = null;

    target.content = null;
    target.voicePlay = null;
    target.durationPar = null;
    target.ninegridLayout = null;
    target.llHomeworkRequire = null;
    target.rlVoiceItem = null;
    target.homeworkRequire = null;
    target.defaultRequire = null;
  }
}
