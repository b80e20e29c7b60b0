/*
 * Renders a detail screen for one out-of-class homework item: the assignment's text, voice clip
 * and images, the submitted answer's text, voice and images, and either a teacher's score and
 * comment or a state image. initWidget binds the views and hides the optional sections. setData
 * then shows only the sections whose data is non-empty, so it must run after initWidget.
 * showContentDelete reveals one more panel on its own, separate from setData.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ParOutCourseHomeworkDetail;
import com.daltaria.xiaoxin.utils.VoiceUtils;

public class ParCommitOrCorrentOutCourseHomeworkDescDelegate extends BaseAppDelegate {

    /**
     * 作业内容
     */
    @BindView(R.id.content)
    MTextView content;

    /**
     * 作业内容-图片
     */
    @BindView(R.id.ninegridLayout)
    NewNineGridlayout ninegridLayout;

    /**
     * 作业内容-声音
     */
    @BindView(R.id.rl_voice_item)
    View rlVoiceItem;

    /**
     * Icon handed to VoiceUtils.playVoice when the assignment's voice clip is tapped.
     */
    @BindView(R.id.voice_play)
    ImageView voicePlay;

    /**
     * Shows the assignment clip length from voiceLength with a ″ suffix.
     */
    @BindView(R.id.duration_par)
    TextView durationPar;

    /**
     * 题目要求
     */
    @BindView(R.id.ll_homework_require)
    LinearLayout llHomeworkRequire;

    /**
     * 我的解答
     */
    @BindView(R.id.ll_my_answer)
    LinearLayout llMyAnswer;

    @BindView(R.id.answer)
    MTextView answer;

    @BindView(R.id.stu_ninegrid)
    NewNineGridlayout stuNinegrid;

    @BindView(R.id.rl_voice_stu)
    RelativeLayout rlVoiceStu;

    /**
     * Icon handed to VoiceUtils.playVoice when the answer's voice clip is tapped.
     */
    @BindView(R.id.voice_play_stu)
    ImageView voicePlayStu;

    @BindView(R.id.duration_stu)
    TextView durationStu;

    /**
     * 哪位老师点评了你
     */
    @BindView(R.id.ll_name)
    LinearLayout llName;

    @BindView(R.id.icon)
    RectImageView icon;

    @BindView(R.id.name)
    TextView name;

    /**
     * 点评信息
     */
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;

    /**
     * Its star count is set from the numeric score in setData.
     */
    @BindView(R.id.stuRating)
    RatingBar stuRating;

    @BindView(R.id.star_label)
    TextView starLabel;

    @BindView(R.id.comment_label)
    TextView commentLabel;

    @BindView(R.id.comment_content)
    TextView commentContent;

    /**
     * Shown instead of the rating and comment when the score is missing or not all digits.
     */
    @BindView(R.id.state)
    ImageView state;

    /**
     * Not hidden by initWidget, so it starts with the layout's visibility until showContentDelete
     * makes it visible.
     */
    @BindView(R.id.content_delete)
    LinearLayout contentDelete;


    /**
     * Binding must come first, because every field stays null until ButterKnife fills it. The
     * optional sections start hidden so that setData only has to switch on the ones that have
     * data.
     */
    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        rlVoiceStu.setVisibility(View.GONE);
        llName.setVisibility(View.GONE);
        rlComment.setVisibility(View.GONE);
        rlVoiceItem.setVisibility(View.GONE);
        state.setVisibility(View.GONE);
        ninegridLayout.setVisibility(View.GONE);
        stuNinegrid.setVisibility(View.GONE);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_par_commit_correct_outcourse_homework_desc;
    }

    /**
     * Each section checks its own field, so any mix of text, voice and images can appear. Views
     * are only ever switched from gone to visible here, so a second call does not hide sections
     * that an earlier call showed.
     */
    public void setData(ParOutCourseHomeworkDetail homeworkDetail) {

        if (StringUtils.isEmpty(homeworkDetail.answerContent)) {
            answer.setVisibility(View.GONE);
        } else {
            answer.setMText(homeworkDetail.answerContent);
        }

        // The duration gets a ″ suffix, so an answerVoiceLength of "15" is shown as "15″". Tapping
        // the row plays answerVoice and passes voicePlayStu to the player.
        if (!StringUtils.isEmpty(homeworkDetail.answerVoice)) {
            rlVoiceStu.setVisibility(View.VISIBLE);
            durationStu.setText(String.format("%s″", homeworkDetail.answerVoiceLength));
            click(rlVoiceStu, o2 -> VoiceUtils.playVoice(voicePlayStu, homeworkDetail.answerVoice));
        }

        if (!StringUtils.isEmpty(homeworkDetail.answerImg)) {
            stuNinegrid.setVisibility(View.VISIBLE);
            // The grid width is the screen width minus 60dp. Tapping an image opens the viewer at
            // the tapped position with the same answerImg value.
            stuNinegrid.showPic(DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(60), homeworkDetail.answerImg,
                position -> WatchImagesActivity.navToWatchImages(getActivity(), homeworkDetail.answerImg, position));
        }

        // The score must be non-empty and made only of digits before anything is parsed. For
        // example, "4" takes the else branch, while "4.5" or "-1" show only the state image and
        // leave the teacher and comment sections hidden.
        if (StringUtils.isEmpty(homeworkDetail.score)
            || !TextUtils.isDigitsOnly(homeworkDetail.score)) {
            state.setVisibility(View.VISIBLE);
        } else {
            if (!StringUtils.isEmpty(homeworkDetail.teacherName)) {
                llName.setVisibility(View.VISIBLE);
                // A name that already ends in 老师 or 教师 is kept as it is; any other name gets 老师
                // appended, so "A" becomes "A老师".
                if (homeworkDetail.teacherName.endsWith("老师")
                    || homeworkDetail.teacherName.endsWith("教师")) {
                    name.setText(homeworkDetail.teacherName);
                } else {
                    name.setText(String.format("%s老师", homeworkDetail.teacherName));
                }
                // The default head image is used when no teacher picture is given.
                if (StringUtils.isEmpty(homeworkDetail.teacherPic)) {
                    icon.setImageResource(R.mipmap.common_default_head);
                } else {
                    LoadingImgUtil.loadimg(homeworkDetail.teacherPic, icon, true);
                }
            }
            rlComment.setVisibility(View.VISIBLE);
            // The digit check above is what lets this parse run; for example, a score of "3" gives
            // a bar of three stars.
            stuRating.setNumStars(Integer.parseInt(homeworkDetail.score));
            // An empty comment hides both the label and the text, so no empty heading is left.
            if (StringUtils.isEmpty(homeworkDetail.comment)) {

                commentLabel.setVisibility(View.GONE);
                commentContent.setVisibility(View.GONE);
            } else {
                commentContent.setText(homeworkDetail.comment);
            }
        }

        if (StringUtils.isEmpty(homeworkDetail.content)) {
            content.setVisibility(View.GONE);
        } else {
            content.setMText(homeworkDetail.content);
        }

        // Same pattern as the answer clip, but for the assignment's voice, using voicePlay and
        // voiceLength.
        if (!StringUtils.isEmpty(homeworkDetail.voice)) {
            rlVoiceItem.setVisibility(View.VISIBLE);
            click(rlVoiceItem, o2 -> VoiceUtils.playVoice(voicePlay, homeworkDetail.voice));
            durationPar.setText(String.format("%s″", homeworkDetail.voiceLength));
        }

        // Same width and viewer behaviour as the answer grid, but it uses sImg.
        if (!StringUtils.isEmpty(homeworkDetail.sImg)) {
            ninegridLayout.setVisibility(View.VISIBLE);
            ninegridLayout.showPic(DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(60), homeworkDetail.sImg,
                    position -> WatchImagesActivity.navToWatchImages(getActivity(), homeworkDetail.sImg, position));
        }
    }

    public void showContentDelete() {
        contentDelete.setVisibility(View.VISIBLE);
    }
}
