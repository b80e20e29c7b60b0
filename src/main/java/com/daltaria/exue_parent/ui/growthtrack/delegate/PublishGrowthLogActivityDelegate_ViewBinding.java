/*
 * Connects the delegate's annotated fields to views in an inflated layout, and later releases
 * them. The constructor looks up each id in the source view, checks that it exists and has the
 * expected type, and writes it into the target. unbind sets the same fields to null, so the
 * delegate no longer holds the views. The constructor must run before the delegate uses its views,
 * and unbind may be called only once per binding.
 */
package com.daltaria.exue_parent.ui.growthtrack.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.im.R;
import com.daltaria.uilibrary.emoji.ExpressionView;
import com.luck.picture.lib.PictureSelectorView;

public class PublishGrowthLogActivityDelegate_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks a binding that has already been released.
   */
  private PublishGrowthLogActivityDelegate target;

  @UiThread
  public PublishGrowthLogActivityDelegate_ViewBinding(PublishGrowthLogActivityDelegate target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view has another class,
    // and the error names the quoted field. The ids come from both the im and xiaoxin R classes,
    // so both sets must exist in the layout.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.picSelectView = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.pic_select_view, "field 'picSelectView'", PictureSelectorView.class);
    target.rlCommon = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.rl_common, "field 'rlCommon'", RelativeLayout.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    target.rlSelectAddress = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.iv_face, "field 'ivFace'", ImageView.class);
    target.emojiRelative = Utils.findRequiredViewAsType(source, R.id.emoji_relative, "field 'emojiRelative'", ExpressionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is set to null before the views are cleared,
    // so a second unbind throws instead of silently passing.
    PublishGrowthLogActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets to null every field the constructor assigned, one for one, so the released views can be
    // garbage-collected.
    target.etContent = null;
    target.picSelectView = null;
    target.rlCommon = null;
    target.rlSelect = null;
    target.rlSelectAddress = null;
    target.tvName = null;
    target.tvAddressName = null;
    target.ivPic = null;
    target.ivCamera = null;
    target.ivFace = null;
    target.emojiRelative = null;
  }
}
