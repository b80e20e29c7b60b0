/*
 * Binds thirteen views of a learning-status screen to the delegate by id: seven TextViews, a
 * NestFullListView, three LinearLayouts and two untyped views, shadow and line. Unbind nulls every
 * one of them and can run only once. The constructor runs on the UI thread with the inflated root
 * as source. A missing or mistyped id throws at that lookup and stops the lookups after it.
 */
package com.daltaria.xiaoxin.ui.main.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.nestlistview.NestFullListView;
import com.daltaria.xiaoxin.R;

public class TeaLearningStatusDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and the null check in unbind relies on this.
   */
  private TeaLearningStatusDelegate target;

  @UiThread
  public TeaLearningStatusDelegate_ViewBinding(TeaLearningStatusDelegate target, View source) {
    this.target = target;

    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLearningTime = Utils.findRequiredViewAsType(source, R.id.tv_learning_time, "field 'tvLearningTime'", TextView.class);
    target.tvDoSubjectNumber = Utils.findRequiredViewAsType(source, R.id.tv_do_subject_number, "field 'tvDoSubjectNumber'", TextView.class);
    target.tvWrongNum = Utils.findRequiredViewAsType(source, R.id.tv_wrong_num, "field 'tvWrongNum'", TextView.class);
    target.tvCorrentRate = Utils.findRequiredViewAsType(source, R.id.tv_corrent_rate, "field 'tvCorrentRate'", TextView.class);
    // shadow and, further down, line are fetched with findRequiredView, so any view class is
    // accepted and both are typed as View.
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    target.nestFullList = Utils.findRequiredViewAsType(source, R.id.nestFullList, "field 'nestFullList'", NestFullListView.class);
    target.llSubject = Utils.findRequiredViewAsType(source, R.id.ll_subject, "field 'llSubject'", LinearLayout.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaLearningStatusDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the delegate holds no view after
    // unbind, and binding again needs a new instance.
    target.tvSubject = null;
    target.tvClass = null;
    target.tvTime = null;
    target.tvLearningTime = null;
    target.tvDoSubjectNumber = null;
    target.tvWrongNum = null;
    target.tvCorrentRate = null;
    target.shadow = null;
    target.nestFullList = null;
    target.llSubject = null;
    target.llClass = null;
    target.llTime = null;
    target.line = null;
  }
}
