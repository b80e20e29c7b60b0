/*
 * Looks up thirteen required views in source by id and assigns them to the matching fields of
 * CourseIntroduceFragmentDelegate. The lookup fails with a message naming the field if a view is
 * missing or has the wrong type. unbind nulls every one of those fields and can succeed only once
 * per binding.
 */
package com.daltaria.xiaoxin.ui.heavencourse.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;

public class CourseIntroduceFragmentDelegate_ViewBinding implements Unbinder {
  private CourseIntroduceFragmentDelegate target;

  /**
   * Must run on the UI thread, because it reads from the view hierarchy.
   */
  @UiThread
  public CourseIntroduceFragmentDelegate_ViewBinding(CourseIntroduceFragmentDelegate target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // field name appears in that error.
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvCourseDetail = Utils.findRequiredViewAsType(source, R.id.tv_course_detail, "field 'tvCourseDetail'", TextView.class);
    target.tvSuitPeople = Utils.findRequiredViewAsType(source, R.id.tv_suit_people, "field 'tvSuitPeople'", TextView.class);
    target.reportImage = Utils.findRequiredViewAsType(source, R.id.report_image, "field 'reportImage'", RectImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduce, "field 'tvTeacherIntroduce'", TextView.class);
    target.llKejianLabel = Utils.findRequiredViewAsType(source, R.id.ll_kejian_label, "field 'llKejianLabel'", LinearLayout.class);
    target.ivKejian = Utils.findRequiredViewAsType(source, R.id.iv_kejian, "field 'ivKejian'", ImageView.class);
    target.tvKejian = Utils.findRequiredViewAsType(source, R.id.tv_kejian, "field 'tvKejian'", TextView.class);
    target.tvDownLoadFile = Utils.findRequiredViewAsType(source, R.id.tv_down_load_file, "field 'tvDownLoadFile'", TextView.class);
    target.llKejian = Utils.findRequiredViewAsType(source, R.id.ll_kejian, "field 'llKejian'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseIntroduceFragmentDelegate target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the delegate from holding on to the view hierarchy after unbind.
    target.tvSchoolName = null;
    target.tvCourseDetail = null;
    target.tvSuitPeople = null;
    target.reportImage = null;
    target.tvTeacherName = null;
    target.tvTeacherIntroduce = null;
    target.llKejianLabel = null;
    target.ivKejian = null;
    target.tvKejian = null;
    target.tvDownLoadFile = null;
    target.llKejian = null;
    target.btnSubmit = null;
    target.llBottom = null;
  }
}
