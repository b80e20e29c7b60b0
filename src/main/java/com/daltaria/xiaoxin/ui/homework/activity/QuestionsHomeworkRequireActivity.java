/*
 * Shows the requirements of one question homework. The bean from the intent supplies the class and
 * assignment ids for a getWork request, and the returned work is handed straight to the delegate.
 * Any playback started through MediaUtil is stopped whenever the screen pauses.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.OutCourseCommitData;
import com.daltaria.xiaoxin.model.TeaHomeworkData;
import com.daltaria.xiaoxin.ui.homework.delegate.QuestionsHomeworkRequireDelegate;
import com.tencent.qcloud.utils.MediaUtil;

public class QuestionsHomeworkRequireActivity extends MainBaseActivity<QuestionsHomeworkRequireDelegate>{

    private TeaHomeworkData.TeaHomeworkBean homework;

    /**
     * No new-task flag is added here, unlike navToQuestionsHomeworkDesc; the caller in
     * onInteractive passes the activity itself.
     */
    public static void navToQuestionHomeworkRequire(Context context, TeaHomeworkData.TeaHomeworkBean homework){
        Intent intent = new Intent(context, QuestionsHomeworkRequireActivity.class);
        intent.putExtra("extra_homeworkbean", homework);
        context.startActivity(intent);
    }

    /**
     * Left empty because this screen has no injected fields.
     */
    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {

        homework = getIntent().getParcelableExtra("extra_homeworkbean");

        // Sends only the class id, the assignment id and the fixed sType "1", the same keys and
        // values as the description request minus school, subject and time.
        JSONObject json = new JSONObject();
        json.put("fClassId", homework.classId);
        json.put("pId", homework.assignmentId);
        json.put("sType", "1");
        MainApiService.Homework.getWork(this, json.toString())
        .subscribe(new NetworkSubscriber<OutCourseCommitData.OutWorkBean>() {
            @Override
            protected void onSuccess(OutCourseCommitData.OutWorkBean outCourseCommitData) {
                // The result goes straight to the delegate and is not kept in a field.
                viewDelegate.setData(outCourseCommitData);
            }
        });
    }

    @Override
    protected void initCustomTopbar() {

        // The title is a fixed string here, not taken from the homework.
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
        .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
        .setLeftClickListener(o -> onBackPressed())
        .setTitle("作业要求")
        .setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void setStatusBar() {

        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected Class<QuestionsHomeworkRequireDelegate> getDelegateClass() {
        return QuestionsHomeworkRequireDelegate.class;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playback started through MediaUtil, so audio does not continue once this
        // screen leaves the foreground.
        MediaUtil.getInstance().stop();
    }
}
