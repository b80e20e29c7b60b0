/*
 * Wires the four views of a LiveAreaAdapter row to the adapter's fields by resource id, and clears
 * those fields again on unbind. Construction and unbind form a pair: a binding unbinds once, after
 * which it no longer holds the adapter.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;

public class LiveAreaAdapter_ViewBinding implements Unbinder {
  private LiveAreaAdapter target;

  @UiThread
  public LiveAreaAdapter_ViewBinding(LiveAreaAdapter target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from source or the view is of another
    // type, rather than leaving a null field.
    target.ivBgPic = Utils.findRequiredViewAsType(source, R.id.iv_bg_pic, "field 'ivBgPic'", RectImageView.class);
    target.ivPlayButton = Utils.findRequiredViewAsType(source, R.id.iv_play_button, "field 'ivPlayButton'", ImageView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.tvDownName = Utils.findRequiredViewAsType(source, R.id.tv_down_name, "field 'tvDownName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAreaAdapter target = this.target;
    // Because target is set to null before the fields are cleared, a second unbind finds it null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBgPic = null;
    target.ivPlayButton = null;
    target.tvTopName = null;
    target.tvDownName = null;
  }
}
