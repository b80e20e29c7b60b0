/*
 * Shows a teacher the details of one question homework passed in through the intent, and lets them
 * open its requirements, open its uncommitted students, or delete it. initEventAndData first fills
 * a missing class nickname from the local database. It then chains two requests: the homework
 * description, whose question text is rewritten and kept in homeworkDescData, and the class detail
 * list, which feeds the second fragment. A 4006 status on either path switches the view to a
 * deleted-content state. Deletion goes from the top-bar more icon through a confirmation dialog to
 * deleteHomework, which broadcasts the removed id and closes the screen.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.uilibrary.dialog.DeleteDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.TeaHomeworkData;
import com.daltaria.xiaoxin.model.TeaQuestionHomeworkDescData;
import com.daltaria.xiaoxin.model.UnCommitStudentData;
import com.daltaria.xiaoxin.ui.homework.delegate.QuestionsHomeworkDescDelegate;
import com.daltaria.xiaoxin.ui.homework.fragment.QuestionsHomeworkDescFragment;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class QuestionsHomeworkDescActivity extends MainBaseActivity<QuestionsHomeworkDescDelegate> {

    /**
     * Filled by injectActivity through the activity component; initEventAndData reads it for the
     * class-name lookup.
     */
    @Inject
    DaoSession daoSession;
    /**
     * Action strings that arrive in onInteractive; each one maps to one follow-up screen.
     */
    public static final String ACTION_GOTO_HOMEWORK_REQUIRE = "action_goto_homework_require";
    public static final String ACTION_GOTO_UNCOMMIT = "action_goto_uncommit";
    /**
     * Parcelable bean read from the launching intent; it supplies the ids in each request here and
     * is passed on to the fragments and follow-up screens.
     */
    private TeaHomeworkData.TeaHomeworkBean homework;
    /**
     * Written on an io thread inside flatMap and read later in onSuccess. It stays null when the
     * description response is not 200 or has no content, and then no fragments are built.
     */
    private TeaQuestionHomeworkDescData homeworkDescData;

    /**
     * Puts the bean under the same key that initEventAndData reads back.
     */
    public static void navToQuestionsHomeworkDesc(Context context, TeaHomeworkData.TeaHomeworkBean homeworkBean) {
        Intent intent = new Intent(context, QuestionsHomeworkDescActivity.class);
        intent.putExtra("extra_homeworkbean", homeworkBean);
        if (!(context instanceof Activity)) {
            //假如context不是Activity的子类，开启Activity时需要新的task
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        homework = getIntent().getParcelableExtra("extra_homeworkbean");

        // When the bean has no class nickname, the locally stored class for this classId and the
        // current uid supplies className. If no class is found, the title is set from whatever
        // nickname remains.
        if (StringUtils.isEmpty(homework.classNickName)) {
            Clazz oneClazz = ClazzManager.getOneClazz(daoSession, homework.classId, uid);
            if (oneClazz != null) {
                homework.classNickName = oneClazz.className;
            }
        }

        topBarBuilder.setTitle(homework.classNickName);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fClassId", homework.classId);
        jsonObject.put("pId", homework.assignmentId);
        jsonObject.put("fSchoolId", homework.schoolId);
        // sType is sent as the fixed string "1", the same value the requirement screen sends.
        jsonObject.put("sType", "1");
        jsonObject.put("fSubjectId", homework.subjectId);
        jsonObject.put("sCreateTime", homework.homeworkTime);
        // The description call and the flatMap body both run on io, so rewriting the question text
        // stays off the main thread. The composed rxSchedulerHelper then governs how the
        // class-detail result reaches the subscriber.
        MainApiService.Homework.getTeaQuestionHomeworkDesc(this, jsonObject.toString()).subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap((Function<ResponseData<TeaQuestionHomeworkDescData>, Publisher<ResponseData<List<UnCommitStudentData>>>>) responseData -> {

            if(responseData != null && "200".equals(responseData.status)){

                if(responseData != null && responseData.content!= null){

                    homeworkDescData = responseData.content;
                    // Each question's context goes through replaceExpression first and
                    // replaceImageLabel second, before any fragment sees it.
                    for(TeaQuestionHomeworkDescData.SQuestionBean sQuestionBean:homeworkDescData.sQuestion){
                        sQuestionBean.context = StringUtils.replaceExpression(sQuestionBean.context);
                        sQuestionBean.context = StringUtils.replaceImageLabel(sQuestionBean.context);
                    }
                }
            }

            // A 4006 status ends the chain here. The exception carries the code as its message,
            // the class-detail request is skipped, and dealHttpException recognises the failure by
            // that message. Any other non-200 status falls through and still requests the class
            // detail.
            if(responseData != null && "4006".equals(responseData.status)){
                throw new Exception(responseData.status);
            }

            // Sends the same homework ids as above under different key names, with homeworkTime
            // sent as publishTime.
            JSONObject json = new JSONObject();
            json.put("classId", homework.classId);
            json.put("assignmentId", homework.assignmentId);
            json.put("schoolId", homework.schoolId);
            json.put("subjectId", homework.subjectId);
            json.put("publishTime", homework.homeworkTime);
            return MainApiService.Homework.getClassDetail(QuestionsHomeworkDescActivity.this, json.toString());
        })
        .compose(RxUtils.rxSchedulerHelper(this))
        .subscribe(new NetworkSubscriber<List<UnCommitStudentData>>() {
            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable e) {

                // 4006 can arrive in two ways: as a code passed in by NetworkSubscriber, or as the
                // exception thrown in flatMap, which arrives with an empty code and the message
                // "4006". Both cases show the deleted state and report the error as handled.
                if("4006".equals(code)){
                    viewDelegate.showDeleteContent();
                    // Passes 0 in place of the more icon set in initCustomTopbar, so the entry to
                    // the delete dialog is no longer offered.
                    topBarBuilder.setRightImageRes(0);
                    return true;
                }else if(StringUtils.isEmpty(code) && e != null && "4006".equals(e.getMessage())){
                    viewDelegate.showDeleteContent();
                    topBarBuilder.setRightImageRes(0);
                    return true;
                }
                // Every other error keeps the base handling.
                return super.dealHttpException(code, errorMsg, e);
            }

            @Override
            protected void onSuccess(List<UnCommitStudentData> studentDatas) {

                // Runs only when the description succeeded; the student list alone does not build
                // the page.
                if(homeworkDescData != null){
                    // Position 0 is the question overview built from sQuestion, and position 1 is
                    // the class overview built from the student list. The titles array below must
                    // keep the same order.
                    List<Fragment> fragments = Arrays.asList(QuestionsHomeworkDescFragment.getSubInstance(homework, homeworkDescData.sQuestion, 0),
                            QuestionsHomeworkDescFragment.getStuInstance(homework, studentDatas, 1));
                    String[] titles = {"题目概览", "班级概览"};
                    viewDelegate.setData(fragments, titles, homeworkDescData);
                }
            }
        });
    }

    /**
     * Sends the assignment id and type, and nothing local changes until the server confirms.
     */
    private void deleteHomework(){
        JSONObject json = new JSONObject();
        json.put("assignmentId",homework.assignmentId);
        json.put("assignmentType",homework.assignmentType);
        MainApiService.Homework.deleteTeachHomework(this,json.toJSONString())
        .compose(RxUtils.rxSchedulerHelper(this))
        .subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                ToastUtils.showSuccessToast("作业删除成功");
                // The local broadcast carries the deleted assignmentId under "identify", so a
                // receiver registered for this action can drop the matching item. finish comes
                // after the broadcast has been sent.
                Intent intent = new Intent("HomeworkFragment.action_delete_homework_item");
                intent.putExtra("identify",homework.assignmentId);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                QuestionsHomeworkDescActivity.this.finish();
            }
        });
    }

    @Override
    public void onInteractive(String action, Bundle data) {
        // Both targets receive the same homework bean, and unknown actions are ignored.
        if (ACTION_GOTO_HOMEWORK_REQUIRE.equals(action)) {
            QuestionsHomeworkRequireActivity.navToQuestionHomeworkRequire(this, homework);
        } else if(ACTION_GOTO_UNCOMMIT.equals(action)){
            QuestionHomeworkUnCommitActivity.navToQuestionHomeworkUnCommit(this, homework);
        }
    }

    @Override
    protected void initCustomTopbar() {
        // The right more icon opens the delete confirmation; it is the icon that dealHttpException
        // clears once the homework turns out to be deleted.
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(o -> onBackPressed())
                .setRightImageRes(R.mipmap.icon_more_black)
                .setRightImageClickListener(o->{
                    showDeleteDialog();
                })
                .setBackgroundColor(Color.WHITE);
    }

    private void showDeleteDialog(){
        // deleteHomework runs only from the dialog's confirm callback.
        DeleteDialog.showDeleteDialog(this, "是否删除本次作业？", v->deleteHomework());
    }

    @Override
    protected void setStatusBar() {
        // If setStatusBarDarkMode reports that dark icons were set, a white bar is used; otherwise
        // the bar falls back to black.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected Class<QuestionsHomeworkDescDelegate> getDelegateClass() {
        return QuestionsHomeworkDescDelegate.class;
    }
}
