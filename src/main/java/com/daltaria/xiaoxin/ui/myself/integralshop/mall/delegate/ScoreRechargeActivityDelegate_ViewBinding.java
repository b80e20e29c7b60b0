/*
 * Connects ScoreRechargeActivityDelegate to its layout. The constructor looks up each of the
 * fifteen annotated views by id and stores it in the matching field, and unbind clears those
 * fields again. Construction must happen before the delegate touches any view, and unbind may run
 * only once per binding.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class ScoreRechargeActivityDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private ScoreRechargeActivityDelegate target;

  @UiThread
  public ScoreRechargeActivityDelegate_ViewBinding(ScoreRechargeActivityDelegate target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view has another type,
    // and the quoted field name goes into that error.
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvYu = Utils.findRequiredViewAsType(source, R.id.tv_yu, "field 'tvYu'", TextView.class);
    target.ivExue = Utils.findRequiredViewAsType(source, R.id.iv_exue, "field 'ivExue'", ImageView.class);
    target.rlExue = Utils.findRequiredViewAsType(source, R.id.rl_exue, "field 'rlExue'", RelativeLayout.class);
    target.rlExueall = Utils.findRequiredViewAsType(source, R.id.rl_exueall, "field 'rlExueall'", RelativeLayout.class);
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.rlZhifubao = Utils.findRequiredViewAsType(source, R.id.rl_zhifubao, "field 'rlZhifubao'", RelativeLayout.class);
    target.rlZhifubaoall = Utils.findRequiredViewAsType(source, R.id.rl_zhifubaoall, "field 'rlZhifubaoall'", RelativeLayout.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.rlWeichat = Utils.findRequiredViewAsType(source, R.id.rl_weichat, "field 'rlWeichat'", RelativeLayout.class);
    target.rlWeichatall = Utils.findRequiredViewAsType(source, R.id.rl_weichatall, "field 'rlWeichatall'", RelativeLayout.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", Button.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.eXue = Utils.findRequiredViewAsType(source, R.id.exue, "field 'eXue'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreRechargeActivityDelegate target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding keeps no reference to the delegate.
    this.target = null;

    // Nulling every view field drops the delegate's hold on the layout, so the delegate must not
    // use these views after unbind.
    target.tvSum = null;
    target.tvYu = null;
    target.ivExue = null;
    target.rlExue = null;
    target.rlExueall = null;
    target.ivZhifubao = null;
    target.rlZhifubao = null;
    target.rlZhifubaoall = null;
    target.ivWechat = null;
    target.rlWeichat = null;
    target.rlWeichatall = null;
    target.btPay = null;
    target.etNumber = null;
    target.eXue = null;
    target.tvTag = null;
  }
}
