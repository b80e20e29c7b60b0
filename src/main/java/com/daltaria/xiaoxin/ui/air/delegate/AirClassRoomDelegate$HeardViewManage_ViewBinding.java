/*
 * Connects HeardViewManage to the views of its inflated header. The constructor looks up four
 * views by id in source and writes them into the target's fields, and unbind clears them again.
 * ButterKnife.bind finds this class by the target's class name plus _ViewBinding, which is why the
 * nested-class dollar sign is part of the name.
 */
package com.daltaria.xiaoxin.ui.air.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class AirClassRoomDelegate$HeardViewManage_ViewBinding implements Unbinder {
  private AirClassRoomDelegate.HeardViewManage target;

  @UiThread
  public AirClassRoomDelegate$HeardViewManage_ViewBinding(AirClassRoomDelegate.HeardViewManage target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a header
    // layout missing one of these fails at bind time.
    target.llLiveArea = Utils.findRequiredViewAsType(source, R.id.ll_live_area, "field 'llLiveArea'", LinearLayout.class);
    target.llChooseAngle = Utils.findRequiredViewAsType(source, R.id.ll_choose_angle, "field 'llChooseAngle'", LinearLayout.class);
    target.rvLiveArea = Utils.findRequiredViewAsType(source, R.id.rv_live_area, "field 'rvLiveArea'", RecyclerView.class);
    target.rvLiveAngel = Utils.findRequiredViewAsType(source, R.id.rv_live_angel, "field 'rvLiveAngel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirClassRoomDelegate.HeardViewManage target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLiveArea = null;
    target.llChooseAngle = null;
    target.rvLiveArea = null;
    target.rvLiveAngel = null;
  }
}
