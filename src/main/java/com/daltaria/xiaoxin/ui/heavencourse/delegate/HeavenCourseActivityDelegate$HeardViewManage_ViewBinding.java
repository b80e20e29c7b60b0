/*
 * Connects each view field of the header holder HeavenCourseActivityDelegate.HeardViewManage to
 * its view in the inflated header layout, and releases them again. ButterKnife.bind in the
 * holder's constructor runs this constructor, which fills every field. unbind clears the fields
 * and may run only once per binding.
 */
package com.daltaria.xiaoxin.ui.heavencourse.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;

public class HeavenCourseActivityDelegate$HeardViewManage_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private HeavenCourseActivityDelegate.HeardViewManage target;

  @UiThread
  public HeavenCourseActivityDelegate$HeardViewManage_ViewBinding(
      HeavenCourseActivityDelegate.HeardViewManage target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given type. ButterKnife's
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent, so a header layout that lacks any of these views fails here instead of later.
    target.ivKejianIcon = Utils.findRequiredViewAsType(source, R.id.iv_kejian_icon, "field 'ivKejianIcon'", ImageView.class);
    target.ivKejianName = Utils.findRequiredViewAsType(source, R.id.iv_kejian_name, "field 'ivKejianName'", TextView.class);
    target.tvDownLoad = Utils.findRequiredViewAsType(source, R.id.tv_down_load, "field 'tvDownLoad'", TextView.class);
    target.llDownloadKejian = Utils.findRequiredViewAsType(source, R.id.ll_download_kejian, "field 'llDownloadKejian'", LinearLayout.class);
    target.tvCourseInfo = Utils.findRequiredViewAsType(source, R.id.tv_course_info, "field 'tvCourseInfo'", TextView.class);
    target.llCourseInfo = Utils.findRequiredViewAsType(source, R.id.ll_course_info, "field 'llCourseInfo'", LinearLayout.class);
    target.tvSuitPeople = Utils.findRequiredViewAsType(source, R.id.tv_suit_people, "field 'tvSuitPeople'", TextView.class);
    target.llSuitPeople = Utils.findRequiredViewAsType(source, R.id.ll_suit_people, "field 'llSuitPeople'", LinearLayout.class);
    target.ivTeacherPic = Utils.findRequiredViewAsType(source, R.id.iv_teacher_pic, "field 'ivTeacherPic'", RectImageView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.tvTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduce, "field 'tvTeacherIntroduce'", TextView.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    target.tvShuxian = Utils.findRequiredViewAsType(source, R.id.tv_shuxian, "field 'tvShuxian'", ImageView.class);
    target.tvCommentLabel = Utils.findRequiredViewAsType(source, R.id.tv_comment_label, "field 'tvCommentLabel'", TextView.class);
    // This main id is found inside the header view passed as source, so it is a LinearLayout here
    // and is separate from the activity layout's main view.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.llNoComment = Utils.findRequiredViewAsType(source, R.id.ll_no_comment, "field 'llNoComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeavenCourseActivityDelegate.HeardViewManage target = this.target;
    // A second call fails, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the header views; the holder must not
    // use them after unbind.
    target.ivKejianIcon = null;
    target.ivKejianName = null;
    target.tvDownLoad = null;
    target.llDownloadKejian = null;
    target.tvCourseInfo = null;
    target.llCourseInfo = null;
    target.tvSuitPeople = null;
    target.llSuitPeople = null;
    target.ivTeacherPic = null;
    target.teacherName = null;
    target.tvTeacherIntroduce = null;
    target.llTeacher = null;
    target.tvShuxian = null;
    target.tvCommentLabel = null;
    target.main = null;
    target.llNoComment = null;
  }
}
