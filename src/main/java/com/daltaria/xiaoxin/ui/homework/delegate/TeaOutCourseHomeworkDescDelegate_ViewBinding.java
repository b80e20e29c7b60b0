/*
 * ButterKnife binding for TeaOutCourseHomeworkDescDelegate: the constructor looks up ten views by
 * id in the source view and assigns them to the delegate's fields, and unbind clears them again.
 * It is created when the delegate calls ButterKnife.bind in initWidget.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;

/**
 * Holds the bound delegate only between construction and unbind, which is how a second unbind is
 * detected.
 */
public class TeaOutCourseHomeworkDescDelegate_ViewBinding implements Unbinder {
  private TeaOutCourseHomeworkDescDelegate target;

  @UiThread
  public TeaOutCourseHomeworkDescDelegate_ViewBinding(TeaOutCourseHomeworkDescDelegate target,
      View source) {
    this.target = target;

    // Each lookup is required and type-checked. A missing id or a view of another class fails
    // here, and the quoted field name appears in the error.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", MTextView.class);
    target.durationPar = Utils.findRequiredViewAsType(source, R.id.duration_par, "field 'durationPar'", TextView.class);
    target.rlVoiceItem = Utils.findRequiredViewAsType(source, R.id.rl_voice_item, "field 'rlVoiceItem'", RelativeLayout.class);
    target.ninegridLayout = Utils.findRequiredViewAsType(source, R.id.ninegridLayout, "field 'ninegridLayout'", NewNineGridlayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.voicePlay = Utils.findRequiredViewAsType(source, R.id.voice_play, "field 'voicePlay'", ImageView.class);
    target.llHomeworkRequire = Utils.findRequiredViewAsType(source, R.id.ll_homework_require, "field 'llHomeworkRequire'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.contentDelete = Utils.findRequiredViewAsType(source, R.id.content_delete, "field 'contentDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaOutCourseHomeworkDescDelegate target = this.target;
    // A second call finds the target already cleared and throws, so unbind can run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the delegate is no longer held by
    // this binding.
    this.target = null;

    target.content = null;
    target.durationPar = null;
    target.rlVoiceItem = null;
    target.ninegridLayout = null;
    target.tablayout = null;
    target.viewpager = null;
    target.voicePlay = null;
    target.llHomeworkRequire = null;
    target.appbar = null;
    target.contentDelete = null;
  }
}
