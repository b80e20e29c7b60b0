/*
 * Binds parent-side homework list rows. Each row shows a subject badge, a title, optional text and
 * a voice note, the assigning teacher and time, a state icon, and a day header that appears only
 * where the day changes from the row above. Tapping a row opens one of four detail screens, chosen
 * by homework type and submit state. onUpdate reads the previous item through getItem, so the
 * headers depend on the list order the caller supplies.
 */
package com.daltaria.xiaoxin.ui.main.adapter;

import android.content.Context;
import android.view.View;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ParHomeworkData;
import com.daltaria.xiaoxin.ui.homework.activity.ParCommitOrCorrentOutCourseHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionHomeworkNotFinishDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionsHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParUncommitOutCourseHomeworkDescActivity;
import com.daltaria.xiaoxin.utils.VoiceUtils;

import java.util.List;
import java.util.Locale;

/**
 * Rows use layout_homework_item, and "0" in sType, submitState and correctState is the flag value
 * compared throughout.
 */
public class ParHomeworkAdapter extends CommonRecyclerAdapter<ParHomeworkData.HomeworkBean> {
    public static final String ZERO = "0";
    /**
     * Weekday names are loaded once from resources and passed to TimeUtils.getWeekByTime for every
     * row.
     */
    private String[] weeks;
    /**
     * Paddings are converted to pixels once in the constructor rather than on every bind.
     */
    private int dp10;
    private int dp15;
    private int dp20;

    public ParHomeworkAdapter(Context context, List<ParHomeworkData.HomeworkBean> data) {
        super(context, R.layout.layout_homework_item, data);
        weeks = context.getResources().getStringArray(R.array.weeks);
        dp10 = DisplayUtils.dip2px(10);
        dp15 = DisplayUtils.dip2px(15);
        dp20 = DisplayUtils.dip2px(20);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, ParHomeworkData.HomeworkBean item, int position) {
        // The item layout also holds a teacher block. Hiding it and showing the parent block on
        // every bind keeps a recycled view from leaving the other block visible.
        helper.setVisible(R.id.rl_teacher_homework_content, View.GONE);
        helper.setVisible(R.id.rl_parent_homework_content, View.VISIBLE);
        // When sType is "0" the badge is a fixed single character. Otherwise it is the first
        // character of subjectName, so a five-character subject name yields only its first
        // character.
        if (ZERO.equals(item.sType)) {
            helper.setText(R.id.homework_type_par, "课");
        } else if (!StringUtils.isEmpty(item.subjectName)) {
            helper.setText(R.id.homework_type_par, item.subjectName.substring(0, 1));
        }else{
            helper.setText(R.id.homework_type_par, item.subjectName);
        }
        if (StringUtils.isEmpty(item.sName)) {
            helper.setVisible(R.id.title_par, View.GONE);
        } else {
            helper.setText(R.id.title_par, item.sName);
            helper.setVisible(R.id.title_par, View.VISIBLE);
        }
        // The listener captures this row's item. sType picks the homework family ("0" versus any
        // other value), and submitState "0" picks the not-yet-submitted screen. For example, sType
        // "0" with submitState "1" opens the committed-or-corrected screen.
        RxUtils.click(helper.getView(R.id.rl_parent_homework_content), o -> {
            if (ZERO.equals(item.sType)) {
                if (ZERO.equals(item.submitState)) {
                    ParUncommitOutCourseHomeworkDescActivity.navToParUncommitOutCourseHomeworkDesc(mContext, item);
                } else {
                    ParCommitOrCorrentOutCourseHomeworkDescActivity.navToParCommitOrCorrentOutCourseHomeworkDesc(mContext,item);
                }
            } else {
                if (ZERO.equals(item.submitState)) {
                    ParQuestionHomeworkNotFinishDescActivity.navToParQuestionHomeworkNotFinishDesc(mContext, item);
                } else {
                    ParQuestionsHomeworkDescActivity.navToQuestionsHomeworkDesc(mContext, item);
                }

            }
        });

        // Visibility follows whether content is empty. The text is assigned in both cases, so a
        // recycled row does not keep old content.
        helper.setVisible(R.id.content_par, !StringUtils.isEmpty(item.content));
        helper.setMText(R.id.content_par, item.content);
        if (StringUtils.isEmpty(item.voice)) {
            helper.setVisible(R.id.rl_voice_item, View.GONE);
        } else {
            VoiceUtils.isVoicePlay(helper.getView(R.id.voice_play), item.voice);
            // voiceLength is shown with a seconds mark appended, so 12 becomes 12″.
            helper.setText(R.id.duration_par, String.format("%s″", item.voiceLength));
            helper.setVisible(R.id.rl_voice_item, View.VISIBLE);
            RxUtils.click(helper.getView(R.id.rl_voice_item), o ->
                    VoiceUtils.playVoice(helper.getView(R.id.voice_play), item.voice)
            );
        }
        // createTime is parsed with TimeUtils.YYYYMMDDHHMMSS. This line shows its hours and
        // minutes after the creator name, and the week and date lines below reuse the same
        // timestamp.
        helper.setText(R.id.teacher_par, String.format(Locale.getDefault(), "%s老师 %s布置", item.creatorName, TimeUtils.stringDateToStringDate(item.createTime, TimeUtils.YYYYMMDDHHMMSS, TimeUtils.HHMM)));
        helper.setText(R.id.week, TimeUtils.getWeekByTime(item.createTime, weeks));
        helper.setText(R.id.date, TimeUtils.stringDateToStringDate(item.createTime, TimeUtils.YYYYMMDDHHMMSS, TimeUtils.MM_DD));
        // The state icon follows a priority order. An unsubmitted item shows unsubmitted whatever
        // its correctState. A submitted item with correctState "0" shows pending correction, and
        // anything else shows graded, so submitState "1" with correctState "2" gives graded.
        if (ZERO.equals(item.submitState)) {
            helper.setImageResource(R.id.state_par, R.mipmap.icon_operation_unsubmitted);
        } else if (ZERO.equals(item.correctState)) {
            helper.setImageResource(R.id.state_par, R.mipmap.icon_operation_pendingchange);
        } else {
            helper.setImageResource(R.id.state_par, R.mipmap.icon_operation_graded);
        }
        // The first row always starts a new day group, so it shows the week and date with the
        // larger dp20 top padding.
        if (position == 0) {
            helper.getView().setPadding(0, dp20, dp15, 0);
            helper.setVisible(R.id.week, View.VISIBLE);
            helper.setVisible(R.id.date, View.VISIBLE);
        } else {
            ParHomeworkData.HomeworkBean preItem = getItem(position - 1);
            // items from the same day as the previous one hide their date header
            if (preItem.createTime.substring(0, 10).equals(item.createTime.substring(0, 10))) {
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

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
