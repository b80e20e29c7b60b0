/*
 * Copies views out of an inflated layout into the fields of an IntegralShopHomePageDelegate, and
 * later clears them. The constructor looks up each field's id under source with ButterKnife's
 * Utils. Utils throws when a required view is missing or, for the typed lookups, is not of the
 * expected class, so the layout and the delegate's field types must agree. unbind() nulls every
 * field the constructor set and drops the target, and it may run only once per binding.
 */
package com.daltaria.exue_parent.ui.myself.integralshop.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.banner.Banner;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;

/**
 * One instance serves one target. It keeps the target only so that unbind() can reach the same
 * fields again.
 */
public class IntegralShopHomePageDelegate_ViewBinding implements Unbinder {
  private IntegralShopHomePageDelegate target;

  /**
   * Must run on the UI thread, and source is the root view that the lookups search. A failing
   * lookup throws, so the fields after it are left unset.
   */
  @UiThread
  public IntegralShopHomePageDelegate_ViewBinding(IntegralShopHomePageDelegate target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message when the lookup fails.
    target.integralDetail = Utils.findRequiredViewAsType(source, R.id.integral_detail, "field 'integralDetail'", LinearLayout.class);
    target.myGift = Utils.findRequiredViewAsType(source, R.id.mygift, "field 'myGift'", LinearLayout.class);
    target.myOrder = Utils.findRequiredViewAsType(source, R.id.myorder, "field 'myOrder'", LinearLayout.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", Button.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.help = Utils.findRequiredViewAsType(source, R.id.help, "field 'help'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The relativeLayout field takes the view whose id is set_setting_black, so renaming either
    // side must keep this pairing.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.set_setting_black, "field 'relativeLayout'", RelativeLayout.class);
    target.selector = Utils.findRequiredViewAsType(source, R.id.selector, "field 'selector'", LinearLayout.class);
    // backImg, titleString, toolbar, rechargeContent and titleLayout use ids from com.daltaria.im.R,
    // so the inflated layout must include views carrying those ids.
    target.backImg = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleString = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.title_string, "field 'titleString'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // rechargeContent is bound to the view with id complete.
    target.rechargeContent = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.complete, "field 'rechargeContent'", TextView.class);
    target.between = Utils.findRequiredViewAsType(source, R.id.between, "field 'between'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.shopTab = Utils.findRequiredViewAsType(source, R.id.shop_tab, "field 'shopTab'", RelativeLayout.class);
    // view uses the untyped lookup, so any View class is accepted for this id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralShopHomePageDelegate target = this.target;
    // A second unbind() finds target null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the local copy is used for the nulling below.
    this.target = null;

    // Nulling these removes the delegate's references to the views while the delegate itself lives
    // on.
    target.integralDetail = null;
    target.myGift = null;
    target.myOrder = null;
    target.sign = null;
    target.integral = null;
    target.help = null;
    target.viewpager = null;
    target.banner = null;
    target.relativeLayout = null;
    target.selector = null;
    target.backImg = null;
    target.titleString = null;
    target.toolbar = null;
    target.appbar = null;
    target.rechargeContent = null;
    target.between = null;
    target.titleLayout = null;
    target.shopTab = null;
    target.view = null;
    target.tablayout = null;
  }
}
