/*
 * Binds the ViewPager and the previous and next texts of a ParQuestionHomeworkPracticeDelegate by
 * id. unbind nulls the three fields.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class ParQuestionHomeworkPracticeDelegate_ViewBinding implements Unbinder {
  private ParQuestionHomeworkPracticeDelegate target;

  @UiThread
  public ParQuestionHomeworkPracticeDelegate_ViewBinding(ParQuestionHomeworkPracticeDelegate target, View source) {
    this.target = target;

    // Throws IllegalStateException naming viewpager if the id is missing or the view is not a
    // ViewPager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // previous and next are bound as TextViews, with no listener set here.
    target.previous = Utils.findRequiredViewAsType(source, R.id.previous, "field 'previous'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParQuestionHomeworkPracticeDelegate target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.previous = null;
    target.next = null;
  }
}
