/*
 * Binds each view field of ParHomeworkDelegate to its view in the source tree by resource id, and
 * clears those fields again on unbind. Every lookup goes through Utils.findRequiredView or
 * findRequiredViewAsType, which throws if the id is not found or the view has the wrong type. The
 * message passed with each lookup names the field, so an error points to the binding that failed.
 * The held target marks whether the bindings are still active.
 */
package com.daltaria.xiaoxin.ui.main.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class ParHomeworkDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind sets it to null.
   */
  private ParHomeworkDelegate target;

  @UiThread
  public ParHomeworkDelegate_ViewBinding(ParHomeworkDelegate target, View source) {
    this.target = target;

    target.rlHomeworkCoach = Utils.findRequiredViewAsType(source, R.id.rl_homework_coach, "field 'rlHomeworkCoach'", RelativeLayout.class);
    target.rlAirCourse = Utils.findRequiredViewAsType(source, R.id.rl_air_course, "field 'rlAirCourse'", RelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", ImageView.class);
    target.rl_homework = Utils.findRequiredViewAsType(source, R.id.rl_homework, "field 'rl_homework'", RelativeLayout.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.pullrefresh, "field 'pullrefresh'", PullRefreshLayout.class);
    target.collapsingtoolbar = Utils.findRequiredViewAsType(source, R.id.collapsingtoolbar, "field 'collapsingtoolbar'", CollapsingToolbarLayout.class);
    target.nullContent = Utils.findRequiredView(source, R.id.null_content, "field 'nullContent'");
    target.tvAllHomework = Utils.findRequiredViewAsType(source, R.id.tv_all_homework, "field 'tvAllHomework'", TextView.class);
    target.tvUncommitHomework = Utils.findRequiredViewAsType(source, R.id.tv_uncommit_homework, "field 'tvUncommitHomework'", TextView.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.tvAddClassChild = Utils.findRequiredViewAsType(source, R.id.tv_add_class_child, "field 'tvAddClassChild'", TextView.class);
    target.noclassOrChild = Utils.findRequiredView(source, R.id.noclass_or_child, "field 'noclassOrChild'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvClassChildContent = Utils.findRequiredViewAsType(source, R.id.tv_class_child_content, "field 'tvClassChildContent'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    target.appbar = Utils.findRequiredView(source, R.id.appbar, "field 'appbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is set to null before the fields are
    // cleared, so a second call to unbind finds null and throws IllegalStateException.
    ParHomeworkDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null stops the delegate from holding on to the views after unbind.
    // Delegate methods that touch these fields will fail after this.
    target.rlHomeworkCoach = null;
    target.rlAirCourse = null;
    target.line = null;
    target.filter = null;
    target.rl_homework = null;
    target.line2 = null;
    target.recyclerview = null;
    target.pullrefresh = null;
    target.collapsingtoolbar = null;
    target.nullContent = null;
    target.tvAllHomework = null;
    target.tvUncommitHomework = null;
    target.statusBar = null;
    target.topLine = null;
    target.tvAddClassChild = null;
    target.noclassOrChild = null;
    target.tvContent = null;
    target.tvClassChildContent = null;
    target.tvPublish = null;
    target.shadow = null;
    target.appbar = null;
  }
}
