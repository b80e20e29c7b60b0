/*
 * Looks up seven views in a question-description layout by id and stores them in the delegate's
 * fields, then clears those fields again in unbind. The constructor runs on the UI thread and
 * takes the inflated root as source. Unbind works once: afterwards the delegate's view fields are
 * null and must not be used.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.nestlistview.NestFullListView;
import com.daltaria.xiaoxin.R;

public class QuestionHomeworkStudentSubjectDescDelegate_ViewBinding implements Unbinder {
  /**
   * Holds the delegate from construction until unbind and is null afterwards, which is how a
   * second unbind is detected.
   */
  private QuestionHomeworkStudentSubjectDescDelegate target;

  @UiThread
  public QuestionHomeworkStudentSubjectDescDelegate_ViewBinding(QuestionHomeworkStudentSubjectDescDelegate target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException naming the field if the id is absent under
    // source or the view is not of the given class, so a layout change fails here instead of as a
    // later null.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.answerList = Utils.findRequiredViewAsType(source, R.id.answer_list, "field 'answerList'", NestFullListView.class);
    target.labelKnowledge = Utils.findRequiredViewAsType(source, R.id.label_knowledge, "field 'labelKnowledge'", TextView.class);
    target.knowledgePointContent = Utils.findRequiredViewAsType(source, R.id.knowledge_point_content, "field 'knowledgePointContent'", TextView.class);
    target.subjectAnalysis = Utils.findRequiredViewAsType(source, R.id.subject_analysis, "field 'subjectAnalysis'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionHomeworkStudentSubjectDescDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.content = null;
    target.answerList = null;
    target.labelKnowledge = null;
    target.knowledgePointContent = null;
    target.subjectAnalysis = null;
    target.answer = null;
  }
}
