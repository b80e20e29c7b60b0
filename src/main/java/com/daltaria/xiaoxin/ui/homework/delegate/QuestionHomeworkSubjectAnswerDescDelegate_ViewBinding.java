/*
 * Binds eleven views of an answer-description layout onto the delegate's fields by id and releases
 * them in unbind. Lookups run in the order written. A missing or mistyped id throws at that
 * lookup, which leaves the fields before it assigned and the rest untouched. Two lists, recycler
 * and subjectItem, are NestFullListView lookups, and line is kept as a plain View.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.nestlistview.NestFullListView;
import com.daltaria.xiaoxin.R;

public class QuestionHomeworkSubjectAnswerDescDelegate_ViewBinding implements Unbinder {
  private QuestionHomeworkSubjectAnswerDescDelegate target;

  @UiThread
  public QuestionHomeworkSubjectAnswerDescDelegate_ViewBinding(QuestionHomeworkSubjectAnswerDescDelegate target, View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", NestFullListView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    target.stuCount = Utils.findRequiredViewAsType(source, R.id.stu_count, "field 'stuCount'", TextView.class);
    target.subjectItem = Utils.findRequiredViewAsType(source, R.id.subject_item, "field 'subjectItem'", NestFullListView.class);
    // line uses the untyped lookup, so any view class under that id is accepted, and code reading
    // the field gets only View methods.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.subjectAnalysis = Utils.findRequiredViewAsType(source, R.id.subject_analysis, "field 'subjectAnalysis'", TextView.class);
    target.rlNameLabel = Utils.findRequiredViewAsType(source, R.id.rl_name_label, "field 'rlNameLabel'", RelativeLayout.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionHomeworkSubjectAnswerDescDelegate target = this.target;
    // Copying the field to a local before nulling it lets the clearing below go ahead, while a
    // repeated call fails fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.title = null;
    target.llContent = null;
    target.recycler = null;
    target.bottom = null;
    target.stuCount = null;
    target.subjectItem = null;
    target.line = null;
    target.subjectAnalysis = null;
    target.rlNameLabel = null;
    target.answer = null;
  }
}
