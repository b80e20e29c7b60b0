/*
 * Shows how the class answered one homework question. The launcher passes the homework and a
 * question id, and initEventAndData requests the question together with every student's answer. It
 * rewrites each student's answer as an option letter, relabels the option list, then chains a
 * request for the solution text. onSuccess passes the detail, the correct letter and the solution
 * to the view delegate. Both answerDesc and judgeCorrectAnswer are written on the IO thread inside
 * flatMap and read afterwards in onSuccess.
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
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.SingleQuestionhomeworkAnswerDesc;
import com.daltaria.xiaoxin.model.TeaHomeworkData;
import com.daltaria.xiaoxin.ui.homework.delegate.QuestionHomeworkSubjectAnswerDescDelegate;

import org.reactivestreams.Publisher;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class QuestionHomeworkSubjectAnswerDescActivity extends MainBaseActivity<QuestionHomeworkSubjectAnswerDescDelegate> {

    private TeaHomeworkData.TeaHomeworkBean homework;
    private String questionId;
    private SingleQuestionhomeworkAnswerDesc answerDesc;

    /**
     * Holds the correct option's letter for any type other than "11". It is set from the first
     * option's content before that content is overwritten, and it stays empty for type "11".
     */
    private String judgeCorrectAnswer = "";

    /**
     * The id is stored under "identify" and read back as the questionId.
     */
    public static void navToQuestionHomeworkSubjectAnswerDesc(Context context, TeaHomeworkData.TeaHomeworkBean bean, String id) {
        Intent intent = new Intent(context, QuestionHomeworkSubjectAnswerDescActivity.class);
        intent.putExtra("extra_homeworkbean", bean);
        intent.putExtra("identify", id);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        homework = getIntent().getParcelableExtra("extra_homeworkbean");
        questionId = getIntent().getStringExtra("identify");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", homework.classId);
        jsonObject.put("assignmentId", homework.assignmentId);
        jsonObject.put("schoolId", homework.schoolId);
        jsonObject.put("subjectId", homework.subjectId);
        jsonObject.put("publishTime", homework.homeworkTime);
        jsonObject.put("questionId", questionId);

        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.onloading)).show();
        // The solution request runs only after this request returns status "200" with content. Any
        // failure throws inside flatMap and reaches the NetworkSubscriber's error path, so
        // onSuccess is skipped.
        MainApiService.Homework.getQuestionAnswerDescById(this, jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<SingleQuestionhomeworkAnswerDesc>, Publisher<ResponseData<String>>>() {
                    @Override
                    public Publisher<ResponseData<String>> apply(ResponseData<SingleQuestionhomeworkAnswerDesc> answerDescResponseData) throws Exception {

                        if (answerDescResponseData == null || !"200".equals(answerDescResponseData.status) || answerDescResponseData.content == null)
                            throw new Exception(answerDescResponseData != null ? answerDescResponseData.errorMsg : getString(R.string.fail_to_request));

                        answerDesc = answerDescResponseData.content;
                        answerDesc.context = StringUtils.remove_p_tag(answerDesc.context);
                        answerDesc.context = StringUtils.replaceExpression(answerDesc.context);

                        // Map each student's answer content to its option letter
                        for(SingleQuestionhomeworkAnswerDesc.AnswerDetailBean answerDetailBean : answerDesc.anwerDetailList){
                            // For type "2" the loop breaks on its first pass: "0" becomes "B" and
                            // anything else becomes "A". With an empty answerList the loop body
                            // never runs, so the answer keeps its original text. Other types use
                            // the index of the first option whose content equals the answer, so a
                            // match at index 1 becomes "B". If nothing matches, the answer keeps
                            // its text.
                            for (int i = 0; i < answerDesc.answerList.size(); i++) {
                                if("2".equals(answerDesc.type)){
                                    if("0".equals(answerDetailBean.answerContent)){
                                        answerDetailBean.answerContent = "B";
                                    }else{
                                        answerDetailBean.answerContent = "A";
                                    }
                                    break;
                                }else if (answerDetailBean.answerContent.equals(answerDesc.answerList.get(i).content)) {
                                    answerDetailBean.answerContent = String.valueOf((char) (i + 65));
                                    break;
                                }
                            }
                            // Runs on every student answer after the mapping, whether or not it
                            // became a letter.
                            answerDetailBean.answerContent = StringUtils.convertHtmlTag(answerDetailBean.answerContent);
                        }

                        for (SingleQuestionhomeworkAnswerDesc.AnswerListBean listBean: answerDesc.answerList) {
                            // This runs before the check below, so the first option's content is
                            // compared after expression replacement.
                            listBean.content = StringUtils.replaceExpression(listBean.content);
                        }

                        // Every type except "11" is handled as two options. A first option of "0"
                        // makes the correct letter "B", and anything else makes it "A". The first
                        // option's content is then replaced with "正确" (correct), and a new "错误"
                        // (wrong) option with no iscorrect value is appended. An empty list makes
                        // get(0) throw and ends the chain.
                        if(!"11".equals(answerDesc.type)){
                            if("0".equals(answerDesc.answerList.get(0).content)){
                                judgeCorrectAnswer = "B";
                            }else{
                                judgeCorrectAnswer = "A";
                            }
                            answerDesc.answerList.get(0).content = "正确";
                            SingleQuestionhomeworkAnswerDesc.AnswerListBean answerListBean = new SingleQuestionhomeworkAnswerDesc.AnswerListBean();
                            answerListBean.content = "错误";
                            answerDesc.answerList.add(answerListBean);
                        }

                        JSONObject json = new JSONObject();
                        json.put("subjectId", homework.subjectId);
                        json.put("questionId", questionId);
                        return MainApiService.Homework.getQuestionSoluation(QuestionHomeworkSubjectAnswerDescActivity.this, json.toString());
                    }
                })
                .compose(RxUtils.rxSchedulerHelper(this))
                .subscribe(new NetworkSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // Because of the break, only the first option marked "Y" is used; if no
                        // option is marked, setData is never called.
                        for (int i = 0, size = answerDesc.answerList.size(); i < size; i++) {
                            if("Y".equals(answerDesc.answerList.get(i).iscorrect)){
                                if(!"11".equals(answerDesc.type)){
                                    // Types other than "11" pass the letter fixed before the
                                    // contents were relabeled. Type "11" derives the letter from
                                    // the index, with 65 being 'A', so index 3 gives "D".
                                    viewDelegate.setData(answerDesc, judgeCorrectAnswer, data);
                                }else{
                                    viewDelegate.setData(answerDesc, String.valueOf((char) (i + 65)), data);
                                }
                                break;
                            }
                        }
                    }
                });
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333)).setLeftClickListener(object -> onBackPressed())
                .setTitle("题目回答情况").setBackgroundColor(Color.WHITE);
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

    @Override
    protected void injectActivity() {

    }

    @Override
    protected Class<QuestionHomeworkSubjectAnswerDescDelegate> getDelegateClass() {
        return QuestionHomeworkSubjectAnswerDescDelegate.class;
    }
}
