/*
 * Controller for the course introduction screen. initWidget binds the views, then forwards taps on
 * the download text and the submit button as named interactions with no payload. The setters let
 * callers change the courseware name and icon, the courseware section's visibility, and the submit
 * button's text, visibility, background and clickability. Visibility arguments are passed straight
 * to View.setVisibility, so they are the View.VISIBLE, INVISIBLE or GONE constants.
 */
package com.daltaria.xiaoxin.ui.heavencourse.delegate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;

public class CourseIntroduceFragmentDelegate extends BaseAppDelegate {

    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_course_detail)
    TextView tvCourseDetail;
    @BindView(R.id.tv_suit_people)
    TextView tvSuitPeople;
    @BindView(R.id.report_image)
    RectImageView reportImage;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_introduce)
    TextView tvTeacherIntroduce;
    @BindView(R.id.ll_kejian_label)
    LinearLayout llKejianLabel;
    @BindView(R.id.iv_kejian)
    ImageView ivKejian;
    @BindView(R.id.tv_kejian)
    TextView tvKejian;
    @BindView(R.id.tv_down_load_file)
    TextView tvDownLoadFile;
    @BindView(R.id.ll_kejian)
    LinearLayout llKejian;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_course_introduce;
    }

    @Override
    public void initWidget() {
        // Binding must come first, because the listeners below are attached to fields that are
        // null before it.
        ButterKnife.bind(this, getRootView());
        tvDownLoadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // interactiveListener comes from the base delegate. The string names the action,
                // and the payload is always null.
                interactiveListener.onInteractive("CourseIntroduceFragment.download", null);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interactiveListener.onInteractive("CourseIntroduceFragment.clickbutton", null);
            }
        });

    }

    /**
     * 设置课件名称和图片
     * @param s_courseware_name  课件名称
     * @param fileBigImgResource  课件类型大图
     */

    public void setKeJianTextAndImage(String s_courseware_name, int fileBigImgResource){
        tvKejian.setText(s_courseware_name);
        ivKejian.setImageResource(fileBigImgResource);
    }

    /**
     * 设置名称
     * @param s_courseware_name   课件名
     */
    public void setTvDownLoadText(String s_courseware_name){
        tvDownLoadFile.setText(s_courseware_name);
    }

    /**
     * 根据课件来设置是否可见
     * @param visorgo
     */
    public void setKeJianVisiable(int visorgo) {
        // The courseware content and its label always get the same visibility.
        llKejian.setVisibility(visorgo);
        llKejianLabel.setVisibility(visorgo);
    }

    /**
     * 设置报名按钮的text，以及是否可见
     */
    public void setbtnSubmitTextAndVisiable(String text, int visorgo) {
        btnSubmit.setVisibility(visorgo);
        btnSubmit.setText(text);
    }


    /**
     * 设置报名按钮的背景并设置是否可点击
     * @param res
     * @param clickable
     */
    public void setbtnSubmitBgAndEnable(int res, boolean clickable) {
        // Only the background and clickability change. The button's text and visibility are set
        // separately through setbtnSubmitTextAndVisiable.
        btnSubmit.setBackgroundResource(res);
        btnSubmit.setClickable(clickable);
    }

    /**
     * 设置报名按钮是否可见
     * @param visorgo
     */
    public void setllBottomVisiable(int visorgo) {
        // Changes only the bottom container's visibility. The submit button's own visibility is
        // left as it was.
        llBottom.setVisibility(visorgo);
    }


}
