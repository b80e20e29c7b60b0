/*
 * Fills AirClassRoomDelegate's view fields from its root layout and clears them on unbind. The
 * constructor resolves eighteen ids in source and stores each view in the field of the same name.
 * The delegate must therefore not touch those fields before this runs or after unbind.
 * ButterKnife.bind(this, getRootView()) in initWidget is the call that locates and creates this
 * class.
 */
package com.daltaria.xiaoxin.ui.air.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;

@SuppressWarnings("ALL")
public class AirClassRoomDelegate_ViewBinding implements Unbinder {

  /**
   * Non-null between construction and unbind; a null value marks the bindings as already cleared.
   */
  private AirClassRoomDelegate target;

  @UiThread public AirClassRoomDelegate_ViewBinding(AirClassRoomDelegate target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another class, so
    // the layout and the field types must stay in step.
    target.rlDahua = Utils.findRequiredViewAsType(source, R.id.rl_dahua, "field 'rlDahua'", RelativeLayout.class);
    target.realplaySv = Utils.findRequiredViewAsType(source, R.id.realplay_sv, "field 'realplaySv'", SurfaceView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvServiceinfo = Utils.findRequiredViewAsType(source, R.id.tv_serviceinfo, "field 'tvServiceinfo'", TextView.class);
    target.rlOpenservice = Utils.findRequiredViewAsType(source, R.id.rl_openservice, "field 'rlOpenservice'", RelativeLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.videoLevel = Utils.findRequiredViewAsType(source, R.id.video_level, "field 'videoLevel'", LinearLayout.class);
    target.fullscreenButton = Utils.findRequiredViewAsType(source, R.id.fullscreen_button, "field 'fullscreenButton'", ImageView.class);
    target.rlVideobottom = Utils.findRequiredViewAsType(source, R.id.rl_videobottom, "field 'rlVideobottom'", RelativeLayout.class);
    // The field is a plain View, so the untyped lookup is used and no type check is made.
    target.halfoftransparentBg = Utils.findRequiredView(source, R.id.halfoftransparent_bg, "field 'halfoftransparentBg'");
    target.mRealPlayPlayRl = Utils.findRequiredViewAsType(source, R.id.mRealPlayPlayRl, "field 'mRealPlayPlayRl'", RelativeLayout.class);
    target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
    target.tvScoolName = Utils.findRequiredViewAsType(source, R.id.tv_scool_name, "field 'tvScoolName'", TextView.class);
    target.tvChileName = Utils.findRequiredViewAsType(source, R.id.tv_chile_name, "field 'tvChileName'", TextView.class);
    // rvList is looked up as a WrapRecyclerView, which initWidget relies on for addHeaderView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", WrapRecyclerView.class);
    target.bottomComment = Utils.findRequiredViewAsType(source, R.id.bottom_comment, "field 'bottomComment'", RelativeLayout.class);
    target.activityLive = Utils.findRequiredViewAsType(source, R.id.activity_live, "field 'activityLive'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    AirClassRoomDelegate target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views; dereferencing any of them in the delegate afterwards
    // throws NullPointerException.
    target.rlDahua = null;
    target.realplaySv = null;
    target.ivDefault = null;
    target.tvServiceinfo = null;
    target.rlOpenservice = null;
    target.ivPlay = null;
    target.tvLevel = null;
    target.videoLevel = null;
    target.fullscreenButton = null;
    target.rlVideobottom = null;
    target.halfoftransparentBg = null;
    target.mRealPlayPlayRl = null;
    target.tvClassname = null;
    target.tvScoolName = null;
    target.tvChileName = null;
    target.rvList = null;
    target.bottomComment = null;
    target.activityLive = null;
  }
}
