/*
 * Fragment shared by two views of a teacher's homework, one built from student entries and one
 * from question entries. Each factory stores its own list under its own key, together with the
 * homework and a position. When the fragment is built through a factory, lazyLoadData reads the
 * other key as absent, so that list is null, and the delegate receives both lists. Actions
 * reported back through onInteractive open either a per-question answer page or a per-student
 * answer page for the stored homework.
 */
package com.daltaria.xiaoxin.ui.homework.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.model.TeaHomeworkData;
import com.daltaria.xiaoxin.model.TeaQuestionHomeworkDescData;
import com.daltaria.xiaoxin.model.UnCommitStudentData;
import com.daltaria.xiaoxin.ui.homework.activity.QuestionHomeworkStudentAnswerConditionActivity;
import com.daltaria.xiaoxin.ui.homework.activity.QuestionHomeworkSubjectAnswerDescActivity;
import com.daltaria.xiaoxin.ui.homework.delegate.QuestionsHomeworkDescFragmentDelegate;

import java.util.ArrayList;
import java.util.List;

public class QuestionsHomeworkDescFragment extends MainBaseFragment<QuestionsHomeworkDescFragmentDelegate> {


    public static final String ACTION_WATCH_SUBJECT_ANSWER_DESC = "action_watch_subject_answer_desc";
    public static final String ACTION_WATCH_STUDENT_ANSWER_DESC = "action_watch_student_answer_desc";


    public static final String EXTRA_STUDENT_DATA = "extra_student";
    public static final String EXTRA_SUBJECT_DATA = "extra_subject";
    private List<UnCommitStudentData> studentDatas;
    List<TeaQuestionHomeworkDescData.SQuestionBean> questionBeanList;
    private TeaHomeworkData.TeaHomeworkBean homework;
    /**
     * Stays -1 until lazyLoadData replaces it with the argument value; getInt returns 0 if the
     * "position" key is missing.
     */
    private int position = -1;


    public static QuestionsHomeworkDescFragment getStuInstance(TeaHomeworkData.TeaHomeworkBean homework, List<UnCommitStudentData> studentDatas, int position) {
        QuestionsHomeworkDescFragment sf = new QuestionsHomeworkDescFragment();
        Bundle bundle = new Bundle();
        // The cast requires an ArrayList; other List types throw ClassCastException here, and the
        // same holds for the question list below.
        bundle.putParcelableArrayList(EXTRA_STUDENT_DATA, (ArrayList<? extends Parcelable>) studentDatas);
        bundle.putParcelable("extra_homeworkbean", homework);
        bundle.putInt("position", position);
        sf.setArguments(bundle);
        return sf;
    }


    public static QuestionsHomeworkDescFragment getSubInstance(TeaHomeworkData.TeaHomeworkBean homework, List<TeaQuestionHomeworkDescData.SQuestionBean> questionBeanList, int position) {
        QuestionsHomeworkDescFragment sf = new QuestionsHomeworkDescFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_SUBJECT_DATA, (ArrayList<? extends Parcelable>) questionBeanList);
        bundle.putParcelable("extra_homeworkbean", homework);
        bundle.putInt("position", position);
        sf.setArguments(bundle);
        return sf;
    }


    @Override
    protected void injectFragment() {

    }

    @Override
    public void lazyLoadData(View view) {
        Bundle bundle = getArguments();
        // These fields are assigned only here, so homework is still null if onInteractive runs
        // before lazyLoadData.
        position = bundle.getInt("position");
        studentDatas = bundle.getParcelableArrayList(EXTRA_STUDENT_DATA);
        questionBeanList = bundle.getParcelableArrayList(EXTRA_SUBJECT_DATA);
        homework = bundle.getParcelable("extra_homeworkbean");
        viewDelegate.setData(position, studentDatas,questionBeanList);
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {

        if (ACTION_WATCH_SUBJECT_ANSWER_DESC.equals(action)) {
            // The bundle sent with this action is expected to carry the question's "identify"
            // string; getString yields null if that key is absent.
            QuestionHomeworkSubjectAnswerDescActivity.navToQuestionHomeworkSubjectAnswerDesc(mContent, homework, bundle.getString("identify"));
        } else if (ACTION_WATCH_STUDENT_ANSWER_DESC.equals(action)) {
            // For this action the bundle must carry the student under "extra_frienddetail"; the
            // cast fails if that entry holds another Parcelable type.
            QuestionHomeworkStudentAnswerConditionActivity.navToQuestionHomeworkStudentAnswerCondition(mContent, homework, (UnCommitStudentData) bundle.getParcelable("extra_frienddetail"));
        }
    }

    @Override
    protected Class<QuestionsHomeworkDescFragmentDelegate> getDelegateClass() {
        return QuestionsHomeworkDescFragmentDelegate.class;
    }
}
