/*
 * Binds PublishDynamicActivityDelegate's fourteen view fields from the inflated root and nulls
 * them on unbind. These include the PictureSelectorView, the EmojiFilterEditText and the
 * ExpressionView. The fields hold views only between the constructor and unbind, and code in the
 * delegate that reads them after unbind sees null.
 */
package com.daltaria.xiaoxin.ui.myspace.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.edittext.EmojiFilterEditText;
import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.xiaoxin.R;
import com.luck.picture.lib.PictureSelectorView;

public class PublishDynamicActivityDelegate_ViewBinding implements Unbinder {
  private PublishDynamicActivityDelegate target;

  @UiThread
  public PublishDynamicActivityDelegate_ViewBinding(PublishDynamicActivityDelegate target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.picSelectView = Utils.findRequiredViewAsType(source, R.id.pic_select_view, "field 'picSelectView'", PictureSelectorView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    // etContent is bound as EmojiFilterEditText, so the layout must place that class or a subclass
    // of it at et_content.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EmojiFilterEditText.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    target.emojiRelative = Utils.findRequiredViewAsType(source, R.id.emoji_relative, "field 'emojiRelative'", ExpressionView.class);
    // line1 is fetched without a type check and kept as a plain View.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    // rlCommon is cast to LinearLayout, not RelativeLayout, so the layout must put a LinearLayout
    // at rl_common.
    target.rlCommon = Utils.findRequiredViewAsType(source, R.id.rl_common, "field 'rlCommon'", LinearLayout.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    target.lvImg = Utils.findRequiredViewAsType(source, R.id.lv_img, "field 'lvImg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.llMob = Utils.findRequiredViewAsType(source, R.id.ll_mob, "field 'llMob'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDynamicActivityDelegate target = this.target;
    // The target field is cleared before the view fields, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.picSelectView = null;
    target.rlSelect = null;
    target.etContent = null;
    target.ivPic = null;
    target.ivCamera = null;
    target.ivFace = null;
    target.emojiRelative = null;
    target.line1 = null;
    target.rlCommon = null;
    target.rlPic = null;
    target.lvImg = null;
    target.tvText = null;
    target.llMob = null;
  }
}
