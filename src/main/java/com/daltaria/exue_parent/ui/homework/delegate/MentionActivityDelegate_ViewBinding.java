/*
 * Binds the pager, header and timer views of MentionActivityDelegate from the inflated layout and
 * nulls them on unbind. No click listeners are set, so unbind only clears fields. It may run once,
 * and a second call throws IllegalStateException.
 */
package com.daltaria.exue_parent.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class MentionActivityDelegate_ViewBinding implements Unbinder {
  private MentionActivityDelegate target;

  @UiThread
  public MentionActivityDelegate_ViewBinding(MentionActivityDelegate target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // tv_title is taken from com.daltaria.library.R rather than the app's own R, so the bound
    // layout must contain a view with that library id.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.daltaria.library.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    // tvTime is typed as Chronometer, a TextView subclass that keeps its own timer, so a plain
    // TextView with this id fails the cast.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", Chronometer.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    // Each lookup throws on a missing id, so binding stops at the first view the layout lacks and
    // later fields stay unset.
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MentionActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlHead = null;
    target.ivTime = null;
    target.tvTime = null;
    target.rlTime = null;
    target.rlAll = null;
  }
}
