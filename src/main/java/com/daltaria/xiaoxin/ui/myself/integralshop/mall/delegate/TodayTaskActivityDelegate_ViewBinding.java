/*
 * Connects the delegate's annotated view fields to the views in a given root. The constructor
 * looks up each id and stores the cast view in the matching field, and unbind nulls them all
 * again. The two calls form a pair: unbind works once per constructed binding and throws if it is
 * called again.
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

import com.daltaria.xiaoxin.R;

public class TodayTaskActivityDelegate_ViewBinding implements Unbinder {
  /**
   * Holds the delegate whose fields are filled. It is set to null on unbind, which also serves as
   * the marker that the bindings were already cleared.
   */
  private TodayTaskActivityDelegate target;

  /**
   * Must be called on the main thread with the root view that holds every listed id. The order of
   * the lookups does not matter, since each one writes a separate field.
   */
  @UiThread
  public TodayTaskActivityDelegate_ViewBinding(TodayTaskActivityDelegate target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when an id is missing from source or its view
    // is not of the given class; the quoted field name goes into that failure message.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleString = Utils.findRequiredViewAsType(source, R.id.title_string, "field 'titleString'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", RelativeLayout.class);
    target.tvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'tvDayNumber'", TextView.class);
    target.tvSocre = Utils.findRequiredViewAsType(source, R.id.tv_socre, "field 'tvSocre'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.ivTag1 = Utils.findRequiredViewAsType(source, R.id.iv_tag1, "field 'ivTag1'", ImageView.class);
    target.tvTaskZuoy = Utils.findRequiredViewAsType(source, R.id.tv_task_zuoy, "field 'tvTaskZuoy'", TextView.class);
    target.tvZuoye = Utils.findRequiredViewAsType(source, R.id.tv_zuoye, "field 'tvZuoye'", TextView.class);
    target.tvSocre1 = Utils.findRequiredViewAsType(source, R.id.tv_socre1, "field 'tvSocre1'", TextView.class);
    target.ivDynamic = Utils.findRequiredViewAsType(source, R.id.iv_dynamic, "field 'ivDynamic'", ImageView.class);
    target.tvDynamic1 = Utils.findRequiredViewAsType(source, R.id.tv_dynamic1, "field 'tvDynamic1'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.tvSocre2 = Utils.findRequiredViewAsType(source, R.id.tv_socre2, "field 'tvSocre2'", TextView.class);
    target.tvTaskNotice = Utils.findRequiredViewAsType(source, R.id.tv_task_notice, "field 'tvTaskNotice'", TextView.class);
    target.tvSocre3 = Utils.findRequiredViewAsType(source, R.id.tv_socre3, "field 'tvSocre3'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, so the fields below still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TodayTaskActivityDelegate target = this.target;
    // A second call lands here because target was nulled the first time, so a double unbind fails
    // loudly instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields means a later call is rejected even if nulling a
    // field were to go wrong.
    this.target = null;

    // Nulling every view field drops the delegate's references to the view tree. Any later
    // setHeadData or initWidget work on these fields would then throw NullPointerException.
    target.backImg = null;
    target.back = null;
    target.titleString = null;
    target.titleLayout = null;
    target.rule = null;
    target.tvDayNumber = null;
    target.tvSocre = null;
    target.textView4 = null;
    target.rlHead = null;
    target.llBg = null;
    target.ivTag = null;
    target.tvTask = null;
    target.tvType = null;
    target.tvMonth = null;
    target.ivTag1 = null;
    target.tvTaskZuoy = null;
    target.tvZuoye = null;
    target.tvSocre1 = null;
    target.ivDynamic = null;
    target.tvDynamic1 = null;
    target.tvDynamic = null;
    target.tvSocre2 = null;
    target.tvTaskNotice = null;
    target.tvSocre3 = null;
  }
}
