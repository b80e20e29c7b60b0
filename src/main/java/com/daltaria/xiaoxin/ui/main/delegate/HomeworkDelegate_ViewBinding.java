/*
 * Binds and releases the HomeworkDelegate view fields: the constructor looks up each annotated
 * field's view by id in the source view and stores it, and unbind sets those same fields back to
 * null. ButterKnife.bind in HomeworkDelegate reaches this class by its name, so the constructor
 * runs inside initWidget before any field is used. The target reference doubles as a state flag,
 * which makes unbind usable once per binding.
 */
package com.daltaria.xiaoxin.ui.main.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class HomeworkDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it marks whether the bindings are live.
   */
  private HomeworkDelegate target;

  /**
   * Each lookup throws if the id is absent from source or, for the typed variant, if the view has
   * another class, so a layout that drops one of these ids fails at bind time.
   */
  @UiThread
  public HomeworkDelegate_ViewBinding(HomeworkDelegate target, View source) {
    this.target = target;

    target.rlHomeworkCoach = Utils.findRequiredViewAsType(source, R.id.rl_homework_coach, "field 'rlHomeworkCoach'", RelativeLayout.class);
    target.rlAirCourse = Utils.findRequiredViewAsType(source, R.id.rl_air_course, "field 'rlAirCourse'", RelativeLayout.class);
    // Plain findRequiredView is used where the field is declared as View, so no cast is checked.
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
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.noclassOrChild = Utils.findRequiredViewAsType(source, R.id.noclass_or_child, "field 'noclassOrChild'", NestedScrollView.class);
    target.tvAddClassChild = Utils.findRequiredViewAsType(source, R.id.tv_add_class_child, "field 'tvAddClassChild'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    target.appbar = Utils.findRequiredView(source, R.id.appbar, "field 'appbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkDelegate target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the state check above trips on any later call.
    this.target = null;

    // Dropping each reference lets the view tree be freed while the delegate object lives on; this
    // list mirrors the constructor's assignments one for one.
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
    target.tvPublish = null;
    target.noclassOrChild = null;
    target.tvAddClassChild = null;
    target.tvContent = null;
    target.shadow = null;
    target.appbar = null;
  }
}
