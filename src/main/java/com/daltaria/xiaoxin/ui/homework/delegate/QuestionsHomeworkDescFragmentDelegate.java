/*
 * Renders one tab page of the homework summary. The page's position decides whether the list shows
 * one row per question or one row per student. initWidget binds the views and gives the list a
 * vertical LinearLayoutManager, and only after that does setData pick the adapter and the header
 * text. Tapping any row sends an action with a Bundle to interactiveListener, and the page hosting
 * this delegate decides where that leads.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.emoji.SmileyParser;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.TeaQuestionHomeworkDescData;
import com.daltaria.xiaoxin.model.UnCommitStudentData;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class QuestionsHomeworkDescFragmentDelegate extends BaseAppDelegate {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.first)
    TextView first;
    @BindView(R.id.time_of_answer)
    TextView timeOfAnswer;
    @BindView(R.id.right_rate)
    TextView rightRate;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_question_homework_subject_desc;
    }

    /**
     * Position 0 reads only questionBeanList and every other position reads only studentDatas, so
     * the unused list is never touched.
     */
    public void setData(int position, List<UnCommitStudentData> studentDatas, List<TeaQuestionHomeworkDescData.SQuestionBean> questionBeanList) {
        if (position == 0) {
            recycler.setAdapter(new SubjectDescAdapter(getActivity(), questionBeanList));
            // With five questions the header reads "题目(5)".
            first.setText("题目(" + "" + questionBeanList.size() + ")");
            // The answer-time column is hidden only on the question page, and the student branch
            // does not make it visible again.
            timeOfAnswer.setVisibility(View.GONE);
        } else {
            recycler.setAdapter(new ClassDescAdapter(getActivity(), studentDatas));
            first.setText(R.string.name);
        }
    }

    /**
     * Adapter with one row per student, showing the avatar, name, answer time as mm:ss and correct
     * rate.
     */
    class ClassDescAdapter extends CommonRecyclerAdapter<UnCommitStudentData> {

        private DecimalFormat format = new DecimalFormat("00");

        public ClassDescAdapter(Context context, List<UnCommitStudentData> data) {
            super(context, R.layout.layout_question_homework_class_desc_item, data);
        }


        @Override
        public void onUpdate(BaseAdapterHelper helper, UnCommitStudentData item, int position) {
            helper.setImageHead(R.id.icon, item.pic);
            helper.setText(R.id.name, item.name);
            helper.setText(R.id.time, formatTime(item.time));
            helper.setText(R.id.right_rate, item.correctRate + "%");

            // The listener is attached to the whole row and captures this row's item. The student
            // object travels as a Parcelable under "extra_frienddetail".
            QuestionsHomeworkDescFragmentDelegate.this.click(helper.getView(), (Consumer<Object>) o -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra_frienddetail", item);
                QuestionsHomeworkDescFragmentDelegate.this.interactiveListener.onInteractive("action_watch_student_answer_desc", bundle);
            });
        }

        /**
         * For example, 75 seconds gives "01:15" and 0 gives "00:00". A zero minute already pads to
         * "00", so no separate branch is needed for times under a minute.
         */
        private String formatTime(int time) {
            int minute = time / 60;
            int second = time % 60;
            return String.format(Locale.getDefault(), "%s:%s", format.format(minute), format.format(second));
        }
    }

    /**
     * Adapter with one row per question, showing a numbered type label, the question text and the
     * correct rate for that question.
     */
    class SubjectDescAdapter extends CommonRecyclerAdapter<TeaQuestionHomeworkDescData.SQuestionBean> {

        public SubjectDescAdapter(Context context, List<TeaQuestionHomeworkDescData.SQuestionBean> data) {
            super(context, R.layout.layout_question_homework_subject_desc_item, data);
        }


        @Override
        public void onUpdate(BaseAdapterHelper helper, TeaQuestionHomeworkDescData.SQuestionBean item, int position) {
            // Only the type "11" gets the single-choice label. Any other value, including null,
            // gets the judgement label, because the constant is on the left of equals.
            if("11".equals(item.type)){
                helper.setText(R.id.type, (position + 1) + ". " + mContext.getString(R.string.single_choose_subject));
            }else {
                helper.setText(R.id.type, (position + 1) + ". " + mContext.getString(R.string.judge_subject));
            }
            // The question text is parsed as HTML. An image getter built for this row's content
            // view is passed in so that image tags inside the text can be drawn.
            helper.setText(R.id.content, Html.fromHtml(item.context, SmileyParser.getHttpImageGetter((TextView) helper.getView(R.id.content)), null));
            helper.setText(R.id.right_rate, item.eachQuestionCorrect + "%");
            // Tapping the row sends the question id under "identify" for the answer-detail action.
            QuestionsHomeworkDescFragmentDelegate.this.click(helper.getView(), (Consumer<Object>) o -> {
                Bundle bundle = new Bundle();
                bundle.putString("identify", item.questionId);
                QuestionsHomeworkDescFragmentDelegate.this.interactiveListener.onInteractive("action_watch_subject_answer_desc", bundle);
            });
        }
    }
}
