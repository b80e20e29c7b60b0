/*
 * Attaches the views of an inflated layout to the fields of a MyselfParentFragmentDelegate and
 * later detaches them. The constructor looks up 31 ids inside one source view and assigns each
 * result straight into the delegate, so the delegate's fields are usable as soon as construction
 * returns. unbind() is the matching teardown: it nulls the same 31 fields and forgets the
 * delegate, and a second call fails because the stored target is already gone.
 */
package com.daltaria.exue_parent.ui.main.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;

/**
 * Holds exactly one delegate from construction until unbind(); its fields are written here rather
 * than returned.
 */
public class MyselfParentFragmentDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind() sets it to null, and that null is the only record
   * that the bindings were cleared.
   */
  private MyselfParentFragmentDelegate target;

  /**
   * Runs on the UI thread against an already inflated view tree. Each ButterKnife lookup throws at
   * once if the id is missing from source or the view cannot be cast to the requested class, so a
   * layout without any one of these ids fails here rather than on first use.
   */
  @UiThread
  public MyselfParentFragmentDelegate_ViewBinding(MyselfParentFragmentDelegate target,
      View source) {
    this.target = target;

    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", RectImageView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
    // The field keeps its rl prefix but is cast to TextView, so the view with this id in the
    // layout must be a TextView or a subclass of it.
    target.rlAddChild = Utils.findRequiredViewAsType(source, R.id.rl_add_child, "field 'rlAddChild'", TextView.class);
    target.rlJiFengShop = Utils.findRequiredViewAsType(source, R.id.rl_ji_feng_shop, "field 'rlJiFengShop'", RelativeLayout.class);
    target.rlQianbao = Utils.findRequiredViewAsType(source, R.id.rl_qianbao, "field 'rlQianbao'", RelativeLayout.class);
    target.rlYiKaTong = Utils.findRequiredViewAsType(source, R.id.rl_yi_ka_tong, "field 'rlYiKaTong'", RelativeLayout.class);
    target.rlHomeInfo = Utils.findRequiredViewAsType(source, R.id.rl_home_info, "field 'rlHomeInfo'", RelativeLayout.class);
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    target.rlOnlineConsult = Utils.findRequiredViewAsType(source, R.id.rl_online_consult, "field 'rlOnlineConsult'", RelativeLayout.class);
    target.rlPersonal = Utils.findRequiredViewAsType(source, R.id.rl_personal, "field 'rlPersonal'", RelativeLayout.class);
    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
    target.tvChildName = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'tvChildName'", TextView.class);
    target.rlThirdapp = Utils.findRequiredViewAsType(source, R.id.rl_thirdapp, "field 'rlThirdapp'", RelativeLayout.class);
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'redPoint'", ImageView.class);
    target.rlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    // The field name and the resource id are spelled differently; the binding depends on this
    // exact id string, so renaming the id in the layout requires changing it here too.
    target.rlAddChildNoChild = Utils.findRequiredViewAsType(source, R.id.rl_add_child_no_chile, "field 'rlAddChildNoChild'", RelativeLayout.class);
    target.settingArrow = Utils.findRequiredViewAsType(source, R.id.setting_arrow, "field 'settingArrow'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Some ids come from com.daltaria.im.R rather than the app's R. Both kinds must still resolve to
    // views inside the same source.
    target.tvSign = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.rlChildTop = Utils.findRequiredViewAsType(source, R.id.rl_child_top, "field 'rlChildTop'", RelativeLayout.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", RectImageView.class);
    // Bound through findRequiredView with no class argument, so only the view's presence is
    // checked and any View type is accepted.
    target.circle = Utils.findRequiredView(source, com.daltaria.im.R.id.circle, "field 'circle'");
    target.tvName = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.tv_name, "field 'tvName'", TextView.class);
    // Cast to the support NestedScrollView, so a plain ScrollView under this id would fail the
    // cast check.
    target.scrowView = Utils.findRequiredViewAsType(source, R.id.scrowView, "field 'scrowView'", NestedScrollView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
    target.rlGuanlian = Utils.findRequiredViewAsType(source, R.id.rl_guanlian, "field 'rlGuanlian'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvChildSchool = Utils.findRequiredViewAsType(source, R.id.tv_child_school, "field 'tvChildSchool'", TextView.class);
    target.rlCurrentChildInfo = Utils.findRequiredViewAsType(source, R.id.rl_current_child_info, "field 'rlCurrentChildInfo'", RelativeLayout.class);
  }

  /**
   * Tears down in two steps: clear the target first, then null the fields, so a repeated call is
   * caught by the guard before it touches anything.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyselfParentFragmentDelegate target = this.target;
    // A second unbind(), or one after a failed teardown, ends here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the delegate from holding the view hierarchy after teardown;
    // any later access to these fields will see null.
    target.ivScan = null;
    target.ivHeadPic = null;
    target.rvChild = null;
    target.rlAddChild = null;
    target.rlJiFengShop = null;
    target.rlQianbao = null;
    target.rlYiKaTong = null;
    target.rlHomeInfo = null;
    target.rlSetting = null;
    target.rlOnlineConsult = null;
    target.rlPersonal = null;
    target.tvParentName = null;
    target.tvChildName = null;
    target.rlThirdapp = null;
    target.redPoint = null;
    target.rlService = null;
    target.rlAddChildNoChild = null;
    target.settingArrow = null;
    target.ivBack = null;
    target.tvSign = null;
    target.rlChildTop = null;
    target.ivHeadIcon = null;
    target.circle = null;
    target.tvName = null;
    target.scrowView = null;
    target.tvTopName = null;
    target.rlTopTitle = null;
    target.rlGuanlian = null;
    target.name = null;
    target.tvChildSchool = null;
    target.rlCurrentChildInfo = null;
  }
}
