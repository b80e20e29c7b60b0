/*
 * Hooks a MyGiftActivityDelegate up to a SlidingTabLayout and a ViewPager found under source, and
 * releases both through unbind. Both lookups are required: a missing id or a view of another class
 * makes the constructor throw before the delegate is usable.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;

public class MyGiftActivityDelegate_ViewBinding implements Unbinder {
  private MyGiftActivityDelegate target;

  @UiThread
  public MyGiftActivityDelegate_ViewBinding(MyGiftActivityDelegate target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws instead of running twice.
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
