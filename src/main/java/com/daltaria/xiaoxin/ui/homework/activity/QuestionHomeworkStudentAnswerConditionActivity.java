/*
 * Shows one student's answers for one homework assignment. The static
 * navToQuestionHomeworkStudentAnswerCondition packs the homework and the student into Intent
 * extras. initEventAndData reads them back, titles the top bar with the student's name, and
 * requests the answers by class, assignment, school, subject and student ids. It passes the
 * result, along with both objects, to the delegate once the answer text has been cleaned.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.TeaHomeworkData;
import com.daltaria.xiaoxin.model.TeaQuestionHomeworkStudentAnswerListData;
import com.daltaria.xiaoxin.model.UnCommitStudentData;
import com.daltaria.xiaoxin.ui.homework.delegate.QuestionHomeworkStudentAnswerConditionDelegate;

public class QuestionHomeworkStudentAnswerConditionActivity extends MainBaseActivity<QuestionHomeworkStudentAnswerConditionDelegate> {

    /**
     * Both fields are kept so they reach the delegate alongside the server response.
     */
    private TeaHomeworkData.TeaHomeworkBean homework;
    private UnCommitStudentData studentData;


    /**
     * The two extra keys here must match the ones initEventAndData reads back with
     * getParcelableExtra.
     */
    public static void navToQuestionHomeworkStudentAnswerCondition(Context context, TeaHomeworkData.TeaHomeworkBean homework, UnCommitStudentData studentData) {
        Intent intent = new Intent(context, QuestionHomeworkStudentAnswerConditionActivity.class);
        intent.putExtra("extra_homeworkbean", homework);
        intent.putExtra("extra_frienddetail", studentData);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        homework = getIntent().getParcelableExtra("extra_homeworkbean");
        studentData = getIntent().getParcelableExtra("extra_frienddetail");

        // The title comes from the student's name, because initCustomTopbar sets no title.
        topBarBuilder.setTitle(studentData.name);

        JSONObject json = new JSONObject();
        json.put("classId", homework.classId);
        json.put("assignmentId", homework.assignmentId);
        json.put("schoolId", homework.schoolId);
        json.put("subjectId", homework.subjectId);
        json.put("studentId", studentData.studentId);


        MainApiService.Homework.getStudentAnswerById(this, json.toString())
                .subscribe(new NetworkSubscriber<TeaQuestionHomeworkStudentAnswerListData>() {


                    @Override
                    protected void onSuccess(TeaQuestionHomeworkStudentAnswerListData data) {
                        // A null response or null answerList skips the cleaning, but setData still
                        // runs, so the delegate receives the data exactly as returned.
                        if(data!=null&&data.answerList!=null){
                            for(TeaQuestionHomeworkStudentAnswerListData.AnswerListBean answerListBean:data.answerList){
                                // Only two passes run here, replaceExpression then
                                // replaceImageLabel; unlike the mention screen, there is no
                                // remove_p_tag pass.
                                answerListBean.context = StringUtils.replaceExpression(answerListBean.context);
                                answerListBean.context = StringUtils.replaceImageLabel(answerListBean.context);
                            }
                        }
                        viewDelegate.setData(data, homework, studentData);
                    }
                });

    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(o -> onBackPressed())
                .setBackgroundColor(Color.WHITE);
    }

    /**
     * Left empty because this activity declares no injected fields.
     */
    @Override
    protected void injectActivity() {

    }

    /**
     * Uses white with 0 as the last argument when dark status-bar mode is applied, otherwise black
     * with 255.
     */
    @Override
    protected void setStatusBar() {
        boolean isSetStatusDarkFlag = StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        if (isSetStatusDarkFlag) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);

        }
    }

    /**
     * Names the delegate type held in viewDelegate.
     */
    @Override
    protected Class<QuestionHomeworkStudentAnswerConditionDelegate> getDelegateClass() {
        return QuestionHomeworkStudentAnswerConditionDelegate.class;
    }
}
