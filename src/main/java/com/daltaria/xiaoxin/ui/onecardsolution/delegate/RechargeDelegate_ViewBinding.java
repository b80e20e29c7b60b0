/*
 * Binds RechargeDelegate's view fields to its layout with ButterKnife and sends clicks on the pay
 * button and the three payment rows to its OnClick method. The constructor resolves every id under
 * source and fails at once on a missing or mistyped view. unbind nulls all thirteen fields,
 * removes the four listeners and leaves the binding unusable.
 */
package com.daltaria.xiaoxin.ui.onecardsolution.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class RechargeDelegate_ViewBinding implements Unbinder {
  private RechargeDelegate target;

  /**
   * The four click targets, held so unbind can clear their listeners. They are separate from the
   * target's fields, which unbind nulls first.
   */
  private View viewBtPay;
  private View viewRlZhifubaoall;
  private View viewRlExueall;
  private View viewRlWeichatall;

  /**
   * target is final because the anonymous listeners capture it and reach the delegate through it.
   */
  @UiThread
  public RechargeDelegate_ViewBinding(final RechargeDelegate target, View source) {
    this.target = target;

    View view;
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.ivExue = Utils.findRequiredViewAsType(source, R.id.iv_exue, "field 'ivExue'", ImageView.class);
    // etNumber must be an EditText, so a plain TextView under et_number would fail the cast here.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvYu = Utils.findRequiredViewAsType(source, R.id.tv_yu, "field 'tvYu'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'OnClick'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    viewBtPay = view;
    // After one click, further clicks are dropped until the main thread runs the re-enable post,
    // so one tap on pay reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // Each payment row is clickable as a whole RelativeLayout, while ivZhifubao, ivWechat and
    // ivExue are bound only as fields with no listener.
    view = Utils.findRequiredView(source, R.id.rl_zhifubaoall, "field 'rlZhifubaoall' and method 'OnClick'");
    target.rlZhifubaoall = Utils.castView(view, R.id.rl_zhifubaoall, "field 'rlZhifubaoall'", RelativeLayout.class);
    viewRlZhifubaoall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // exue is an ImageView bound apart from both ivExue and the clickable rlExueall.
    target.exue = Utils.findRequiredViewAsType(source, R.id.exue, "field 'exue'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_exueall, "field 'rlExueall' and method 'OnClick'");
    target.rlExueall = Utils.castView(view, R.id.rl_exueall, "field 'rlExueall'", RelativeLayout.class);
    viewRlExueall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weichatall, "field 'rlWeichatall' and method 'OnClick'");
    target.rlWeichatall = Utils.castView(view, R.id.rl_weichatall, "field 'rlWeichatall'", RelativeLayout.class);
    viewRlWeichatall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeDelegate target = this.target;
    // Checked before anything is cleared, so a repeated unbind changes nothing and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZhifubao = null;
    target.ivWechat = null;
    target.ivExue = null;
    target.etNumber = null;
    target.tvYu = null;
    target.tvSum = null;
    target.btPay = null;
    target.tvJifen = null;
    target.tvTag = null;
    target.rlZhifubaoall = null;
    target.exue = null;
    target.rlExueall = null;
    target.rlWeichatall = null;

    // setOnClickListener(null) drops the listener's hold on the delegate even if the views outlive
    // it.
    viewBtPay.setOnClickListener(null);
    viewBtPay = null;
    viewRlZhifubaoall.setOnClickListener(null);
    viewRlZhifubaoall = null;
    viewRlExueall.setOnClickListener(null);
    viewRlExueall = null;
    viewRlWeichatall.setOnClickListener(null);
    viewRlWeichatall = null;
  }
}
