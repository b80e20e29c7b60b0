/*
 * Attaches 13 views of the student profile layout to MyselfStudentFragmentDelegate fields and
 * later clears them. The constructor resolves each id in one source view and writes the result
 * into the delegate, and unbind() nulls the same 13 fields and drops the delegate.
 */
package com.daltaria.exue_parent.ui.main.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;

/**
 * Keeps the delegate only between construction and unbind(); the bound views live in the
 * delegate's own fields.
 */
public class MyselfStudentFragmentDelegate_ViewBinding implements Unbinder {
  private MyselfStudentFragmentDelegate target;

  /**
   * Each lookup throws immediately if the id is absent or the view has the wrong type, so the
   * layout must contain all 13 ids. The lookup order differs from the field order, but no field
   * depends on another.
   */
  @UiThread
  public MyselfStudentFragmentDelegate_ViewBinding(MyselfStudentFragmentDelegate target,
      View source) {
    this.target = target;

    target.llXiaoxi = Utils.findRequiredViewAsType(source, R.id.ll_xiaoxi, "field 'llXiaoxi'", LinearLayout.class);
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    target.family = Utils.findRequiredViewAsType(source, R.id.rl_family_info, "field 'family'", RelativeLayout.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", RectImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.rlAddClass = Utils.findRequiredViewAsType(source, R.id.rl_add_class, "field 'rlAddClass'", RelativeLayout.class);
    target.rlOnlineConsult = Utils.findRequiredViewAsType(source, R.id.rl_online_consult, "field 'rlOnlineConsult'", RelativeLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvSchoolname = Utils.findRequiredViewAsType(source, R.id.tv_schoolname, "field 'tvSchoolname'", TextView.class);
    // Bound without a type check, so any View with this id is accepted.
    target.redpoint = Utils.findRequiredView(source, R.id.redpoint, "field 'redpoint'");
    target.settingRedPoint = Utils.findRequiredViewAsType(source, R.id.setting_red_point, "field 'settingRedPoint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfStudentFragmentDelegate target = this.target;
    // A second unbind() fails here because the first already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view tree; the delegate sees null in each of them
    // afterwards.
    target.llXiaoxi = null;
    target.rlSetting = null;
    target.family = null;
    target.ivScan = null;
    target.ivHeadPic = null;
    target.rlHead = null;
    target.llScore = null;
    target.rlAddClass = null;
    target.rlOnlineConsult = null;
    target.tvUsername = null;
    target.tvSchoolname = null;
    target.redpoint = null;
    target.settingRedPoint = null;
  }
}
