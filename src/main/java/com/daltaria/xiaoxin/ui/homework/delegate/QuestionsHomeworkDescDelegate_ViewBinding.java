/*
 * Attaches eight views of a homework detail screen to the delegate's fields by id and clears them
 * in unbind: two TextViews, three LinearLayouts, an AppBarLayout, a SlidingTabLayout and a
 * ViewPager. The constructor expects the inflated root as source and runs on the UI thread, and
 * unbind throws if the target is already gone. Only fields are assigned here, with no listeners
 * and no link between the tab layout and the pager, so any such wiring is left to the delegate.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;

public class QuestionsHomeworkDescDelegate_ViewBinding implements Unbinder {
  private QuestionsHomeworkDescDelegate target;

  @UiThread
  public QuestionsHomeworkDescDelegate_ViewBinding(QuestionsHomeworkDescDelegate target, View source) {
    this.target = target;

    target.llWatchUncommit = Utils.findRequiredViewAsType(source, R.id.ll_watch_uncommit, "field 'llWatchUncommit'", LinearLayout.class);
    target.averageCorrectRate = Utils.findRequiredViewAsType(source, R.id.average_correct_rate, "field 'averageCorrectRate'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Typed lookup: if the view under R.id.tablayout is not a SlidingTabLayout, an
    // IllegalStateException naming 'tablayout' is thrown.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llHomeworkRequire = Utils.findRequiredViewAsType(source, R.id.ll_homework_require, "field 'llHomeworkRequire'", LinearLayout.class);
    target.contentDelete = Utils.findRequiredViewAsType(source, R.id.content_delete, "field 'contentDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsHomeworkDescDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before touching the fields means any later call sees the cleared state.
    this.target = null;

    target.llWatchUncommit = null;
    target.averageCorrectRate = null;
    target.time = null;
    target.tablayout = null;
    target.appbar = null;
    target.viewpager = null;
    target.llHomeworkRequire = null;
    target.contentDelete = null;
  }
}
