/*
 * Shows a parent the detail of one sub-question for a student. It reads the list item passed in,
 * requests that question's answer data and reshapes it, then requests the analysis data with the
 * same body and hands both results to the delegate. The two requests are chained, so the second
 * runs only after the first returns status "200" with content. descData is written inside the
 * chain and read in onSuccess, which is why it is a field and not a local.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.ParQuestionHomeworkDescData;
import com.daltaria.xiaoxin.model.ParSingleQuestionHomeworkDescData;
import com.daltaria.xiaoxin.model.SimpleData;
import com.daltaria.xiaoxin.ui.homework.delegate.ParQuestionHomeworkStudentSubjectDescDelegate;

import org.reactivestreams.Publisher;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 *
 * 家长查看作业，学生子题的详情 descripton
 */
public class ParQuestionHomeworkStudentSubjectDescActivity extends MainBaseActivity<ParQuestionHomeworkStudentSubjectDescDelegate> {


    /**
     * Item from the parent question list; its questionId and subjectType form the request body,
     * and its answerKey is copied into the answer data.
     */
    private ParQuestionHomeworkDescData.PageBean.ListBean bean;

    /**
     * Packs the item as a Parcelable extra under the key that initEventAndData reads back, so the
     * key strings in both places must match.
     */
    public static void navToParQuestionHomeworkStudentSubjectDesc(Context context, ParQuestionHomeworkDescData.PageBean.ListBean bean) {
        Intent intent = new Intent(context, ParQuestionHomeworkStudentSubjectDescActivity.class);
        intent.putExtra("extra_homeworkbean", bean);
        context.startActivity(intent);
    }

    /**
     * Filled by the first request inside flatMap and read later in onSuccess; it stays null if the
     * first request fails.
     */
    private ParSingleQuestionHomeworkDescData descData;

    @Override
    protected void initEventAndData() {
        bean = getIntent().getParcelableExtra("extra_homeworkbean");

        // The same body is sent to both requests, so the answers and the analysis refer to the
        // same question.
        JSONObject params = new JSONObject();
        params.put("questionId",bean.questionId);
        params.put("subjectType",bean.subjectType);
        MainApiService.ParHomework.listTitleAnswerData(this, params.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<ParSingleQuestionHomeworkDescData>, Publisher<ResponseData<SimpleData>>>() {
                    @Override
                    public Publisher<ResponseData<SimpleData>> apply(ResponseData<ParSingleQuestionHomeworkDescData> data) throws Exception {
                        // Any other status, a null response or null content falls to the else
                        // branch, whose exception stops the chain so the analysis request is never
                        // made.
                        if (data != null && "200".equals(data.status) && data.content != null) {
                            descData = data.content;
                            // The answer key comes from the list item, not from this response, and
                            // is converted below together with the answers.
                            descData.answerKey=bean.answerKey;

                            // For type "2" a second entry is added as a wrong option, with the "1"
                            // entry placed first. A first entry of "1" gets "0" appended, so ["1"]
                            // becomes ["1","0"]. Anything else gets "1" inserted at index 0, so
                            // ["0"] becomes ["1","0"]. At least one entry is needed, since get(0)
                            // is read first.
                            if("2".equals(descData.type)){
                                ParSingleQuestionHomeworkDescData.ListTitleAnswerDataBean firstData=descData.listTitleAnswerData.get(0);
                                ParSingleQuestionHomeworkDescData.ListTitleAnswerDataBean addData=new ParSingleQuestionHomeworkDescData.ListTitleAnswerDataBean();
                                if("1".equals(firstData.content)){
                                    addData.content="0";
                                    addData.iscorrect="N";
                                    descData.listTitleAnswerData.add(addData);
                                }else{
                                    addData.content="1";
                                    addData.iscorrect="N";
                                    descData.listTitleAnswerData.add(0,addData);
                                }
                            }

                            // Runs after the insertion, so the added entry is converted too.
                            for (ParSingleQuestionHomeworkDescData.ListTitleAnswerDataBean listTitleAnswerDataBean : descData.listTitleAnswerData) {
                                listTitleAnswerDataBean.content = StringUtils.convertHtmlTag(listTitleAnswerDataBean.content);
                            }
                            descData.answerKey = StringUtils.convertHtmlTag(descData.answerKey);
                            // Switching to the analysis request here means the subscriber receives
                            // only its SimpleData; the answer data reaches onSuccess through the
                            // descData field instead.
                            return MainApiService.ParHomework.listTopicAnalysisData(ParQuestionHomeworkStudentSubjectDescActivity.this, params.toString());
                        } else {
                            // A null response falls back to the generic failure text; the
                            // exception ends the stream on its error path instead of reaching
                            // onSuccess.
                            throw new Exception(data != null ? data.errorMsg : getString(R.string.fail_to_request));
                        }
                    }
                })
                .compose(RxUtils.<ResponseData<SimpleData>>rxSchedulerHelper(this))
                .subscribe(new NetworkSubscriber<SimpleData>() {
                    @Override
                    protected void onSuccess(SimpleData data) {
                        // Both results reach the delegate together: the reshaped answer data and
                        // the analysis htmlUrl.
                        viewDelegate.setData(descData, data.htmlUrl);
                    }
                });
    }


    /**
     * No fields are injected, so the activity component is not used here.
     */
    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener((v) -> onBackPressed())
                .setTitle("题目详情")
                .setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void setStatusBar() {
        // Dark icons only read well on a light bar, so the bar turns white when dark mode took
        // effect and black when it did not.
        boolean setSucc = StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        if (setSucc) {
            StatusBarUtil.setColor(this, Color.WHITE,0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK,255);
        }
    }

    @Override
    protected Class<ParQuestionHomeworkStudentSubjectDescDelegate> getDelegateClass() {
        return ParQuestionHomeworkStudentSubjectDescDelegate.class;
    }


}
