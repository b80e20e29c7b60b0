/*
 * Connects ParQuestionsHomeworkDescDelegate to its layout using the Butter Knife binding pattern.
 * The constructor finds each required view in source by id and stores it in the matching field of
 * the target, casting where a specific widget type is expected. unbind sets every one of those
 * fields back to null and forgets the target. A binding can therefore be cleared only once, and
 * the target's views must not be used after it.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;

public class ParQuestionsHomeworkDescDelegate_ViewBinding implements Unbinder {
  private ParQuestionsHomeworkDescDelegate target;

  @UiThread
  public ParQuestionsHomeworkDescDelegate_ViewBinding(ParQuestionsHomeworkDescDelegate target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // requested class; the quoted field name goes into that error message.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.averageCorrectRate = Utils.findRequiredViewAsType(source, R.id.average_correct_rate, "field 'averageCorrectRate'", TextView.class);
    target.llHomeworkRequire = Utils.findRequiredViewAsType(source, R.id.ll_homework_require, "field 'llHomeworkRequire'", LinearLayout.class);
    target.llWatchUncommit = Utils.findRequiredViewAsType(source, R.id.ll_watch_uncommit, "field 'llWatchUncommit'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.labelTime = Utils.findRequiredViewAsType(source, R.id.label_time, "field 'labelTime'", TextView.class);
    target.labelRate = Utils.findRequiredViewAsType(source, R.id.label_rate, "field 'labelRate'", TextView.class);
    target.llRequire = Utils.findRequiredViewAsType(source, R.id.ll_require, "field 'llRequire'", LinearLayout.class);
    // space and contentDelete are declared as plain View, so they are looked up without a cast.
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    target.subPoint = Utils.findRequiredViewAsType(source, R.id.sub_point, "field 'subPoint'", ImageView.class);
    target.contentDelete = Utils.findRequiredView(source, R.id.content_delete, "field 'contentDelete'");
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParQuestionsHomeworkDescDelegate target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so any later unbind hits the check above.
    this.target = null;

    target.time = null;
    target.averageCorrectRate = null;
    target.llHomeworkRequire = null;
    target.llWatchUncommit = null;
    target.tablayout = null;
    target.viewpager = null;
    target.labelTime = null;
    target.labelRate = null;
    target.llRequire = null;
    target.space = null;
    target.subPoint = null;
    target.contentDelete = null;
    target.appbar = null;
  }
}
