/*
 * Connects ParentRecipesDelegate's two view fields to views in its layout and clears them again;
 * ButterKnife.bind in the delegate creates this object and unbind undoes it.
 */
package com.daltaria.exue_parent.ui.myself.recipes.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class ParentRecipesDelegate_ViewBinding implements Unbinder {
  private ParentRecipesDelegate target;

  @UiThread
  public ParentRecipesDelegate_ViewBinding(ParentRecipesDelegate target, View source) {
    this.target = target;

    // Throws if the layout lacks either id or holds a view of another type there.
    target.viewpagerBottom = Utils.findRequiredViewAsType(source, R.id.viewpager_bottom, "field 'viewpagerBottom'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentRecipesDelegate target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagerBottom = null;
    target.recyclerView = null;
  }
}
