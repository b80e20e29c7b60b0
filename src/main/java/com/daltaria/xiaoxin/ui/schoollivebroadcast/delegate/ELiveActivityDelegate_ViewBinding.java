/*
 * Binds twenty-eight view fields of ELiveActivityDelegate to the views of its layout through
 * ButterKnife lookups and sets no listeners. The constructor resolves each id under source and
 * throws at the first one that is missing or of the wrong type, so a layout mismatch shows up
 * while binding, not later. unbind nulls the same fields and the target, after which a second call
 * throws.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.uilibrary.layout.ResizeRelativeLayout;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class ELiveActivityDelegate_ViewBinding implements Unbinder {
  private ELiveActivityDelegate target;

  /**
   * Must run on the UI thread; source is the root under which every id below is searched.
   */
  @UiThread
  public ELiveActivityDelegate_ViewBinding(ELiveActivityDelegate target, View source) {
    this.target = target;

    // Lookups run in field order, so if one throws, the fields assigned before it stay set on the
    // target.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.fullscreenButton = Utils.findRequiredViewAsType(source, R.id.fullscreen_button, "field 'fullscreenButton'", ImageView.class);
    // realplay_sv must be a SurfaceView; the cast check rejects any other view class.
    target.realplaySv = Utils.findRequiredViewAsType(source, R.id.realplay_sv, "field 'realplaySv'", SurfaceView.class);
    // rvList is typed as the library's BaseWrapRecyclerView, so a plain RecyclerView under rv_list
    // would fail the type check.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", BaseWrapRecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.fanceImangeBtn = Utils.findRequiredViewAsType(source, R.id.fance_imange_btn, "field 'fanceImangeBtn'", ImageView.class);
    target.fanceImangeLayout = Utils.findRequiredViewAsType(source, R.id.fance_imange_layout, "field 'fanceImangeLayout'", RelativeLayout.class);
    target.btnMsgSend = Utils.findRequiredViewAsType(source, R.id.btn_msg_send, "field 'btnMsgSend'", TextView.class);
    target.llFan = Utils.findRequiredViewAsType(source, R.id.ll_fan, "field 'llFan'", LinearLayout.class);
    // refreshLayout and activityLive use library classes, so their ids must hold exactly those
    // types or subclasses.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.activityLive = Utils.findRequiredViewAsType(source, R.id.activity_live, "field 'activityLive'", ResizeRelativeLayout.class);
    target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
    target.tvChileName = Utils.findRequiredViewAsType(source, R.id.tv_chile_name, "field 'tvChileName'", TextView.class);
    target.ivPeopleHeard = Utils.findRequiredViewAsType(source, R.id.iv_people_heard, "field 'ivPeopleHeard'", ImageView.class);
    // halfoftransparentBg is fetched without a type, so any view class under that id is accepted.
    target.halfoftransparentBg = Utils.findRequiredView(source, R.id.halfoftransparent_bg, "field 'halfoftransparentBg'");
    // emojiRelative has to be an ExpressionView under emoji_relative.
    target.emojiRelative = Utils.findRequiredViewAsType(source, R.id.emoji_relative, "field 'emojiRelative'", ExpressionView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.videoLevel = Utils.findRequiredViewAsType(source, R.id.video_level, "field 'videoLevel'", LinearLayout.class);
    target.rlDahua = Utils.findRequiredViewAsType(source, R.id.rl_dahua, "field 'rlDahua'", RelativeLayout.class);
    target.rlOpenservice = Utils.findRequiredViewAsType(source, R.id.rl_openservice, "field 'rlOpenservice'", RelativeLayout.class);
    target.rlVideobottom = Utils.findRequiredViewAsType(source, R.id.rl_videobottom, "field 'rlVideobottom'", RelativeLayout.class);
    target.tvScoolName = Utils.findRequiredViewAsType(source, R.id.tv_scool_name, "field 'tvScoolName'", TextView.class);
    target.tvServiceinfo = Utils.findRequiredViewAsType(source, R.id.tv_serviceinfo, "field 'tvServiceinfo'", TextView.class);
    target.mRealPlayPlayRl = Utils.findRequiredViewAsType(source, R.id.mRealPlayPlayRl, "field 'mRealPlayPlayRl'", RelativeLayout.class);
    // rlBottomEdit is checked as a LinearLayout, not a RelativeLayout, so the layout must use that
    // class under rl_bottom_edit.
    target.rlBottomEdit = Utils.findRequiredViewAsType(source, R.id.rl_bottom_edit, "field 'rlBottomEdit'", LinearLayout.class);
    // fanceLayoutLine is an ImageView, unlike the fanceImangeLayout container, which is bound
    // above as a RelativeLayout.
    target.fanceLayoutLine = Utils.findRequiredViewAsType(source, R.id.fance_layout_line, "field 'fanceLayoutLine'", ImageView.class);
  }

  /**
   * unbind drops only field references; no listener was set, so there is nothing to detach.
   */
  @Override
  @CallSuper
  public void unbind() {
    ELiveActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated call reach the throw above.
    this.target = null;

    // Nulling every bound field lets the views be collected even while the delegate itself is
    // still referenced.
    target.topView = null;
    target.ivPlay = null;
    target.ivDefault = null;
    target.fullscreenButton = null;
    target.realplaySv = null;
    target.rvList = null;
    target.etContent = null;
    target.fanceImangeBtn = null;
    target.fanceImangeLayout = null;
    target.btnMsgSend = null;
    target.llFan = null;
    target.refreshLayout = null;
    target.activityLive = null;
    target.tvClassname = null;
    target.tvChileName = null;
    target.ivPeopleHeard = null;
    target.halfoftransparentBg = null;
    target.emojiRelative = null;
    target.tvLevel = null;
    target.videoLevel = null;
    target.rlDahua = null;
    target.rlOpenservice = null;
    target.rlVideobottom = null;
    target.tvScoolName = null;
    target.tvServiceinfo = null;
    target.mRealPlayPlayRl = null;
    target.rlBottomEdit = null;
    target.fanceLayoutLine = null;
  }
}
