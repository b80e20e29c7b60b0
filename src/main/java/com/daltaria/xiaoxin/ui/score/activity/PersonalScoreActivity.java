/*
 * Shows one student's results for one exam. navToScorePersonal stores the exam, student, school
 * and exam name under the EXTRA_ keys. initEventAndData reads them back and calls the teacher
 * endpoint when loginType is 2 and the family endpoint otherwise, then passes the result and the
 * exam name to ScorePersonalDelegate. A BACK interaction from the delegate closes the screen, and
 * the status bar colour also follows loginType.
 */
package com.daltaria.xiaoxin.ui.score.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.ExamDetailData;
import com.daltaria.xiaoxin.ui.score.delegate.ScorePersonalDelegate;

import io.reactivex.Flowable;

public class PersonalScoreActivity extends MainBaseActivity<ScorePersonalDelegate> {

    /**
     * The delegate must send this exact tag through onInteractive for the back action to run.
     */
    public static final String BACK = "ScorePersonalActivity_BACK";

    public static final String EXTRA_EXAMID = "extra_examId";
    public static final String EXTRA_STUDENTID = "extra_studentId";
    public static final String EXTRA_SCHOOLID = "extra_schoolId";
    public static final String EXTRA_EXAMNAME = "extra_examName";

    public static void navToScorePersonal(Context context, String examId, String examName, String studentId, String schoolId) {
        Intent intent = new Intent(context, PersonalScoreActivity.class);
        intent.putExtra(EXTRA_EXAMID, examId);
        intent.putExtra(EXTRA_STUDENTID, studentId);
        intent.putExtra(EXTRA_SCHOOLID, schoolId);
        intent.putExtra(EXTRA_EXAMNAME, examName);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        String examId = getIntent().getStringExtra(EXTRA_EXAMID);
        String studentId = getIntent().getStringExtra(EXTRA_STUDENTID);
        String schoolId = getIntent().getStringExtra(EXTRA_SCHOOLID);
        // The exam name is not sent to the server; it is only passed on for display.
        String examName = getIntent().getStringExtra(EXTRA_EXAMNAME);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("examId", examId);
        jsonObject.put("studentId", studentId);
        jsonObject.put("schoolId", schoolId);

        Flowable<ResponseData<ExamDetailData>> flowable;
        // Both endpoints take the same JSON body and return the same response type, so one
        // subscriber serves either.
        if (Global.loginType == 2) {
            flowable = MainApiService.TeachScore.getStudentScores(this, jsonObject.toString());
        } else {
            flowable = MainApiService.FamilyExam.getStudentScores(this, jsonObject.toString());
        }
        flowable
                .subscribe(new NetworkSubscriber<ExamDetailData>() {
                    @Override
                    protected void onSuccess(ExamDetailData examDetailData) {
                        // Only non-2 login types check type. "1" reports the exam as deleted and
                        // "2" reports that the student did not take it; each shows a toast and
                        // leaves the view unfilled. Any other value, including null, falls through
                        // to display.
                        if (Global.loginType != 2) {
                            if ("1".equals(examDetailData.type)) {
                                ToastUtils.showToast("此次考试被删除");
                                return;
                            }else if("2".equals(examDetailData.type)){
                                ToastUtils.showToast("当前学生未参加本次考试");
                                return;
                            }
                        }

                        viewDelegate.setExamData(examDetailData, examName);
                    }
                });
    }

    @Override
    public void onInteractive(String tag, Bundle message) {
        // The base class handles the tag first, and tags other than BACK are ignored here. Because
        // the switch is on a String, tag must not be null.
        super.onInteractive(tag, message);
        switch (tag) {
            case BACK:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        // LoginType 2 uses color_0093e8, and every other login type uses color_ff6f26.
        int color = Global.loginType == 2 ?
                ContextCompat.getColor(this, R.color.color_0093e8) :
                ContextCompat.getColor(this, R.color.color_ff6f26);
        StatusBarUtil.setColor(this, color, 0);
    }

    @Override
    protected Class<ScorePersonalDelegate> getDelegateClass() {
        return ScorePersonalDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {

    }

    @Override
    protected void injectActivity() {
    }

    @Override
    protected boolean isShowToolBar() {
        // Returns false to the base class's toolbar check, and initCustomTopbar configures
        // nothing.
        return false;
    }
}
