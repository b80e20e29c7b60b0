/*
 * Binds seven views of an AskAndAnswerListActivityDelegate by id: a floating button, a more text,
 * two tab layouts, a container, a banner and a ViewPager. No click listeners are set in this
 * binding. unbind nulls all seven fields and may run only once.
 */
package com.daltaria.xiaoxin.ui.askandanswer.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.banner.Banner;
import com.daltaria.uilibrary.tablayout.CommonTabLayout;
import com.daltaria.uilibrary.tablayout.SlidingTabLayoutWithOutViewpage;
import com.daltaria.xiaoxin.R;

public class AskAndAnswerListActivityDelegate_ViewBinding implements Unbinder {
  private AskAndAnswerListActivityDelegate target;

  @UiThread
  public AskAndAnswerListActivityDelegate_ViewBinding(AskAndAnswerListActivityDelegate target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name in the message, when
    // its id is missing or the view is of another class. A stale layout therefore fails as soon as
    // the delegate binds.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    // tablayout and tlType are different widget classes, so swapping their ids in the layout would
    // fail the cast here.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.tlType = Utils.findRequiredViewAsType(source, R.id.tl_type, "field 'tlType'", SlidingTabLayoutWithOutViewpage.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskAndAnswerListActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.fab = null;
    target.tv_more = null;
    target.tablayout = null;
    target.rel = null;
    target.tlType = null;
    target.banner = null;
    target.viewpager = null;
  }
}
