/*
 * Binds six views of an UploadMaterialDelegate. The constructor finds each required view in the
 * source view by id, casts it to the field's type and stores it on the target. unbind then clears
 * those fields and the stored target. unbind must come after the constructor and can succeed only
 * once.
 */
package com.daltaria.xiaoxin.ui.teach.delegate;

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

public class UploadMaterialDelegate_ViewBinding implements Unbinder {
  private UploadMaterialDelegate target;

  @UiThread
  public UploadMaterialDelegate_ViewBinding(UploadMaterialDelegate target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from source or the view is of
    // another class, and the message names the field. A layout that drops any of these ids
    // therefore fails at binding time, not at first use.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.gotomanager = Utils.findRequiredViewAsType(source, R.id.top_teach, "field 'gotomanager'", RelativeLayout.class);
    target.addMaterial = Utils.findRequiredViewAsType(source, R.id.add_material, "field 'addMaterial'", ImageView.class);
    target.tvAddMaterial = Utils.findRequiredViewAsType(source, R.id.tv_add_material, "field 'tvAddMaterial'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadMaterialDelegate target = this.target;
    // The first unbind sets target to null, so a second call finds null here and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.gotomanager = null;
    target.addMaterial = null;
    target.tvAddMaterial = null;
    target.type = null;
    target.name = null;
  }
}
