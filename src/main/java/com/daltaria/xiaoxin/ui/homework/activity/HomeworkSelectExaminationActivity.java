/*
 * Lets a teacher page through the questions of one chapter, tick some of them, and send the chosen
 * question IDs back to whoever is listening. One of the two navToHomeworkSelectExamination methods
 * puts the chapter context in intent extras. initEventAndData reads those extras, seeds
 * questionIds with any earlier choices and requests the first page. Each successful response is
 * cleaned, checked against questionIds, handed to the delegate, and then advances page; the
 * delegate's load-more action repeats the request. Tick events update questionIds, and the confirm
 * action broadcasts the whole selection and closes both this screen and the unit picker.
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
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.TeacherQuestionData;
import com.daltaria.xiaoxin.ui.homework.delegate.HomeworkSelectExaminationDelegate;

import java.util.ArrayList;

public class HomeworkSelectExaminationActivity extends MainBaseActivity<HomeworkSelectExaminationDelegate> {
    /**
     * Rx event action whose Event carries a TeacherQuestionData.ListBean whose isSelected already
     * holds the new state; dealWithRxEvent uses it to update questionIds.
     */
    public static final String ACTION_SELECT_EXAM_ITEM = "com.daltaria.xiaoxin.ui.homework.activity.HomeworkSelectExaminationActivity.SELECT_EXAM_ITEM";
    /**
     * Interactive action that confirms the selection, broadcasts it and closes the screen.
     */
    public static final String ACTION_MAKE_SURE = "action_make_sure";

    /**
     * Opens the screen with no earlier choices, so questionIds starts empty.
     */
    public static void navToHomeworkSelectExamination(final Context context, String subjectId, String materialId, String chapterId, String chatperName) {
        Intent intent = new Intent(context, HomeworkSelectExaminationActivity.class);
        intent.putExtra("extra_subjectId", subjectId);
        intent.putExtra("extra_materialId", materialId);
        intent.putExtra("extra_chapterId", chapterId);
        intent.putExtra("extra_chapterName", chatperName);
        context.startActivity(intent);
    }
    /**
     * Opens the screen with earlier choices; initEventAndData adds these IDs into its own list, so
     * the loaded questions show ticked.
     */
    public static void navToHomeworkSelectExamination(final Context context, String subjectId, String materialId, String chapterId, String chatperName, ArrayList<String> questionIds) {
        Intent intent = new Intent(context, HomeworkSelectExaminationActivity.class);
        intent.putExtra("extra_subjectId", subjectId);
        intent.putExtra("extra_materialId", materialId);
        intent.putExtra("extra_chapterId", chapterId);
        intent.putExtra("extra_chapterName", chatperName);
        intent.putExtra("extra_questionIds", questionIds);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity() {
    }

    @Override
    protected Class<HomeworkSelectExaminationDelegate> getDelegateClass() {
        return HomeworkSelectExaminationDelegate.class;
    }

    /**
     * 1-based number of the next page to request; it only grows after a non-empty successful
     * response, so a failed request asks for the same page again.
     */
    private int page = 1;

    /**
     * Page size sent as "rows"; a response shorter than this is taken to be the last page.
     */
    private int ROWS = 10;


    /**
     * IDs selected across every loaded page, in the order they were ticked; this exact list is
     * what the confirm action broadcasts.
     */
    private ArrayList<String> questionIds = new ArrayList<>(20);

    private String subjectId;

    private String materialId;

    private String chapterId;

    private String chapterName;

    @Override
    protected void initEventAndData() {

        // These keys must match the ones written by navToHomeworkSelectExamination.
        subjectId = getIntent().getStringExtra("extra_subjectId");
        materialId = getIntent().getStringExtra("extra_materialId");
        chapterId = getIntent().getStringExtra("extra_chapterId");
        chapterName = getIntent().getStringExtra("extra_chapterName");
        ArrayList<String> questionIds = getIntent().getStringArrayListExtra("extra_questionIds");
        if (questionIds != null) {
            this.questionIds.addAll(questionIds);
        }

        loadData();
    }

    /**
     * Sends the chapter context together with page and rows as strings, and tells getQuestionInfo
     * whether this is the first page.
     */
    private void loadData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("materialId",materialId);
        jsonObject.put("subjectId",subjectId);
        jsonObject.put("chapterId",chapterId);
        jsonObject.put("page",""+page);
        jsonObject.put("rows",""+ROWS);

        MainApiService.Homework.getQuestionInfo(this,jsonObject.toString(),page == 1).subscribe(new NetworkSubscriber<TeacherQuestionData>(){

            @Override
            protected void onSuccess(TeacherQuestionData questionDatas) {
                // Ends the load-more state before anything else, so the spinner stops even when
                // the page turns out to be empty.
                if(viewDelegate != null) {
                    viewDelegate.completeLoadMore();
                }
                // An empty first page shows an empty list with count 0, while an empty later page
                // only disables load-more; in both cases page is not advanced.
                if(questionDatas == null || questionDatas.list == null || questionDatas.list.isEmpty()) {
                    if(viewDelegate != null) {
                        if(page == 1) {
                            viewDelegate.setData(new ArrayList<>(), 0);
                        }else {
                            viewDelegate.setLoadMoreEnable(false);
                        }
                    }
                    return;
                }
                for(TeacherQuestionData.ListBean data : questionDatas.list) {

                    // Question stems go through remove_p_tag and replaceExpression; answer
                    // contents also pass through convertHtmlTag before replaceExpression.
                    data.questionName = StringUtils.remove_p_tag(data.questionName);
                    data.questionName = StringUtils.replaceExpression(data.questionName);

                    for(TeacherQuestionData.ListBean.AnswerBean bean : data.answer) {
                        bean.content = StringUtils.remove_p_tag(bean.content);
                        bean.content = StringUtils.replaceExpression(StringUtils.convertHtmlTag(bean.content));
                    }
                }

                // Flags items already chosen, for example questionIds [a, c] against page items a,
                // b, c flags a and c; the break stops at the first match for each ID.
                if(!HomeworkSelectExaminationActivity.this.questionIds.isEmpty()) {
                    for(String qid : HomeworkSelectExaminationActivity.this.questionIds) {
                        for(TeacherQuestionData.ListBean list : questionDatas.list) {
                            if(qid.equals(list.questionId)) {
                                list.isSelected = true;
                                break;
                            }
                        }
                    }
                }

                // The count covers every selected ID, including those on pages that are not loaded
                // yet.
                viewDelegate.setNum(HomeworkSelectExaminationActivity.this.questionIds.size());
                viewDelegate.setData(questionDatas.list,HomeworkSelectExaminationActivity.this.questionIds.size());
                // With ROWS 10, a page of 10 items keeps load-more on and a page of 7 turns it
                // off.
                viewDelegate.setLoadMoreEnable(questionDatas.list.size() >= ROWS);
                page++;
            }

            @Override
            protected boolean dealHttpException(String order, String message, Throwable e) {
                // On failure only the first page is replaced by an empty list; later failures keep
                // the items already shown, and page stays the same.
                if(viewDelegate != null) {
                    viewDelegate.completeLoadMore();
                    if(page == 1) {
                        viewDelegate.setData(new ArrayList<>(),0);
                    }
                }
                return super.dealHttpException(order, message, e);
            }
        });
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
        // Asks for the current value of page, which onSuccess has already advanced past the last
        // loaded page.
        if ("action_loadmore".equals(action)) {
            loadData();
        }else if(ACTION_MAKE_SURE.equals(action)) {
            // Sent through LocalBroadcastManager, so only receivers in this app process get the
            // IDs and chapter context. The unit picker is killed as well, so the user lands back
            // past both screens.
            Intent intent = new Intent("com.daltaria.xiaoxin.ui.homework.activity.action_get_questionIds");
            intent.putStringArrayListExtra("extra_questionIds",questionIds);
            intent.putExtra("extra_chapterName", chapterName);
            intent.putExtra("extra_chapterId", chapterId);
            intent.putExtra("extra_subjectId", subjectId);
            intent.putExtra("extra_materialId", materialId);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            AppManager.getInstance().killActivity(HomeworkSelectTeachUnitActivity.class);
            finish();
        }
    }

    @Override
    public void dealWithRxEvent(String action, Event object) {
        if(ACTION_SELECT_EXAM_ITEM.equals(action)) {
            // Adds the ID when the item is now selected and removes its first occurrence when it
            // is not, then refreshes the counter.
            TeacherQuestionData.ListBean bean =  (TeacherQuestionData.ListBean)object.object;
            if(bean.isSelected) {
                questionIds.add(bean.questionId);
            }else {
                questionIds.remove(bean.questionId);
            }

            viewDelegate.setNum(questionIds.size());
        }
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle(R.string.choose_examination)
                .setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(v -> onBackPressed())
                .setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void setStatusBar() {
        // Uses a white bar when dark status bar text could be applied, and falls back to a black
        // bar otherwise.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }
}
