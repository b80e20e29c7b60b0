/*
 * Shows an unfinished question homework before it is answered. initEventAndData reads the
 * launching homework bean, requests the first page of its questions, normalises each item's answer
 * options, keeps the result and passes it to the view delegate. When the delegate raises
 * ACTION_START_ANSWER after the data has arrived, the processed question list and the bean go to
 * the practice screen. Server code 4006 shows the content-deleted view and broadcasts the homework
 * pId, and pausing stops media playback.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.ParHomeworkData;
import com.daltaria.xiaoxin.model.ParQuestionHomeworkDescData;
import com.daltaria.xiaoxin.ui.homework.delegate.ParQuestionHomeworkNotFinishDescDelegate;
import com.tencent.qcloud.utils.MediaUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class ParQuestionHomeworkNotFinishDescActivity extends MainBaseActivity<ParQuestionHomeworkNotFinishDescDelegate> {
    /**
     * Event name the delegate sends through onInteractive to open the practice screen.
     */
    public static final String ACTION_START_ANSWER = "action_start_answer";

    @Inject
    UserPreference userPreference;
    private ParHomeworkData.HomeworkBean homeworkBean;
    /**
     * Stays null until the list request succeeds; onInteractive treats a non-null value as the
     * sign that the questions are ready.
     */
    private ParQuestionHomeworkDescData homeworkDescData;

    public static void navToParQuestionHomeworkNotFinishDesc(Context context, ParHomeworkData.HomeworkBean homeworkBean) {
        Intent i = new Intent(context, ParQuestionHomeworkNotFinishDescActivity.class);
        i.putExtra("extra_homeworkbean", homeworkBean);
        context.startActivity(i);
    }

    @Override
    protected void initEventAndData() {
        homeworkBean = getIntent().getParcelableExtra("extra_homeworkbean");

        // Fills a missing student id: loginType 1 takes it from userPreference, and any other
        // value takes the inherited uid.
        if (StringUtils.isEmpty(homeworkBean.studentId)) {
            homeworkBean.studentId = Global.loginType == 1 ? userPreference.getCurrentStudentId() : uid;
        }

        JSONObject jsonObject = new JSONObject();
        // Only the first page, with at most 20 rows, is requested; this screen makes no request
        // for further pages.
        jsonObject.put("page", 1);
        jsonObject.put("rows", 20);
        jsonObject.put("schoolId", homeworkBean.schoolId);
        jsonObject.put("classId", homeworkBean.classId);
        jsonObject.put("studentId", homeworkBean.studentId);
        // The homework's pId is sent as assignmentId.
        jsonObject.put("assignmentId", homeworkBean.pId);
        jsonObject.put("subjectType", homeworkBean.subjectType);
        jsonObject.put("submitState", homeworkBean.submitState);

        MainApiService.ParHomework.listSubjectData(this, jsonObject.toString()).subscribe(new NetworkSubscriber<ParQuestionHomeworkDescData>() {
            @Override
            protected void onSuccess(ParQuestionHomeworkDescData homeworkDescData) {
                for (ParQuestionHomeworkDescData.PageBean.ListBean listBean : homeworkDescData.page.list) {
                    // For type "2" items the answer list gets a second option with iscorrect "N".
                    // If the first entry's content is "1", a "0" entry is appended; otherwise a
                    // "1" entry is inserted in front. Starting from a single "1" or a single "0",
                    // both paths end as ["1", "0"]. The list must hold at least one entry, because
                    // get(0) is read first.
                    if ("2".equals(listBean.type)) {
                        ParQuestionHomeworkDescData.PageBean.ListBean.ListTitleAnswerDataBean dataBean = listBean.listTitleAnswerData.get(0);
                        ParQuestionHomeworkDescData.PageBean.ListBean.ListTitleAnswerDataBean tmpDataBean = new ParQuestionHomeworkDescData.PageBean.ListBean.ListTitleAnswerDataBean();
                        if ("1".equals(dataBean.content)) {
                            tmpDataBean.content = "0";
                            tmpDataBean.iscorrect = "N";
                            listBean.listTitleAnswerData.add(tmpDataBean);
                        } else {
                            tmpDataBean.content = "1";
                            tmpDataBean.iscorrect = "N";
                            listBean.listTitleAnswerData.add(0, tmpDataBean);
                        }
                    }
                    // Runs after the insert, so the added option also gets contentAfterEncoding:
                    // its content passes through convertHtmlTag and then remove_p_tag.
                    for (ParQuestionHomeworkDescData.PageBean.ListBean.ListTitleAnswerDataBean dataBean : listBean.listTitleAnswerData) {
                        dataBean.contentAfterEncoding = StringUtils.remove_p_tag(StringUtils.convertHtmlTag(dataBean.content));
                    }
                    // Only the first item's subjectId is taken. Once the bean has one, later items
                    // leave it unchanged.
                    if (StringUtils.isEmpty(homeworkBean.subjectId)) {
                        homeworkBean.subjectId = listBean.subjectId;
                    }
                }

                // Assigned only after every item has been processed, so onInteractive hands over
                // the normalised list.
                ParQuestionHomeworkNotFinishDescActivity.this.homeworkDescData = homeworkDescData;
                viewDelegate.setData(homeworkDescData);
            }

            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                boolean deal = true;
                // On 4006 the method shows the deleted view, broadcasts the pId under identify and
                // returns true. Other codes fall back to the default handling.
                if ("4006".equals(code)) {
                    viewDelegate.showContentDelete();
                    Intent intent = new Intent("HomeworkFragment.action_delete_homework_item");
                    intent.putExtra("identify", homeworkBean.pId);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                } else {
                    deal = super.dealHttpException(code, errorMsg, e);
                }
                return deal;
            }
        });
    }

    @Override
    public void onInteractive(String event, Bundle bundle) {
        if (ACTION_START_ANSWER.equals(event)) {
            if (homeworkDescData != null) {
                // Passes the bean, including any studentId or subjectId filled in above, together
                // with the processed list. The cast requires the list to be an ArrayList at run
                // time.
                ParQuestionHomeworkPracticeActivity.navToParQuestionHomeworkPractice(this, homeworkBean, (ArrayList<ParQuestionHomeworkDescData.PageBean.ListBean>) homeworkDescData.page.list);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the shared MediaUtil player when the screen leaves the foreground.
        MediaUtil.getInstance().stop();
    }

    @Override
    protected void initCustomTopbar() {
        // Besides the back button and title, the top bar carries right-hand text from
        // R.string.commit at size 15. This builder chain sets no click listener for it.
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(o -> onBackPressed())
                .setTitle("作业详情")
                .setRightText(getString(R.string.commit), 15)
                .setBackgroundColor(Color.WHITE);
    }

    @Override
    protected Class<ParQuestionHomeworkNotFinishDescDelegate> getDelegateClass() {
        return ParQuestionHomeworkNotFinishDescDelegate.class;
    }

    @Override
    protected void injectActivity() {
        this.getActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBar() {
        // Uses a white bar with 0 as the last argument when dark icons can be set, otherwise a
        // black bar with 255.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }
}
