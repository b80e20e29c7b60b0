/*
 * Finds the nine views of GrowthLogDetailDelegate inside a root view, stores them in its fields,
 * and nulls them again on unbind. Every lookup is required, so a missing id or a view of the wrong
 * type throws during construction, naming the field. unbind may be called once; a second call
 * throws.
 */
package com.daltaria.exue_parent.ui.growthtrack.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.xiaoxin.R;

public class GrowthLogDetailDelegate_ViewBinding implements Unbinder {
  private GrowthLogDetailDelegate target;

  /**
   * Searches source for each id. The time and tvContent ids come from the themvp and im modules' R
   * classes, so the layout must use those ids. After a normal return, all nine fields are set.
   */
  @UiThread
  public GrowthLogDetailDelegate_ViewBinding(GrowthLogDetailDelegate target, View source) {
    this.target = target;

    target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", RectImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, com.kymjs.themvp.R.id.time, "field 'time'", TextView.class);
    target.rlHeard = Utils.findRequiredViewAsType(source, R.id.rl_heard, "field 'rlHeard'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.tv_content, "field 'tvContent'", MTextView.class);
    target.nglPics = Utils.findRequiredViewAsType(source, R.id.ngl_pics, "field 'nglPics'", NewNineGridlayout.class);
    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'ivVideoPic'", ImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthLogDetailDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPic = null;
    target.name = null;
    target.time = null;
    target.rlHeard = null;
    target.tvContent = null;
    target.nglPics = null;
    target.ivVideoPic = null;
    target.rlVideo = null;
    target.tvAddress = null;
  }
}
