/*
 * Attaches three views of a CardCouponDelegate's layout to the delegate and later detaches them.
 * The constructor looks up the tab layout, the ViewPager and the R.id.addcard RelativeLayout under
 * source and writes them into the delegate's fields. unbind nulls those fields again and may run
 * only once.
 */
package com.daltaria.xiaoxin.ui.myself.account.cardcoupon.deleagte;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.tablayout.CommonTabLayout;
import com.daltaria.xiaoxin.R;

public class CardCouponDelegate_ViewBinding implements Unbinder {
  private CardCouponDelegate target;

  @UiThread
  public CardCouponDelegate_ViewBinding(CardCouponDelegate target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The addcard id is stored in the field named relativeLayout; the quoted string only names
    // that field in the error raised when the view is missing or of another class.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.addcard, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCouponDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.relativeLayout = null;
  }
}
