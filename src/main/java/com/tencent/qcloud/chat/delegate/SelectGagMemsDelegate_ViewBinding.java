/*
 * Fills the view fields of a SelectGagMemsDelegate from an inflated view and clears them again on
 * unbind. The constructor looks up each view by id in the given source and casts it to the field's
 * type. unbind nulls the same eight fields so the delegate no longer holds the views, and it may
 * run only once per binding.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.otherview.Water;
import com.tencent.qcloud.ui.SideBar;

public class SelectGagMemsDelegate_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fields. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private SelectGagMemsDelegate target;

  @UiThread
  public SelectGagMemsDelegate_ViewBinding(SelectGagMemsDelegate target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field name goes into that error message.
    target.recycler = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.account_type, "field 'recycler'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.account_money, "field 'sideBar'", SideBar.class);
    target.water = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.from_type, "field 'water'", Water.class);
    target.et_search = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_classname, "field 'et_search'", EditText.class);
    target.linearLayoutMenu = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_level, "field 'linearLayoutMenu'", LinearLayout.class);
    target.iv_search = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.fullscreen_button, "field 'iv_search'", RectImageView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.video_level, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.nodata = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.iv_play, "field 'nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGagMemsDelegate target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.sideBar = null;
    target.water = null;
    target.et_search = null;
    target.linearLayoutMenu = null;
    target.iv_search = null;
    target.horizontalScrollView = null;
    target.nodata = null;
  }
}
