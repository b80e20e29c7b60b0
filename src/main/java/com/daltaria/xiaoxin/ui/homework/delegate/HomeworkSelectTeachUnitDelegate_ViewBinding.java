/*
 * Binds five views of a HomeworkSelectTeachUnitDelegate by id without attaching any listeners: two
 * TextViews, a RelativeLayout, a RecyclerView and an ImageView. unbind nulls the same five fields.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class HomeworkSelectTeachUnitDelegate_ViewBinding implements Unbinder {
  private HomeworkSelectTeachUnitDelegate target;

  @UiThread
  public HomeworkSelectTeachUnitDelegate_ViewBinding(HomeworkSelectTeachUnitDelegate target, View source) {
    this.target = target;

    // tvName is filled from R.id.name, not tv_name. Each lookup throws with the quoted field name
    // if the id is missing or the class differs.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvAddMaterial = Utils.findRequiredViewAsType(source, R.id.tv_add_material, "field 'tvAddMaterial'", TextView.class);
    target.rlChange = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'rlChange'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // addMaterial and tvAddMaterial are separate views taken from different ids.
    target.addMaterial = Utils.findRequiredViewAsType(source, R.id.add_material, "field 'addMaterial'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkSelectTeachUnitDelegate target = this.target;
    // Throws on a repeat call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddMaterial = null;
    target.rlChange = null;
    target.recycler = null;
    target.addMaterial = null;
  }
}
