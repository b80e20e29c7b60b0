/*
 * Shows a list of one student's answers to a question homework, one row per answered question,
 * where tapping a row opens that question's detail screen. initWidget binds the views and sets up
 * the list, so it must run before setData, which builds a fresh adapter from the answer list. The
 * adapter keeps the homework and student passed to setData and hands them, with the tapped answer,
 * to QuestionHomeworkStudentSubjectDescActivity.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.emoji.SmileyParser;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.TeaHomeworkData;
import com.daltaria.xiaoxin.model.TeaQuestionHomeworkStudentAnswerListData;
import com.daltaria.xiaoxin.model.UnCommitStudentData;
import com.daltaria.xiaoxin.ui.homework.activity.QuestionHomeworkStudentSubjectDescActivity;

import java.util.List;

public class QuestionHomeworkStudentAnswerConditionDelegate extends BaseAppDelegate {
    @BindView(R.id.recyclerlist)
    RecyclerView recyclerlist;

    @Override
    public void initWidget() {
        ButterKnife.bind(this,getRootView());
        recyclerlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider uses the common_ebebeb colour, and its size argument is 15dp converted to
        // pixels.
        recyclerlist.addItemDecoration(new LinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, ContextCompat.getColor(getActivity(), R.color.common_ebebeb), DisplayUtils.dip2px(15F)));
    }

    /**
     * A new adapter replaces any earlier one on each call, so calling it again redraws the whole
     * list from the new data.
     */
    public void setData(TeaQuestionHomeworkStudentAnswerListData data, TeaHomeworkData.TeaHomeworkBean homework, UnCommitStudentData studentData) {
        recyclerlist.setAdapter(new AnswerConditionAdapter(getActivity(), data.answerList, homework, studentData));
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_chooseatperson;
    }

    /**
     * It is an inner, non-static class, so onUpdate can reach the enclosing delegate's click and
     * getActivity.
     */
    class AnswerConditionAdapter extends CommonRecyclerAdapter<TeaQuestionHomeworkStudentAnswerListData.AnswerListBean> {
        private TeaHomeworkData.TeaHomeworkBean homework;
        private UnCommitStudentData studentData;

        public AnswerConditionAdapter(Context context, List<TeaQuestionHomeworkStudentAnswerListData.AnswerListBean> data,
                                      TeaHomeworkData.TeaHomeworkBean homework,UnCommitStudentData studentData) {
            super(context, R.layout.layout_question_homework_subject_desc_item, data);
            this.homework = homework;
            this.studentData = studentData;
        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, TeaQuestionHomeworkStudentAnswerListData.AnswerListBean item, int position) {
            // Both visibilities are set on every bind, so a recycled row never keeps a state left
            // by an earlier row.
            helper.setVisible(R.id.right_rate, View.GONE);
            helper.setVisible(R.id.result, View.VISIBLE);
            // Only the exact type "11" gets the single_choose_subject label; any other value, null
            // included, falls to judge_subject.
            if ("11".equals(item.type)){
                // The position is zero-based, so the first row reads "1. " and the third "3. ".
                helper.setText(R.id.type,(position + 1) + ". " + mContext.getString(R.string.single_choose_subject));
            }else {
                helper.setText(R.id.type,(position + 1) + ". " + mContext.getString(R.string.judge_subject));
            }
            // The image getter is tied to this row's content view, so images referenced in the
            // HTML load into that view.
            helper.setText(R.id.content, Html.fromHtml(item.context, SmileyParser.getHttpImageGetter((TextView) helper.getView(R.id.content)),null));
            // The result mark is selected only for iscorrect equal to "Y"; "N", null or anything
            // else leaves it unselected.
            helper.setSelected(R.id.result,"Y".equals(item.iscorrect));
            // The listener goes on the whole row view, and the lambda captures this row's item.
            QuestionHomeworkStudentAnswerConditionDelegate.this.click(helper.getView(), o -> QuestionHomeworkStudentSubjectDescActivity.navToQuestionHomeworkStudentSubjectDesc(getActivity(),
                    homework, item,studentData));
        }
    }
}
