/*
 * Fills each row of a list of students' out-of-course homework answers: avatar, name, submission
 * time, optional text, voice clip, picture grid, and the teacher's score and comment.
 * getItemViewType marks a lone placeholder item, and onUpdate leaves that row's layout unfilled.
 * Tapping a row's correct button posts an Event that carries the student item on the default RxBus
 * under a string key, so the correction is handled by whoever subscribes to that key.
 */
package com.daltaria.xiaoxin.ui.homework.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.OutCourseCommitData;
import com.daltaria.xiaoxin.utils.VoiceUtils;

import java.util.List;

public class TeaOutCourseHomeworkAnswerListAdapter extends CommonRecyclerAdapter<OutCourseCommitData.OutWorkBean.StudentListBean> {
    private int dp15;
    private int nineGridWidth = 0;

    public TeaOutCourseHomeworkAnswerListAdapter(Context context, List<OutCourseCommitData.OutWorkBean.StudentListBean> mData) {
        super(context, R.layout.layout_tea_out_course_homework_answer_item, mData);
        // The picture grid width is the screen width minus 60dp. For example, a 1080px screen at
        // density 3 gives 1080 - 180 = 900px, and every bind passes that width to showPic.
        nineGridWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(60);
        dp15 = DisplayUtils.dip2px(15);
    }


    @Override
    public void onUpdate(BaseAdapterHelper helper, final OutCourseCommitData.OutWorkBean.StudentListBean item, int position) {
        // Placeholder rows keep the layout_contentnull view as inflated and get no data.
        if (getItemViewType(position) != R.layout.layout_contentnull) {
            helper.setImageHead(R.id.icon, item.pic);
            helper.setText(R.id.name, item.name);
            helper.setText(R.id.time, TimeUtils.formatTime(item.createTime));
            helper.setVisible(R.id.ll_homework_require, View.GONE);

            // Every bind sets each optional section to visible or gone, because a recycled row
            // keeps the visibility left over from its previous item.
            if (StringUtils.isEmpty(item.answerContent)) {
                helper.setVisible(R.id.content, View.GONE);
            } else {
                helper.setVisible(R.id.content, View.VISIBLE);
                helper.setMText(R.id.content, item.answerContent);
            }
            if (StringUtils.isEmpty(item.voice)) {
                helper.setVisible(R.id.rl_voice_item, View.GONE);
            } else {
                helper.setVisible(R.id.rl_voice_item, View.VISIBLE);
                VoiceUtils.isVoicePlay(helper.getView(R.id.voice_play), item.voice);
                // The length is followed by a double-prime seconds mark, so "12" shows as 12″.
                helper.setText(R.id.duration_par, String.format("%s″", item.voiceLength));
                // Tapping the voice row plays item.voice and drives the voice_play view. The
                // listener is attached again on each bind.
                RxUtils.click(helper.getView(R.id.rl_voice_item), o -> VoiceUtils.playVoice(helper.getView(R.id.voice_play), item.voice));
            }

            helper.getView(R.id.homework_desc).setPadding(0, 0, 0, 0);
            if (!StringUtils.isEmpty(item.answerPic)) {
                helper.setVisible(R.id.ninegridLayout, View.VISIBLE);
                NewNineGridlayout gridlayout = (NewNineGridlayout) helper.getView(R.id.ninegridLayout);
                // The whole answerPic string goes to the grid. Tapping a picture opens the viewer
                // on the same string at the tapped index.
                gridlayout.showPic(nineGridWidth, item.answerPic, position1 -> WatchImagesActivity.navToWatchImages(mContext, item.answerPic, position1));
            } else {
                helper.setVisible(R.id.ninegridLayout, View.GONE);
            }

            //批改的评分和评语

            if (StringUtils.isEmpty(item.score)) {
                helper.setVisible(R.id.rl_comment, View.GONE);

            } else {

                // The score string is parsed as an int and used as the number of stars, so "4"
                // shows four stars. A score that is not numeric throws NumberFormatException
                // during binding.
                helper.setVisible(R.id.rl_comment, View.VISIBLE);
                RatingBar ratingBar = (RatingBar) helper.getView(R.id.ratingbar);
                ratingBar.setNumStars(Integer.parseInt(item.score));

                if (StringUtils.isEmpty(item.comment)) {
                    helper.setVisible(R.id.comment_label, View.GONE);
                    helper.setVisible(R.id.comment_content, View.GONE);
                } else {
                    helper.setVisible(R.id.comment_label, View.VISIBLE);
                    helper.setVisible(R.id.comment_content, View.VISIBLE);
                    helper.setText(R.id.comment_content, item.comment);
                }

            }


            // The correct button shows only when correctState is exactly "0". A null value, or any
            // other value, hides it.
            if ("0".equals(item.correctState)) {
                helper.setVisible(R.id.correct, View.VISIBLE);
            } else {
                helper.setVisible(R.id.correct, View.GONE);
            }
            // The listener is attached whether or not the button is visible. The posted event
            // carries this row's student item.
            RxUtils.click(helper.getView(R.id.correct), o -> {
                Event event = new Event("com.daltaria.xiaoxin.ui.homework.activity.TeaOutCourseHomeworkDescActivity.correct_homework", item);
                RxBus.getDefault().post(event);
            });
        }

    }


    @Override
    public int getItemViewType(int position) {
        // The list counts as empty when it holds exactly one item whose assignmentId is "-99".
        // That row then gets the placeholder layout id as its view type, and every other case uses
        // the base adapter's type.
        if (position == 0 && getItemCount() == 1
                && "-99"
                .equals(getItem(0).assignmentId)) {
            return R.layout.layout_contentnull;
        }
        return super.getItemViewType(position);
    }
}
