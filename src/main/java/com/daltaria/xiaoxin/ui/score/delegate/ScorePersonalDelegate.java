/*
 * Drives the personal exam score screen. initWidget binds the layout's views with ButterKnife,
 * picks the header background by Global.loginType and sets up a vertical list with dividers.
 * setExamData then fills the name, exam, score, rank and summary texts and picks one of two row
 * adapters for the subject scores. setExamData uses the views bound in initWidget, so it must be
 * called after it. Both methods branch on Global.loginType, treating 2 as one case and every other
 * value as the other.
 */
package com.daltaria.xiaoxin.ui.score.delegate;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ExamDetailData;

import java.util.List;
import java.util.Locale;

public class ScorePersonalDelegate extends BaseAppDelegate {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ivTitle)
    ImageView ivTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.exam)
    TextView exam;
    @BindView(R.id.total_score)
    TextView totalScore;
    @BindView(R.id.rank)
    TextView rank;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.label_rank)
    TextView labelRank;


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_score_personal;
    }

    @Override
    public void initWidget() {
        // Binding must come first, because every annotated field stays null until ButterKnife
        // fills it from the root view.
        ButterKnife.bind(this, getRootView());
        // Any value other than 2 takes this branch, so the rank column gets the average-score
        // caption to match what setExamData writes into it.
        if (Global.loginType != 2) {
            ivTitle.setBackgroundResource(R.mipmap.score_bg_orange);
            labelRank.setText("平均分");
        } else {
            ivTitle.setBackgroundResource(R.mipmap.score_bg_blue);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Draws dividers between rows in the common_ebebeb colour, with 15dp converted to pixels
        // for the screen density.
        recyclerView.addItemDecoration(new LinearItemDecoration(getActivity(),
                1,
                ContextCompat.getColor(getActivity(),R.color.common_ebebeb),
                DisplayUtils.dip2px(15.0F)));

        // Sends the back icon through the activity's own back handling, so whatever back logic the
        // activity has still runs.
        RxUtils.click(ivBack, o -> {
            getActivity().onBackPressed();
        });
    }

    public void setExamData(ExamDetailData examDetailData, String examName) {
        // examDetailData.score and examDetailData.exam are dereferenced without checks, so both
        // must be non-null.
        name.setText(examDetailData.score.studentName);
        exam.setText(examName);
        totalScore.setText(examDetailData.score.sTotalScore);

        //老师
        if (Global.loginType == 2) {
            // For loginType 2 the rank view shows the student's rank; otherwise it shows the exam
            // average, and the summary then leaves the average out.
            rank.setText(String.valueOf(examDetailData.score.sRank));
            // The default locale governs how the %d participant count is rendered.
            detail.setText(String.format(Locale.getDefault(),
                    "%d人参加考试，平均分%s分，最高分%s",
                    examDetailData.exam.sTotalNum,
                    examDetailData.exam.sAverageScore,
                    examDetailData.exam.sHighestScore));
        } else { //家长
            rank.setText(String.valueOf(examDetailData.exam.sAverageScore));
            detail.setText(String.format(Locale.getDefault(),
                    "%d人参加考试，最高分%s",
                    examDetailData.exam.sTotalNum,
                    examDetailData.exam.sHighestScore));
        }

        // The family list wins when both lists have items; if both are null or empty no adapter is
        // set and the list keeps whatever it showed before.
        if (examDetailData.score.familyScoreDetailDTOs != null
                && !examDetailData.score.familyScoreDetailDTOs.isEmpty()) {
            recyclerView.setAdapter(new ParPersonalScoreAdapter(getActivity(),
                    examDetailData.score.familyScoreDetailDTOs));
        } else if (examDetailData.score.teachScoreDetailDTOs != null
                && !examDetailData.score.teachScoreDetailDTOs.isEmpty()) {
            recyclerView.setAdapter(new TeaPersonalScoreAdapter(getActivity(),
                    examDetailData.score.teachScoreDetailDTOs));
        }
    }

    /**
     * Both adapters bind subject name and subject score into the same row layout and differ only
     * in the item type they accept.
     */
    private class TeaPersonalScoreAdapter extends CommonRecyclerAdapter<ExamDetailData.ScoreBean.TeachScoreDetailDTOBean> {
        private TeaPersonalScoreAdapter(Context context, List<ExamDetailData.ScoreBean.TeachScoreDetailDTOBean> data) {
            super(context, R.layout.score_personal_listview, data);
        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, ExamDetailData.ScoreBean.TeachScoreDetailDTOBean item, int position) {
            helper.setText(R.id.subject, item.subjectName);
            helper.setText(R.id.score, item.sSubjectScore);
        }
    }

    private class ParPersonalScoreAdapter extends
            CommonRecyclerAdapter<ExamDetailData.ScoreBean.FamilyScoreDetailDTOBean> {
        private ParPersonalScoreAdapter(Context context, List<ExamDetailData.ScoreBean.FamilyScoreDetailDTOBean> data) {
            super(context, R.layout.score_personal_listview, data);

        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, ExamDetailData.ScoreBean.FamilyScoreDetailDTOBean item, int position) {
            helper.setText(R.id.subject, item.subjectName);
            helper.setText(R.id.score, item.sSubjectScore);
        }
    }
}
