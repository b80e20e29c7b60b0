/*
 * Shows one out-of-class homework assignment to a teacher, with the students who submitted it and
 * those who did not, and lets the teacher grade a submission or delete the assignment. The first
 * load fetches page 1 of submissions, then chains a second request for the students who have not
 * submitted, and hands both lists to the delegate together. Later pages come through the
 * delegate's load-more action, which reuses the shared page counter and appends to the same
 * studentList. A correction event opens a rating dialog whose confirm button posts the grade, then
 * patches the student in place and broadcasts the updated unchecked count.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.uilibrary.dialog.DeleteDialog;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.OutCourseCommitData;
import com.daltaria.xiaoxin.model.TeaHomeworkData;
import com.daltaria.xiaoxin.model.UnCommitStudentData;
import com.daltaria.xiaoxin.ui.homework.delegate.TeaOutCourseHomeworkDescDelegate;
import com.tencent.qcloud.utils.MediaUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class TeaOutCourseHomeworkDescActivity extends MainBaseActivity<TeaOutCourseHomeworkDescDelegate> {

    public static final String EXTRA_HOMEWORKBEAN = "extra_homeworkbean";
    public static final String ACTION_CORRECT_HOMEWORK = "com.daltaria.xiaoxin.ui.homework.activity.TeaOutCourseHomeworkDescActivity.correct_homework";
    /**
     * Rebuilt for each correction event and set to null again after a grade is saved.
     */
    XXDialog xxDialog;

    /**
     * Holds every submission page loaded so far; updateCorrectState looks up a graded student's
     * position here.
     */
    private List<OutCourseCommitData.OutWorkBean.StudentListBean> studentList = new ArrayList<>();
    public static final int ROWS = 10;
    /**
     * Next page to request, starting at 1; it moves forward only after a page has been received.
     */
    private int page = 1;

    /**
     * Header data from the first submissions page, kept so it can be passed to the delegate once
     * the second request finishes.
     */
    private OutCourseCommitData outCourseData;

    @Inject
    DaoSession daoSession;

    @Inject
    UserPreference userPreference;

    private TeaHomeworkData.TeaHomeworkBean homework;

    public static void navToTeaOutCourseHomeworkDesc(Context context, TeaHomeworkData.TeaHomeworkBean homeworkBean) {
        Intent intent = new Intent(context, TeaOutCourseHomeworkDescActivity.class);
        intent.putExtra(EXTRA_HOMEWORKBEAN, homeworkBean);
        // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK
        // on Android, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        homework = getIntent().getParcelableExtra(EXTRA_HOMEWORKBEAN);
        // When the bean has no class nickname, the class name from the local database is used so
        // the title is not blank.
        if (StringUtils.isEmpty(homework.classNickName)) {
            Clazz oneClazz = ClazzManager.getOneClazz(daoSession, homework.classId, uid);
            if (oneClazz != null) {
                homework.classNickName = oneClazz.className;
            }
        }
        topBarBuilder.setTitle(homework.classNickName);

        JSONObject jsonObject = getJsonObject();

        // The uncommitted-students request runs after the submissions response is handled, so both
        // results reach onSuccess together.
        MainApiService.Homework.getOutCourseCommitList(this, jsonObject.toString())
                .flatMap((Function<ResponseData<OutCourseCommitData>, Publisher<ResponseData<List<UnCommitStudentData>>>>) responseData -> {
                    // Only a status-200 response with content fills outCourseData and studentList
                    // and advances page, e.g. from 1 to 2. Any other status except 4006 still goes
                    // on to the second request, leaving outCourseData as it was.
                    if (responseData != null && "200".equals(responseData.status)
                            && responseData.content != null) {
                        outCourseData = responseData.content;
                        if (responseData.content.outWork.studentList != null) {
                            studentList.addAll(responseData.content.outWork.studentList);
                        }
                        page++;
                    }
                    if (responseData != null && "4006".equals(responseData.status)) {
                        // Throwing with the status as the message stops the chain;
                        // dealHttpException finds it again through e.getMessage().
                        throw new Exception(responseData.status);
                    }
                    // 请求未提交的学生
                    JSONObject json = new JSONObject();
                    json.put("schoolId", homework.schoolId);
                    json.put("classId", homework.classId);
                    json.put("assignmentId", homework.assignmentId);
                    json.put("subjectId", "");
                    json.put("publishTime", homework.homeworkTime);
                    return MainApiService.Homework.getUnStudentList(this, json.toString());
                })
                .compose(RxUtils.rxSchedulerHelper(this))
                .subscribe(new NetworkSubscriber<List<UnCommitStudentData>>() {
                    @Override
                    protected void onSuccess(List<UnCommitStudentData> outCourseCommitData) {
                        // Combines the first page of submissions with the uncommitted list from
                        // the chained request.
                        viewDelegate.setData(outCourseData, studentList, outCourseCommitData);
                    }

                    @Override
                    protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                        // Status 4006 can arrive as a server code or, with an empty code, as the
                        // message of the exception thrown in flatMap. Both branches show the
                        // delete content and set the right-hand image to 0, the image that opens
                        // the delete dialog. Other errors go to the default handling.
                        if ("4006".equals(code)) {
                            viewDelegate.showDeleteContent();
                            topBarBuilder.setRightImageRes(0);
                            return true;
                        } else if (StringUtils.isEmpty(code) && e != null && "4006".equals(e.getMessage())) {
                            viewDelegate.showDeleteContent();
                            topBarBuilder.setRightImageRes(0);
                            return true;
                        }
                        return super.dealHttpException(code, errorMsg, e);
                    }
                });
    }

    private void deleteHomework() {
        JSONObject json = new JSONObject();
        json.put("assignmentId", homework.assignmentId);
        json.put("assignmentType", homework.assignmentType);
        // The request body is built with toJSONString, while the other requests here use toString.
        MainApiService.Homework.deleteTeachHomework(this, json.toJSONString())
                .compose(RxUtils.rxSchedulerHelper(this))
                .subscribe(new NetworkSubscriber<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        ToastUtils.showSuccessToast("作业删除成功");

                        // The broadcast carries assignmentId under "identify", and the screen
                        // closes only after a successful delete.
                        Intent intent = new Intent("HomeworkFragment.action_delete_homework_item");
                        intent.putExtra("identify", homework.assignmentId);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                        finish();
                    }
                });
    }

    private void showDeleteDialog() {
        DeleteDialog.showDeleteDialog(this, "是否删除本次作业？", v -> {
            deleteHomework();
        });
    }

    /**
     * Reads the current page each time it is called, so the first load and every load-more ask for
     * whichever page comes next.
     */
    private JSONObject getJsonObject() {
        // 请求已提交作业的学生
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fClassId", homework.classId);
        jsonObject.put("pId", homework.assignmentId);
        jsonObject.put("fSchoolId", homework.schoolId);
        jsonObject.put("sType", "0");
        jsonObject.put("fSubjectId", "");
        jsonObject.put("sCreateTime", homework.homeworkTime);
        // Page and row count are sent as strings, e.g. page "2" with rows "10".
        jsonObject.put("page", String.valueOf(page));
        jsonObject.put("rows", String.valueOf(ROWS));
        return jsonObject;
    }

    @Override
    protected Class<TeaOutCourseHomeworkDescDelegate> getDelegateClass() {
        return TeaOutCourseHomeworkDescDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(o -> onBackPressed())
                .setRightImageRes(R.mipmap.icon_more_black)
                .setRightImageClickListener(o -> {
                    showDeleteDialog();
                })
                .setBackgroundColor(Color.WHITE);
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        if (ACTION_CORRECT_HOMEWORK.equals(action)) {
            // The event's object is cast without a check, so ACTION_CORRECT_HOMEWORK events must
            // carry a StudentListBean.
            OutCourseCommitData.OutWorkBean.StudentListBean listBean = (OutCourseCommitData.OutWorkBean.StudentListBean) event.object;
            // A fresh dialog is built for each correction event, so its click handler keeps the
            // listBean of this event's student.
            xxDialog = null;
            if (xxDialog == null) {
                xxDialog = new XXDialog(TeaOutCourseHomeworkDescActivity.this
                        , R.layout.layout_tea_homework_correct_dialog) {
                    @Override
                    public void convert(DialogViewHolder holder) {
                        RatingBar ratingBar = holder.getView(R.id.ratingbar);
                        TextView makesure = holder.getView(R.id.makesure);
                        // Confirm stays disabled until a rating of at least one star is chosen, so
                        // a score of 0 is never submitted from here.
                        ratingBar.setOnRatingBarChangeListener((ratingBar1, v, b) -> {
                            boolean isEnable = v >= 1;
                            makesure.setEnabled(isEnable);
                            makesure.setClickable(isEnable);
                        });
                        EditText input = holder.getView(R.id.input);

                        RxUtils.click(makesure, o1 -> {
                                    // The reference is checked because a successful grade sets
                                    // xxDialog to null.
                                    if (xxDialog != null) {
                                        xxDialog.cancelDialog();
                                    }
                                    // The rating is cut to an int, so 3.5 stars is sent as 3.
                                    updateCorrectState(listBean, input.getText().toString(), (int) ratingBar.getRating());
                                }
                        );
                    }
                };
            }
            // The width is four fifths of the screen, e.g. 864 px on a 1080 px screen, and the
            // height wraps the content.
            xxDialog.setWidthAndHeight((int) (DisplayUtils.getScreenWidth() * 4. / 5.), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setCancelAble(true)
                    .setCanceledOnTouchOutside(true);
            xxDialog.showDialog();
        }
    }

    @Override
    public void onInteractive(String action, Bundle data) {
        // Requests the page after the last one loaded and appends its students both to studentList
        // and to the delegate's list.
        if ("action_loadmore".equals(action)) {
            JSONObject jsonObject = getJsonObject();
            MainApiService.Homework.getOutCourseCommitList(this, jsonObject.toString())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .subscribe(new NetworkSubscriber<OutCourseCommitData>() {
                        @Override
                        protected void onSuccess(OutCourseCommitData outCourseCommitData) {
                            List<OutCourseCommitData.OutWorkBean.StudentListBean> beanList = outCourseCommitData.outWork.studentList;
                            if (beanList != null) {
                                studentList.addAll(beanList);
                                viewDelegate.addStudents(beanList);
                                // A full page means more may follow: 10 students keep load-more
                                // on, while 7 turn it off.
                                viewDelegate.setLoadMore(beanList.size() >= ROWS);
                            } else {
                                viewDelegate.setLoadMore(false);
                            }
                            // The counter advances even when the page has no student list, so a
                            // retry would ask for the next page.
                            page++;
                            viewDelegate.completeLoadMore();
                        }
                    });
        }
    }

    /**
     * Posts correctState "1" with the score and comment. Only after the server succeeds is the
     * same bean updated, so the delegate can refresh that row.
     */
    final void updateCorrectState(OutCourseCommitData.OutWorkBean.StudentListBean listBean,
                            final String string,
                            final int numStars) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("assignmentId", listBean.assignmentId);
        jsonObject.put("correctState", "1");
        jsonObject.put("schoolId", listBean.schoolId);
        // The score goes out as a string, e.g. 4 becomes "4".
        jsonObject.put("score", "" + numStars);
        jsonObject.put("comment", string);
        jsonObject.put("studentId", listBean.studentId);
        jsonObject.put("classId", listBean.classId);
        MainApiService.Homework.updateCorrectState(this, jsonObject.toString()).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                xxDialog = null;
                listBean.correctState = "1";
                listBean.score = "" + numStars;
                listBean.comment = string;
                // indexOf gives -1 when the bean is not found in studentList.
                viewDelegate.notifyCorrectState(studentList.indexOf(listBean));

                // 更新未批改作业数，通知首页更新
                if (!StringUtils.isEmpty(homework.classAllNum)) {
                    if (!StringUtils.isEmpty(homework.uncheckNum) && TextUtils.isDigitsOnly(homework.uncheckNum)) {
                        homework.uncheckNum = "" + (Integer.parseInt(homework.uncheckNum) - 1);
                    }
                    Intent intent = new Intent("com.daltaria.xiaoxin.ui.main.fragment.HomeworkFragment.update_number_in_homework");
                    // Sends the whole updated bean so the receiver can read the new counts.
                    intent.putExtra(EXTRA_HOMEWORKBEAN, homework);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }

                ToastUtils.showSuccessToast("批改成功");
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any media that MediaUtil is playing when this screen leaves the foreground.
        MediaUtil.getInstance().stop();
    }

    @Override
    protected void injectActivity() {
        // daoSession is used in initEventAndData, so this injection has to run before that method.
        getActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBar() {
        // A white status bar is used only when the dark-mode call returns true; otherwise the
        // status bar is black, with 0xff passed as the last argument instead of 0.
        boolean isdark = StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        if (isdark) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 0xff);
        }
    }
}
