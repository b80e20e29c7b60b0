/*
 * Connects a GrowthTrackDelegate to its views. The constructor looks up each id in the given
 * source view and stores the result in the matching target field, and unbind clears those fields
 * again. Every lookup is required: a missing id makes ButterKnife throw IllegalStateException
 * naming the field from the description string, and findRequiredViewAsType also fails when the
 * found view is not of the given class.
 */
package com.daltaria.exue_parent.ui.main.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class GrowthTrackDelegate_ViewBinding implements Unbinder {
  private GrowthTrackDelegate target;

  @UiThread
  public GrowthTrackDelegate_ViewBinding(GrowthTrackDelegate target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.llChooseReli = Utils.findRequiredViewAsType(source, R.id.ll_choose_reli, "field 'llChooseReli'", LinearLayout.class);
    target.llChooseAll = Utils.findRequiredViewAsType(source, R.id.ll_choose_all, "field 'llChooseAll'", LinearLayout.class);
    target.llTopHeard = Utils.findRequiredViewAsType(source, R.id.ll_top_heard, "field 'llTopHeard'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.gotoElive = Utils.findRequiredViewAsType(source, R.id.iv_gotoelive, "field 'gotoElive'", RectImageView.class);
    // These three ids resolve through com.daltaria.im.R, while the others use com.daltaria.xiaoxin.R.
    target.rvList = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.rv_list, "field 'rvList'", BaseWrapRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.ivChooseIcon = Utils.findRequiredViewAsType(source, R.id.iv_choose_icon, "field 'ivChooseIcon'", ImageView.class);
    target.ivChooseAllIcon = Utils.findRequiredViewAsType(source, R.id.iv_choose_all_icon, "field 'ivChooseAllIcon'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The field nestedScrollView is cast as a LinearLayout, so the nest_nodata view in the layout
    // has to be a LinearLayout or the type check fails.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.nest_nodata, "field 'nestedScrollView'", LinearLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvPublishFirstLog = Utils.findRequiredViewAsType(source, R.id.tv_publish_first_log, "field 'tvPublishFirstLog'", TextView.class);
    target.tv_choose_time = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'tv_choose_time'", TextView.class);
    target.nestedFistPublish = Utils.findRequiredViewAsType(source, R.id.nested_fist_publish, "field 'nestedFistPublish'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthTrackDelegate target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the delegate's view references. Code that uses the delegate after
    // unbind sees null views.
    target.statusBar = null;
    target.llChooseReli = null;
    target.llChooseAll = null;
    target.llTopHeard = null;
    target.line = null;
    target.gotoElive = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.ivChooseIcon = null;
    target.ivChooseAllIcon = null;
    target.tvType = null;
    target.nestedScrollView = null;
    target.appBar = null;
    target.tvPublishFirstLog = null;
    target.tv_choose_time = null;
    target.nestedFistPublish = null;
  }
}
