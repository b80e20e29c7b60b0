/*
 * Binds teacher homework entries to rows that hold both a teacher block and a parent block,
 * showing only the teacher block. An entry with an empty subjectId is treated as out-of-course
 * homework and opens TeaOutCourseHomeworkDescActivity; any other entry opens
 * QuestionsHomeworkDescActivity. Rows are grouped by day by comparing each entry's homeworkTime
 * with the previous entry's. Every view state is set on both branches because rows are recycled
 * and keep whatever the last bound item left in them.
 */
package com.daltaria.xiaoxin.ui.main.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.TeaHomeworkData;
import com.daltaria.xiaoxin.ui.homework.activity.QuestionsHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.TeaOutCourseHomeworkDescActivity;
import com.daltaria.xiaoxin.utils.VoiceUtils;

import java.util.List;
import java.util.Locale;

/**
 * 功能：教师作业适配器
 */

public class HomeworkAdapter extends CommonRecyclerAdapter<TeaHomeworkData.TeaHomeworkBean> {

    /**
     * Weekday labels passed to TimeUtils.getWeekByTime to turn a homework time into the week text.
     */
    private String[] weeks;

    /**
     * The counts arrive as strings, so zero is detected by comparing against "0" rather than by
     * parsing.
     */
    private final String ZERO = "0";

    /**
     * Pixel paddings are computed once here rather than on every bind: dp20 tops the first row of
     * a day, dp10 tops later rows of the same day, and dp15 is the right padding.
     */
    private int dp10;
    private int dp15;
    private int dp20;

    public HomeworkAdapter(Context context, List<TeaHomeworkData.TeaHomeworkBean> data) {
        super(context, R.layout.layout_homework_item, data);

        weeks = context.getResources().getStringArray(R.array.weeks);

        dp10 = DisplayUtils.dip2px(10);
        dp15 = DisplayUtils.dip2px(15);
        dp20 = DisplayUtils.dip2px(20);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, TeaHomeworkData.TeaHomeworkBean item, int position) {
        helper.setVisible(R.id.rl_teacher_homework_content, View.VISIBLE);
        helper.setVisible(R.id.rl_parent_homework_content, View.GONE);


        if (StringUtils.isEmpty(item.subjectId)) {
            helper.setText(R.id.homework_type_tea, "课");
            helper.setTextRes(R.id.title_tea, R.string.outcourse_homework);

            // The uncorrected badge appears only when both submittedNum and uncheckNum are
            // non-empty and not "0". For example, submitted "5" with unchecked "2" shows it, while
            // submitted "0" hides it whatever uncheckNum says.
            if (StringUtils.isEmpty(item.submittedNum) || ZERO.equals(item.submittedNum)) {
                helper.setVisible(R.id.uncorrect_count, View.GONE);
            } else {
                if (StringUtils.isEmpty(item.uncheckNum) || ZERO.equals(item.uncheckNum)) {
                    helper.setVisible(R.id.uncorrect_count, View.GONE);
                } else {
                    helper.setVisible(R.id.uncorrect_count, View.VISIBLE);
                    helper.setText(R.id.uncorrect_count, Html.fromHtml(String.format(Locale.getDefault(), mContext.getString(R.string.homework_uncheck_statistics), item.uncheckNum)));
                }
            }
            RxUtils.click(helper.getView(R.id.rl_teacher_homework_content), o -> TeaOutCourseHomeworkDescActivity.navToTeaOutCourseHomeworkDesc(mContext, item));
        } else {
            // The first character of subjectName is the badge text, so question homework needs a
            // non-empty subjectName.
            helper.setText(R.id.homework_type_tea, item.subjectName.substring(0, 1));
            helper.setText(R.id.title_tea, item.assignmentName);

            // Question homework never shows the uncorrected badge.
            helper.setVisible(R.id.uncorrect_count, View.GONE);
            RxUtils.click(helper.getView(R.id.rl_teacher_homework_content), o -> QuestionsHomeworkDescActivity.navToQuestionsHomeworkDesc(mContext, item));
        }

        // The counts are compared as strings. "28" of "30" shows the statistics and "30" of "30"
        // shows "全部提交", but "0" of "0" still shows statistics. A null submittedNum also shows statistics.
        if (ZERO.equals(item.submittedNum) || item.submittedNum == null || !item.submittedNum.equals(item.classAllNum)) {
            helper.setText(R.id.commit_count, Html.fromHtml(String.format(Locale.getDefault(), mContext.getString(R.string.homework_submit_statistics), item.submittedNum, item.classAllNum)));
        } else {
            helper.setText(R.id.commit_count, "全部提交");
        }

        // With no voice clip the row is hidden, so the click listener bound below cannot fire.
        // Otherwise the length is shown with a ″ suffix, so "12" becomes "12″".
        if (StringUtils.isEmpty(item.voice)) {
            helper.setVisible(R.id.rl_voice_tea, View.GONE);
        } else {
            VoiceUtils.isVoicePlay(helper.getView(R.id.tea_voice_anim), item.voice);
            helper.setText(R.id.duration, String.format("%s″", item.voiceLength));
            helper.setVisible(R.id.rl_voice_tea, View.VISIBLE);
        }

        RxUtils.click(helper.getView(R.id.rl_voice_tea), o -> VoiceUtils.playVoice(helper.getView(R.id.tea_voice_anim), item.voice));


        // Assignment content is shown only when it is non-empty.
        helper.setVisible(R.id.content_tea, StringUtils.isEmpty(item.assignmentContent) ? false : true);

        helper.setMText(R.id.content_tea, item.assignmentContent);
        // The time is reformatted from the YYYYMMDDHHMMSS pattern to HHMM, and "布置" is appended.
        helper.setText(R.id.time, TimeUtils.stringDateToStringDate(item.homeworkTime, TimeUtils.YYYYMMDDHHMMSS, TimeUtils.HHMM) + "布置");

        helper.setText(R.id.week, TimeUtils.getWeekByTime(item.homeworkTime, weeks));
        helper.setText(R.id.date, TimeUtils.stringDateToStringDate(item.homeworkTime, TimeUtils.YYYYMMDDHHMMSS, TimeUtils.MM_DD));

        // The first row always shows the week and date with dp20 top padding. A later row whose
        // homeworkTime shares its first 10 characters with the previous row's counts as the same
        // day. Its week and date become INVISIBLE, which keeps their space so the columns stay
        // aligned, and its top padding shrinks to dp10. This needs each homeworkTime to be at
        // least 10 characters long.
        if (position == 0) {
            helper.getView().setPadding(0, dp20, dp15, 0);
            helper.setVisible(R.id.week, View.VISIBLE);
            helper.setVisible(R.id.date, View.VISIBLE);
        } else {
            TeaHomeworkData.TeaHomeworkBean preItem = getItem(position - 1);

            if (preItem.homeworkTime.substring(0, 10).equals(item.homeworkTime.substring(0, 10))) {
                helper.getView().setPadding(0, dp10, dp15, 0);
                helper.setVisible(R.id.week, View.INVISIBLE);
                helper.setVisible(R.id.date, View.INVISIBLE);
            } else {
                helper.getView().setPadding(0, dp20, dp15, 0);
                helper.setVisible(R.id.week, View.VISIBLE);
                helper.setVisible(R.id.date, View.VISIBLE);
            }
        }
    }
}
