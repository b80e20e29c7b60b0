/*
 * Binds the thirty views of an order detail screen into a MyOrderInforActivityDelegate and
 * releases them again. The constructor looks up each id under source, checks its class and assigns
 * it to the matching delegate field. The two divider views are taken as plain Views with no class
 * check. unbind clears every field the constructor set, in the same order, and refuses to run
 * twice.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate;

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

public class MyOrderInforActivityDelegate_ViewBinding implements Unbinder {
  private MyOrderInforActivityDelegate target;

  @UiThread
  public MyOrderInforActivityDelegate_ViewBinding(MyOrderInforActivityDelegate target, View source) {
    this.target = target;

    // The product image is a RectImageView from the UI library, so a plain ImageView at this id
    // would fail the type check.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", RectImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // findRequiredView, unlike the typed lookups, returns the view as a View without a class
    // check, so line may be any view type in the layout. It still throws if the id is absent.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The rl_remark, rl_money, rl_sum and rl_score rows are bound as RelativeLayouts, separately
    // from TextViews such as tvRemark and tvMoney, so each row container and its text are distinct
    // fields.
    target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    target.rlSum = Utils.findRequiredViewAsType(source, R.id.rl_sum, "field 'rlSum'", RelativeLayout.class);
    target.tvPeisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // line1 is the second untyped divider, looked up the same way as line.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Field names follow the layout ids as they stand, so tv_socre_tag1 maps to tvSocreTag1;
    // renaming either side needs the other to match.
    target.tvSocreTag1 = Utils.findRequiredViewAsType(source, R.id.tv_socre_tag1, "field 'tvSocreTag1'", TextView.class);
    target.tvSocreAll = Utils.findRequiredViewAsType(source, R.id.tv_socre_all, "field 'tvSocreAll'", TextView.class);
    target.tvSocreTag = Utils.findRequiredViewAsType(source, R.id.tv_socre_tag, "field 'tvSocreTag'", TextView.class);
    target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderInforActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the thirty fields, so a second unbind throws rather than touching
    // the delegate again.
    this.target = null;

    // Each field set in the constructor is nulled here. A view added above needs a matching line
    // in this list, or the delegate keeps that view after unbind.
    target.ivProduct = null;
    target.tvName = null;
    target.tvType = null;
    target.tvTag = null;
    target.tvPhone = null;
    target.tvTag1 = null;
    target.ivAddress = null;
    target.tvAddress = null;
    target.tvOrderNumber = null;
    target.tvCopy = null;
    target.tvContent = null;
    target.tvAdd = null;
    target.tvScore = null;
    target.tvTag2 = null;
    target.tvSum = null;
    target.tvMoney = null;
    target.line = null;
    target.rlRemark = null;
    target.tvRemark = null;
    target.rlMoney = null;
    target.rlSum = null;
    target.tvPeisong = null;
    target.tvTime = null;
    target.line1 = null;
    target.tvNumber = null;
    target.tvSocreTag1 = null;
    target.tvSocreAll = null;
    target.tvSocreTag = null;
    target.rlScore = null;
    target.llAll = null;
  }
}
