/*
 * Lists the students who have not handed in a homework. The launcher passes the homework, and
 * initEventAndData posts its school, class, assignment and subject ids and its publish time to the
 * server. The returned list goes to the view delegate unchanged. No loading dialog is shown here.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.TeaHomeworkData;
import com.daltaria.xiaoxin.model.UnCommitStudentData;
import com.daltaria.xiaoxin.ui.homework.delegate.QuestionHomeworkUnCommitDelegate;

import java.util.List;

public class QuestionHomeworkUnCommitActivity extends MainBaseActivity<QuestionHomeworkUnCommitDelegate> {

    /**
     * Read from the intent in initEventAndData; it must be present, because its ids are read right
     * away.
     */
    private TeaHomeworkData.TeaHomeworkBean homework;

    /**
     * The key "extra_homeworkbean" must match the one read in initEventAndData.
     */
    public static void navToQuestionHomeworkUnCommit(Context context, TeaHomeworkData.TeaHomeworkBean bean) {
        Intent intent = new Intent(context, QuestionHomeworkUnCommitActivity.class);
        intent.putExtra("extra_homeworkbean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        homework = getIntent().getParcelableExtra("extra_homeworkbean");

        JSONObject json = new JSONObject();
        json.put("schoolId", homework.schoolId);
        json.put("classId", homework.classId);
        json.put("assignmentId", homework.assignmentId);
        json.put("subjectId", homework.subjectId);
        // The publishTime value comes from the homework's homeworkTime field.
        json.put("publishTime", homework.homeworkTime);
        // The list reaches setData exactly as returned, with no filtering or sorting. Failures go
        // to the NetworkSubscriber's error handling instead of onSuccess.
        MainApiService.Homework.getUnStudentList(this, json.toString())
                .compose(RxUtils.rxSchedulerHelper(this))
                .subscribe(new NetworkSubscriber<List<UnCommitStudentData>>() {
                    @Override
                    protected void onSuccess(List<UnCommitStudentData> data) {
                        viewDelegate.setData(data);
                    }
                });
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333)).setLeftClickListener(object -> onBackPressed())
                .setTitle("未交作业").setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void setStatusBar() {
        // If dark status-bar content can be set, the bar is made white; otherwise a black bar is
        // used.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    /**
     * Left empty, so nothing is injected for this screen.
     */
    @Override
    protected void injectActivity() {

    }

    @Override
    protected Class<QuestionHomeworkUnCommitDelegate> getDelegateClass() {
        return QuestionHomeworkUnCommitDelegate.class;
    }
}
