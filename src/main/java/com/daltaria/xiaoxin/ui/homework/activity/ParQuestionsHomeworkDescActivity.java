/*
 * Shows a parent the result list for a homework in which students pick sub-questions. It reads the
 * homework passed in, fills a missing studentId, fetches the first page of sub-questions, cleans
 * each item's text and hands a list fragment plus the data to the delegate. The fragment reports
 * its scrolling back through OnRecyclerScrollListener so the delegate can move its sub-point view
 * in step. onInteractive opens a follow-up screen with the same homework object, which by then may
 * carry the studentId and chapterId filled in here. A status of "4006" marks the homework as gone,
 * both on this page and, by local broadcast, in the homework list.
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
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.ParHomeworkData;
import com.daltaria.xiaoxin.model.ParQuestionHomeworkDescData;
import com.daltaria.xiaoxin.ui.homework.delegate.ParQuestionsHomeworkDescDelegate;
import com.daltaria.xiaoxin.ui.homework.fragment.ParQuestionsHomeworkDescFragment;
import com.daltaria.xiaoxin.ui.homework.interfaces.OnRecyclerScrollListener;

import javax.inject.Inject;

/**
 *
 * 题目布置的列表的页面
 * descripton  学生分段选题的作业详情
 */
public class ParQuestionsHomeworkDescActivity extends MainBaseActivity<ParQuestionsHomeworkDescDelegate> implements OnRecyclerScrollListener {

    /**
     * Read from the intent once; initEventAndData changes its studentId and chapterId, and the
     * same object is later forwarded to the next screen.
     */
    private ParHomeworkData.HomeworkBean homeworkBean;
    /**
     * Set by injectActivity; read only when the homework arrives without a studentId.
     */
    @Inject
    UserPreference userPreference;

    public static void navToQuestionsHomeworkDesc(Context context, ParHomeworkData.HomeworkBean bean) {
        Intent intent = new Intent(context, ParQuestionsHomeworkDescActivity.class);
        intent.putExtra("extra_homeworkbean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        homeworkBean = getIntent().getParcelableExtra("extra_homeworkbean");

        // 家长的逻辑
        // 确定 传递的studentId
        if (StringUtils.isEmpty(homeworkBean.studentId)) {
            // Login type 1 takes the student currently chosen in preferences; any other type uses
            // this account's own uid.
            homeworkBean.studentId = (Global.loginType == 1) ? userPreference.getCurrentStudentId() : uid;
        }

        JSONObject object = new JSONObject();
        // Only the first page of up to 20 items is requested; no later pages are loaded here.
        object.put("page", 1);
        object.put("rows", 20);
        object.put("schoolId", homeworkBean.schoolId);
        object.put("classId", homeworkBean.classId);
        object.put("studentId", homeworkBean.studentId);
        object.put("assignmentId", homeworkBean.pId);
        object.put("subjectType", homeworkBean.subjectType);
        object.put("submitState", homeworkBean.submitState);
        MainApiService.ParHomework.listSubjectData(this, object.toString())
                .subscribe(new NetworkSubscriber<ParQuestionHomeworkDescData>() {
                    @Override
                    protected void onSuccess(ParQuestionHomeworkDescData data) {
                        // Without a page, only the toast is shown and no fragment is created.
                        if (data.page == null) {
                            ToastUtils.showToast("缺少请求参数");
                        } else {
                            for (ParQuestionHomeworkDescData.PageBean.ListBean listBean : data.page.list) {
                                // Each item takes the homework's subjectType because the
                                // sub-question detail screen sends the item's subjectType in its
                                // requests.
                                listBean.subjectType = homeworkBean.subjectType;
                                // Expressions are replaced before image labels, and each result
                                // feeds the next call.
                                listBean.context = StringUtils.replaceExpression(listBean.context);
                                listBean.context = StringUtils.replaceImageLabel(listBean.context);
                                // Keeps the first non-empty chapterId: with items whose chapterIds
                                // are "", "c1" and "c2", the homework ends with "c1". A value that
                                // was already set is never overwritten.
                                if (StringUtils.isEmpty(homeworkBean.chapterId)) {
                                    homeworkBean.chapterId = listBean.chapterId;
                                }
                            }
                            ParQuestionsHomeworkDescFragment fragment = ParQuestionsHomeworkDescFragment.getSubInstance(data.page.list);
                            fragment.setScrollListener(ParQuestionsHomeworkDescActivity.this);
                            viewDelegate.setData(fragment, data);
                        }
                    }

                    @Override
                    protected boolean dealHttpException(String status, String errorMsg, Throwable e) {
                        boolean b;
                        // Status 4006 is handled here in full: the page shows its deleted state,
                        // the list is told to drop the item identified by pId, and true is
                        // returned so the default error handling is skipped.
                        if ("4006".equals(status)) {
                            b = true;
                            viewDelegate.showContentDelete();

                            // 跟底下同步
                            Intent intent = new Intent("HomeworkFragment.action_delete_homework_item");
                            intent.putExtra("identify", homeworkBean.pId);
                            LocalBroadcastManager.getInstance(ParQuestionsHomeworkDescActivity.this.getApplicationContext())
                                    .sendBroadcast(intent);

                        } else {
                            // Every other status goes to the default handling, whose result is
                            // returned unchanged.
                            b = super.dealHttpException(status, errorMsg, e);
                        }
                        return b;
                    }
                });
    }

    public static final String ACTION_GOTO_SUB_POINT = "action_goto_sub_point";

    @Override
    public void onInteractive(String action, Bundle data) {
        if (ACTION_GOTO_SUB_POINT.equals(action)) {
            Intent intent = null;
            try {
                // The target screen is looked up by name at run time; if that class is absent, the
                // exception is only printed and nothing opens.
                intent = new Intent(this, Class.forName("com.daltaria.exue_parent.ui.homework.activity.MentionActivity"));
                intent.putExtra("extra_homeworkbean", homeworkBean);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_back_black)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener((v) -> onBackPressed())
                .setTitle("答题结果")
                .setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void injectActivity() {
        // 注入
        getActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBar() {
        boolean setSucc = StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        if (setSucc) {
            StatusBarUtil.setColor(this, Color.WHITE,0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK,255);
        }
    }

    @Override
    protected Class<ParQuestionsHomeworkDescDelegate> getDelegateClass() {
        return ParQuestionsHomeworkDescDelegate.class;
    }

    /**
     * 主列表的滚动监听
     *
     * @param dy
     */
    @Override
    public void scroll(int dy) {
        // Forwards the main list's scroll distance so the sub-point view moves by the same dy.
        viewDelegate.subPointScrollBy(dy);
    }

    @Override
    public void scrollStop() {
        // Lets the delegate settle the sub-point view once list scrolling ends.
        viewDelegate.scrollStop();
    }
}
