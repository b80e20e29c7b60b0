/*
 * Shows one student's answer to one homework question. The static launcher packs the homework, the
 * answer-list entry and the student into the intent, and initEventAndData reads them back. It then
 * requests the student's answer detail, cleans up its text and options on an IO thread, and chains
 * a second request for the question's solution text. Only when both requests succeed does
 * onSuccess pass the detail, the correct option's letter and the solution to the view delegate.
 * The detail is kept in a field between the two stages, so onSuccess relies on the first stage
 * having filled it.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.TeaHomeworkData;
import com.daltaria.xiaoxin.model.TeaQHStudentSIngleSubjectDesc;
import com.daltaria.xiaoxin.model.TeaQuestionHomeworkStudentAnswerListData;
import com.daltaria.xiaoxin.model.UnCommitStudentData;
import com.daltaria.xiaoxin.ui.homework.delegate.QuestionHomeworkStudentSubjectDescDelegate;

import org.reactivestreams.Publisher;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class QuestionHomeworkStudentSubjectDescActivity extends MainBaseActivity<QuestionHomeworkStudentSubjectDescDelegate> {

    /**
     * Supplies the class, assignment, school and subject ids for the detail request, and the
     * subject id for the solution request.
     */
    private TeaHomeworkData.TeaHomeworkBean homework;
    /**
     * Supplies the questionId sent in both requests.
     */
    private TeaQuestionHomeworkStudentAnswerListData.AnswerListBean listBean;
    private UnCommitStudentData studentData;
    /**
     * Written inside flatMap on a background thread and read later in onSuccess; it stays null
     * until the first request returns usable content.
     */
    private TeaQHStudentSIngleSubjectDesc subjectDesc;

    /**
     * The extra keys used here must match the ones read in initEventAndData. A missing extra comes
     * back as null, and the id lookups there then throw a NullPointerException.
     */
    public static void navToQuestionHomeworkStudentSubjectDesc(Context context, TeaHomeworkData.TeaHomeworkBean bean, TeaQuestionHomeworkStudentAnswerListData.AnswerListBean listBean,
                                                               UnCommitStudentData data) {
        Intent intent = new Intent(context, QuestionHomeworkStudentSubjectDescActivity.class);
        intent.putExtra("extra_homeworkbean", bean);
        intent.putExtra("extra_frienddetail", listBean);
        intent.putExtra("extra_message", data);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        homework = getIntent().getParcelableExtra("extra_homeworkbean");
        listBean = getIntent().getParcelableExtra("extra_frienddetail");
        studentData = getIntent().getParcelableExtra("extra_message");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", homework.classId);
        jsonObject.put("assignmentId", homework.assignmentId);
        jsonObject.put("schoolId", homework.schoolId);
        jsonObject.put("subjectId", homework.subjectId);
        jsonObject.put("studentId", studentData.studentId);
        jsonObject.put("questionId", listBean.questionId);

        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.onloading)).show();
        // The solution request is built inside flatMap, so it runs only after this request returns
        // status "200" with content. Otherwise the thrown exception ends the chain and goes to the
        // NetworkSubscriber's error path instead of onSuccess.
        MainApiService.Homework.getWrongList(this, jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<TeaQHStudentSIngleSubjectDesc>, Publisher<ResponseData<String>>>() {
                    @Override
                    public Publisher<ResponseData<String>> apply(ResponseData<TeaQHStudentSIngleSubjectDesc> dataResponseData) throws Exception {

                        // A null response uses the generic failure string as the message; a
                        // non-200 or empty response uses the server's errorMsg.
                        if (dataResponseData == null || !"200".equals(dataResponseData.status) || dataResponseData.content == null)
                            throw new Exception(dataResponseData != null ? dataResponseData.errorMsg : getString(R.string.fail_to_request));

                        subjectDesc = dataResponseData.content;
                        // Paragraph tags are stripped from the question text before expressions
                        // are replaced. The answer text and each option get expression replacement
                        // first, then HTML tag conversion.
                        subjectDesc.context = StringUtils.remove_p_tag(subjectDesc.context);
                        subjectDesc.context = StringUtils.replaceExpression(subjectDesc.context);
                        subjectDesc.answerContent = StringUtils.replaceExpression(subjectDesc.answerContent);
                        subjectDesc.answerContent = StringUtils.convertHtmlTag(subjectDesc.answerContent);

                        for (TeaQHStudentSIngleSubjectDesc.AnswerListBean answerListBean : subjectDesc.answerList) {
                            answerListBean.content = StringUtils.replaceExpression(answerListBean.content);
                            answerListBean.content = StringUtils.convertHtmlTag(answerListBean.content);
                        }

                        // True/false question: add the missing opposite option so both choices are shown
                        if ("2".equals(subjectDesc.type)) {
                            // An empty answerList makes get(0) throw, which ends the chain as an
                            // error.
                            TeaQHStudentSIngleSubjectDesc.AnswerListBean answerListBean = subjectDesc.answerList.get(0);
                            TeaQHStudentSIngleSubjectDesc.AnswerListBean answerListBean1 = new TeaQHStudentSIngleSubjectDesc.AnswerListBean();
                            // Either way the list ends up ordered "1" then "0". If the first
                            // option is "1", a "0" option is appended after it. If the first
                            // option is "0" or anything else, a "1" option is inserted at index 0.
                            // The added option is always marked "N".
                            if ("1".equals(answerListBean.content)) {
                                answerListBean1.content = "0";
                                answerListBean1.iscorrect = "N";
                                subjectDesc.answerList.add(answerListBean1);
                            } else {
                                answerListBean1.content = "1";
                                answerListBean1.iscorrect = "N";
                                subjectDesc.answerList.add(0, answerListBean1);
                            }
                        }

                        JSONObject json = new JSONObject();
                        json.put("subjectId", homework.subjectId);
                        json.put("questionId", listBean.questionId);
                        return MainApiService.Homework.getQuestionSoluation(QuestionHomeworkStudentSubjectDescActivity.this, json.toString());
                    }
                })
                .compose(RxUtils.rxSchedulerHelper(this))
                .subscribe(new NetworkSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // 65 is 'A', so index 0 gives "A" and index 2 gives "C". setData is called
                        // once for every option marked "Y", and never if no option is marked.
                        for (int i = 0, size = subjectDesc.answerList.size(); i < size; i++) {
                            if ("Y".equals(subjectDesc.answerList.get(i).iscorrect)) {
                                viewDelegate.setData(subjectDesc, String.valueOf((char) (i + 65)), data);
                            }
                        }
                    }
                });
    }

    @Override
    protected void initCustomTopbar() {
        // The back arrow calls onBackPressed; the title reads "question details".
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333)).setLeftClickListener(object -> onBackPressed())
                .setTitle("题目详情").setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void setStatusBar() {
        // If dark status-bar content can be set, the bar is made white; if that call reports
        // failure, a black bar is used instead.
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
    protected Class<QuestionHomeworkStudentSubjectDescDelegate> getDelegateClass() {
        return QuestionHomeworkStudentSubjectDescDelegate.class;
    }
}
