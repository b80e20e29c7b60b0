/*
 * Binds the navigation view and pager into a MainDelegate's fields on construction and clears them
 * on unbind. A missing id, a view of another class, or a second unbind throws
 * IllegalStateException.
 */
package com.daltaria.exue_parent.ui.main.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.viewpage.NoScrollViewPager;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.widget.BottomNacigationView;

public class MainDelegate_ViewBinding implements Unbinder {
  private MainDelegate target;

  @UiThread
  public MainDelegate_ViewBinding(MainDelegate target, View source) {
    this.target = target;

    target.main_bnv = Utils.findRequiredViewAsType(source, R.id.main_bnv, "field 'main_bnv'", BottomNacigationView.class);
    target.mainFlContainer = Utils.findRequiredViewAsType(source, R.id.main_fl_container, "field 'mainFlContainer'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_bnv = null;
    target.mainFlContainer = null;
  }
}
