/*
 * Binds PublishNoticeActivityDelegate's twelve view fields from the inflated root and nulls them
 * on unbind. They include the text entry, the PictureSelectorView, the ivPic, ivCamera and ivFace
 * images, and the ExpressionView. The delegate's fields hold views only between construction and
 * unbind.
 */
package com.daltaria.xiaoxin.ui.notice.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.xiaoxin.R;
import com.luck.picture.lib.PictureSelectorView;

public class PublishNoticeActivityDelegate_ViewBinding implements Unbinder {
  private PublishNoticeActivityDelegate target;

  @UiThread
  public PublishNoticeActivityDelegate_ViewBinding(PublishNoticeActivityDelegate target, View source) {
    this.target = target;

    target.rlCommon = Utils.findRequiredViewAsType(source, R.id.rl_common, "field 'rlCommon'", RelativeLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    // etContent is bound as a plain EditText, so any EditText subclass in the layout passes the
    // check.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.picSelectView = Utils.findRequiredViewAsType(source, R.id.pic_select_view, "field 'picSelectView'", PictureSelectorView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.emojiRelative = Utils.findRequiredViewAsType(source, R.id.emoji_relative, "field 'emojiRelative'", ExpressionView.class);
    // fanceLayoutLine must be an ImageView at fance_layout_line; a plain View there fails the
    // cast.
    target.fanceLayoutLine = Utils.findRequiredViewAsType(source, R.id.fance_layout_line, "field 'fanceLayoutLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishNoticeActivityDelegate target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCommon = null;
    target.tvTag = null;
    target.tvName = null;
    target.rlSelect = null;
    target.etContent = null;
    target.picSelectView = null;
    target.ivPic = null;
    target.ivCamera = null;
    target.ivFace = null;
    target.rlBottom = null;
    target.emojiRelative = null;
    target.fanceLayoutLine = null;
  }
}
