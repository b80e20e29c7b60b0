/*
 * Runs a question-set practice screen: the launcher puts the homework and its question list into
 * an Intent, initEventAndData builds one commit record per question and hands both lists to the
 * delegate, and the top bar shows "current/total". The commit button opens a bottom grid dialog
 * that marks finished questions; tapping a cell jumps the delegate to that question, and the
 * submit button, enabled only when every record has isDo set, posts all records with the
 * homework's identifiers. On success the homework is marked submitted and corrected, a local
 * broadcast announces it, and the description screen opens. onStop and onRestart pause and resume
 * the delegate's timer.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.buryingpoint.SubmitWork;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.ParHomeworkCommitBean;
import com.daltaria.xiaoxin.model.ParHomeworkData;
import com.daltaria.xiaoxin.model.ParQuestionHomeworkDescData;
import com.daltaria.xiaoxin.ui.homework.delegate.ParQuestionHomeworkPracticeDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Description：问题作业（题集）
 */
public class ParQuestionHomeworkPracticeActivity extends MainBaseActivity<ParQuestionHomeworkPracticeDelegate> {





    /**
     * ACTION_FINISH opens the submit dialog and needs no extras; ACTION_UPDATE_HEADER needs a
     * Bundle holding an int "position".
     */
    public static final String EXTRA_SUBJECT_LIST = "extra_subject_lists";
    public static final String ACTION_FINISH = "action_finish";
    public static final String ACTION_UPDATE_HEADER = "action_update_header";

    /**
     * Read from the Intent; its ids are copied into every commit record and the submit payload,
     * and its state fields are set to "1" after a successful submit.
     */
    ParHomeworkData.HomeworkBean homeworkBean;

    /**
     * Holds one record per subject in the same order, so index i refers to the same question in
     * both lists; the dialog numbering and setCurrentItem rely on this.
     */
    List<ParHomeworkCommitBean> commitBeanList;
    private List<ParQuestionHomeworkDescData.PageBean.ListBean> subjects;

    /**
     * Both extras are written under the keys initEventAndData reads back; subjects must be
     * non-null because its size is taken there.
     */
    public static void navToParQuestionHomeworkPractice(Context context, ParHomeworkData.HomeworkBean homeworkBean, ArrayList<ParQuestionHomeworkDescData.PageBean.ListBean> subjects) {
        Intent intent = new Intent(context, ParQuestionHomeworkPracticeActivity.class);
        intent.putExtra("extra_homeworkbean", homeworkBean);
        intent.putExtra(EXTRA_SUBJECT_LIST, subjects);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        homeworkBean = getIntent().getParcelableExtra("extra_homeworkbean");
        subjects = getIntent().getParcelableArrayListExtra(EXTRA_SUBJECT_LIST);
        // Each record starts with the homework's ids, its question id and type "0"; isDo and
        // timeLong are not set here, and the dialog reads them later.
        commitBeanList = new ArrayList<>(subjects.size());
        for (ParQuestionHomeworkDescData.PageBean.ListBean subject : subjects) {
            ParHomeworkCommitBean commitBean = new ParHomeworkCommitBean();
            commitBean.assignmentId = homeworkBean.pId;
            commitBean.classId = homeworkBean.classId;
            commitBean.schoolId = homeworkBean.schoolId;
            commitBean.studentId = homeworkBean.studentId;
            commitBean.questionId = subject.questionId;
            commitBean.type = "0";
            commitBeanList.add(commitBean);
        }
        viewDelegate.setData(subjects, commitBeanList);
        // The title starts at the first question, e.g. 10 questions gives "1/10";
        // ACTION_UPDATE_HEADER replaces it as the position changes.
        topBarBuilder.setTitle("1/" + subjects.size());
    }


    @Override
    protected void initCustomTopbar() {
        // The right-hand commit text routes to onInteractive with null extras, which is fine
        // because the ACTION_FINISH branch never reads extras.
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(v -> onBackPressed())
                .setRightText(getString(R.string.commit), 15).setRightTextColor(R.color.common_333333)
                .setRightButtonClickListener(v -> onInteractive(ACTION_FINISH,null))
                .setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onInteractive(String action, Bundle extras) {
        if (ACTION_FINISH.equals(action)) {
            XXDialog dialog = new XXDialog(this, R.layout.layout_questionhomework_practice_commit_dialog) {
                @Override
                public void convert(final DialogViewHolder holder) {
                    RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler);
                    // Cells are square and a fifth of the screen width to fill the 5-column grid,
                    // e.g. a 1080px screen gives 216px cells.
                    int viewWidth = DisplayUtils.getScreenWidth() / 5;
                    // Submission stays enabled only if no record is unfinished; the first
                    // unfinished one stops the scan, and an empty list leaves it enabled.
                    boolean canCommit = true;
                    for (ParHomeworkCommitBean commitBean : commitBeanList) {
                        if (!commitBean.isDo) {
                            canCommit = false;
                            break;
                        }
                    }
                    holder.getView(R.id.commit).setEnabled(canCommit);
                    holder.getView(R.id.commit).setClickable(canCommit);
                    recyclerView.setLayoutManager(new GridLayoutManager(ParQuestionHomeworkPracticeActivity.this, 5));
                    recyclerView.setAdapter(new CommonRecyclerAdapter<ParHomeworkCommitBean>(ParQuestionHomeworkPracticeActivity.this, R.layout.layout_questionhomework_practice_commit_dialog_item, commitBeanList) {
                        @Override
                        public void onUpdate(BaseAdapterHelper helper, final ParHomeworkCommitBean item, final int position) {
                            helper.getView().getLayoutParams().width = viewWidth;
                            helper.getView().getLayoutParams().height = viewWidth;
                            // Labels are 1-based, and the selected state shows whether that
                            // question has been answered.
                            helper.setText(R.id.answer_item, String.valueOf(position + 1));
                            helper.getView(R.id.answer_item).setSelected(item.isDo);
                            RxUtils.click(helper.getView(), v -> {
                                // mData is the adapter's copy of commitBeanList, so indexOf gives
                                // the matching question index for the delegate; the dialog then
                                // closes.
                                viewDelegate.setCurrentItem(mData.indexOf(item));
                                cancelDialog();
                            });
                        }
                    });
                    RxUtils.click(holder.getView(R.id.commit), v -> {
                        // The dialog is closed before the request is built, so a failed request
                        // leaves the practice screen showing with no dialog.
                        cancelDialog();
                        JSONObject json = new JSONObject();
                        for (ParHomeworkCommitBean commitBean : commitBeanList) {
                            // The string time field gets timeLong in seconds, e.g. 65000 gives
                            // "65"; timeLong itself keeps its milliseconds.
                            commitBean.time = "" + commitBean.timeLong / 1000;
                        }
                        // The payload is the records as a JSON array under "listData" plus the
                        // homework's school, subject, class, student and message ids and type "0".
                        json.put("listData", JSON.toJSON(commitBeanList));
                        json.put("schoolId", homeworkBean.schoolId);
                        json.put("subjectId", homeworkBean.subjectId);
                        json.put("classId", homeworkBean.classId);
                        json.put("studentId", homeworkBean.studentId);
                        json.put("messageId", homeworkBean.messageId);
                        json.put("type", "0");
                        MainApiService.ParHomework.saveAssignmentData(ParQuestionHomeworkPracticeActivity.this, json.toString())
                                .subscribe(new NetworkSubscriber<String>() {
                                    @Override
                                    protected void onSuccess(String s) {
                                        // Both states are set before the bean goes to the
                                        // description screen and the broadcast, so both receive
                                        // the submitted state.
                                        homeworkBean.submitState = "1";
                                        homeworkBean.correctState = "1";
                                        sensorsTrack();
                                        ParQuestionsHomeworkDescActivity.navToQuestionsHomeworkDesc(ParQuestionHomeworkPracticeActivity.this , homeworkBean);
                                        Intent intent = new Intent("com.daltaria.exue.update_homework_state");
                                        intent.putExtra("identify", homeworkBean.messageId);
                                        intent.putExtra("extra_homeworkbean", homeworkBean);
                                        LocalBroadcastManager.getInstance(getApplicationContext())
                                                .sendBroadcast(intent);
                                        // Closing this screen and the unfinished-description
                                        // screen keeps Back from returning to either after
                                        // submission.
                                        finish();
                                        AppManager.getInstance().killActivity(ParQuestionHomeworkNotFinishDescActivity.class);
                                    }

                                    @Override
                                    protected boolean dealHttpException(String code, String message, Throwable e) {
                                        // For code "4006" a delete-item broadcast keyed by pId is
                                        // sent (the success broadcast uses messageId) and both
                                        // screens close; super's handling still runs and decides
                                        // the return value.
                                        if ("4006".equals(code)) {
                                            Intent intent = new Intent("HomeworkFragment.action_delete_homework_item");
                                            intent.putExtra("identify", homeworkBean.pId);
                                            LocalBroadcastManager.getInstance(getApplicationContext())
                                                    .sendBroadcast(intent);
                                            AppManager.getInstance().killActivity(ParQuestionHomeworkNotFinishDescActivity.class);
                                            finish();
                                        }

                                        return super.dealHttpException(code, message, e);
                                    }
                                });
                    });
                }
            };
            dialog.fullWidth().fromBottom().setCancelAble(true).setCanceledOnTouchOutside(true).showDialog();
        } else if (ACTION_UPDATE_HEADER.equals(action)) {
            // position is 0-based, so position 2 of 10 questions shows "3/10"; extras must be
            // non-null here.
            topBarBuilder.setTitle(String.format(Locale.getDefault(), "%d/%d", extras.getInt("position") + 1, subjects.size()));
        }
    }


    //神策统计
    final void sensorsTrack(){
        // Builds a SubmitWork from the homework: workPattern gets one label for each non-empty
        // content, voice or image field plus the single-choice label, and problemID lists question
        // ids in commit order. Any exception is printed and swallowed, so the success handler
        // still goes on to navigation.
        try {
            SubmitWork submitWork = new SubmitWork();
            submitWork.workID = homeworkBean.pId;
            submitWork.workType="题库作业";
            submitWork.workPattern = new ArrayList<>(4);
            if(!StringUtils.isEmpty(homeworkBean.content))submitWork.workPattern.add("文字");
            if(!StringUtils.isEmpty(homeworkBean.voice))submitWork.workPattern.add("语音");
            if(!StringUtils.isEmpty(homeworkBean.sImg))submitWork.workPattern.add("图片");
            submitWork.workPattern.add("单选题");

            submitWork.bookEdition="";
            submitWork.disciplineName="";
            submitWork.chapterLIst  = Arrays.asList(homeworkBean.chapterId);
            submitWork.knlList = new ArrayList<>();
            submitWork.problemID = new ArrayList<>();
            for (ParHomeworkCommitBean item:commitBeanList){
                submitWork.problemID.add(item.questionId);
            }
            // All three practice counts and exerciseNum equal the number of questions, while
            // assignNum stays 0.
            submitWork.exerciseNum = subjects.size();
            submitWork.PractisedNum_chapter = subjects.size();
            submitWork.PractisedNum_knl = subjects.size();
            submitWork.assignNum=0;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        // The delegate's timer is stopped whenever the screen is hidden and restarted in
        // onRestart, so the two calls stay paired.
        viewDelegate.stopTime();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        viewDelegate.startTime();
        super.onRestart();
    }

    @Override
    protected Class<ParQuestionHomeworkPracticeDelegate> getDelegateClass() {
        // The base class uses this class to create viewDelegate, which initEventAndData and
        // onInteractive call.
        return ParQuestionHomeworkPracticeDelegate.class;
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void setStatusBar() {
        // If dark status-bar mode is applied, the bar is white with alpha 0; otherwise it falls
        // back to black with alpha 255.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }
}
