/*
 * Binds OneCardDelegate's view fields to its layout with ButterKnife helpers and routes clicks on
 * three of those views to its OnClick method. The constructor resolves each id under source.
 * unbind nulls every field, detaches the three listeners and leaves the binding unusable.
 */
package com.daltaria.xiaoxin.ui.onecardsolution.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class OneCardDelegate_ViewBinding implements Unbinder {
  private OneCardDelegate target;

  /**
   * Kept so unbind can detach the listeners after the target's fields are already nulled.
   */
  private View viewIvGuashi;
  private View viewTvRecharge;
  private View viewTvTitle;

  @UiThread
  public OneCardDelegate_ViewBinding(final OneCardDelegate target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another type, so a
    // layout change shows up at bind time, not as a later NullPointerException.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    // For clickable views the view is fetched once and cast separately, so the same reference
    // serves the field, the listener and the kept field.
    view = Utils.findRequiredView(source, R.id.iv_guashi, "field 'ivGuashi' and method 'OnClick'");
    target.ivGuashi = Utils.castView(view, R.id.iv_guashi, "field 'ivGuashi'", ImageView.class);
    viewIvGuashi = view;
    // DebouncingOnClickListener drops clicks until its re-enable post has run on the main thread,
    // so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same OnClick, which has to tell the views apart by the view
        // it is given.
        target.OnClick(p0);
      }
    });
    // nodata is bound as a plain View, so any view class under that id works.
    target.nodata = Utils.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.tvWenxi = Utils.findRequiredViewAsType(source, R.id.tv_wenxi, "field 'tvWenxi'", TextView.class);
    target.ivJiao = Utils.findRequiredViewAsType(source, R.id.iv_jiao, "field 'ivJiao'", ImageView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'OnClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    viewTvRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'OnClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llZhangdan = Utils.findRequiredViewAsType(source, R.id.ll_zhangdan, "field 'llZhangdan'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullRefreshLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RectImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneCardDelegate target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.tvMoney = null;
    target.tvName = null;
    target.tvCardNumber = null;
    target.ivGuashi = null;
    target.nodata = null;
    target.tvWenxi = null;
    target.ivJiao = null;
    target.tvYue = null;
    target.tvRecharge = null;
    target.tvTitle = null;
    target.llZhangdan = null;
    target.refresh = null;
    target.ivImg = null;

    viewIvGuashi.setOnClickListener(null);
    viewIvGuashi = null;
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
  }
}
