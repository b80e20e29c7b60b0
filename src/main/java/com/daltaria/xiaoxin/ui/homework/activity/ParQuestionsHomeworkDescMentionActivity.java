/*
 * Shows a list of homework questions with their score-improvement results, fetched from one of two
 * server endpoints chosen by how the screen was opened. initEventAndData reads the Intent, builds
 * a fastjson request and, on success, cleans each question's HTML text with three StringUtils
 * passes. It then hands a fragment built from the list, plus the whole response, to the view
 * delegate. The homeworkBean field is filled on both paths and later forwarded by onInteractive
 * when the delegate reports the go-to-mention action. In the question-list path the fragment's
 * scroll events come back through scroll and scrollStop, and these relay them to the delegate.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.ParHomeworkData;
import com.daltaria.xiaoxin.model.ParQuestionHomeworkDescData;
import com.daltaria.xiaoxin.ui.homework.delegate.ParQuestionsHomeworkDescMentionDelegate;
import com.daltaria.xiaoxin.ui.homework.fragment.ParQuestionsHomeworkDescFragment;
import com.daltaria.xiaoxin.ui.homework.interfaces.OnRecyclerScrollListener;
import com.daltaria.xiaoxin.ui.learningstatus.model.LiftingRrecord;

import java.util.ArrayList;

import javax.inject.Inject;

public class ParQuestionsHomeworkDescMentionActivity
        extends MainBaseActivity<ParQuestionsHomeworkDescMentionDelegate>
        implements OnRecyclerScrollListener {

    /**
     * Filled through injectActivity; supplies the current school id in the improve-record path.
     */
    @Inject
    UserPreference userPreference;

    /**
     * Key the delegate passes to onInteractive to leave this screen for the mention screen.
     */
    public static final String ACTION_GOTOMENTION = "action_gotomention";
    /**
     * Intent extra key for the question ids; the same string is reused as the JSON field name in
     * the request.
     */
    public static final String EXTRA_QUESTION_LIST = "listQuestionId";
    /**
     * Question ids from the Intent; only read in the question-list path.
     */
    private ArrayList<String> list = null;
    /**
     * Homework context, either copied from the Intent extra or assembled from LiftingRrecord
     * fields; forwarded as an extra to the mention screen.
     */
    private ParHomeworkData.HomeworkBean homeworkBean;
    /**
     * Value of the "comefrom" extra; "improverecord" selects the lifting-record path.
     */
    public String comeFrom;

    @Override
    protected void initEventAndData() {

        comeFrom = getIntent().getStringExtra("comefrom");
        // The check is null-safe: a missing extra or any other value falls through to the
        // question-list path, which then requires the bean and question-list extras.
        if(comeFrom!=null&&comeFrom.equals("improverecord")){
            // This path hides the sub-point view and never registers a scroll listener on its
            // fragment, so scroll and scrollStop are not driven here.
            viewDelegate.hideSubPoint();
            // Expects a Serializable LiftingRrecord under the "paramer" key; its ids feed both the
            // request and the bean built below.
            LiftingRrecord liftingRrecord = (LiftingRrecord) getIntent().getSerializableExtra("paramer");
            JSONObject json = new JSONObject();
            json.put("classId", liftingRrecord.fClassId);
            json.put("createTime", liftingRrecord.sCreateTime);
            json.put("pId", liftingRrecord.fAssignmentId);
            json.put("schoolId", userPreference.getCurrentSchoolId());
            json.put("studentId", liftingRrecord.fStudentId);
            json.put("subjectId", liftingRrecord.fSubjectId);
            // Only the first page of 10 rows is requested; no later pages are fetched on this
            // screen.
            json.put("page", 1);
            json.put("rows", 10);

            // A new bean mirrors the request ids so onInteractive can pass the same homework
            // along; subjectType and chapterId are only known once the response arrives.
            homeworkBean = new ParHomeworkData.HomeworkBean();
            homeworkBean.schoolId = userPreference.getCurrentSchoolId();
            homeworkBean.classId = liftingRrecord.fClassId;
            homeworkBean.studentId = liftingRrecord.fStudentId;
            homeworkBean.pId = liftingRrecord.fAssignmentId;
            homeworkBean.subjectId = liftingRrecord.fSubjectId;

            MainApiService.ParHomework.listLiftingRecordData(this, json.toString())
                    .subscribe(new NetworkSubscriber<ParQuestionHomeworkDescData>() {
                        @Override
                        protected void onSuccess(ParQuestionHomeworkDescData homeworks) {
                            // With a null list nothing is shown and setData is never called.
                            if(homeworks.page.list!=null){
                                for(ParQuestionHomeworkDescData.PageBean.ListBean listBean:homeworks.page.list){
                                    // Every item overwrites these two fields, so after the loop
                                    // the bean holds the last item's values; for items with
                                    // chapterId 3 then 7, the bean ends with 7.
                                    homeworkBean.subjectType = listBean.subjectType;
                                    homeworkBean.chapterId = listBean.chapterId;
                                    // The three passes run in this order on every item, before any
                                    // item reaches the fragment.
                                    listBean.context = StringUtils.remove_p_tag(listBean.context);//remove <p>
                                    listBean.context = StringUtils.replaceExpression(listBean.context);
                                    listBean.context = StringUtils.replaceImageLabel(listBean.context);
                                }
                                viewDelegate.setData(ParQuestionsHomeworkDescFragment.getSubInstance(homeworks.page.list), homeworks);
                            }
                        }
                    });
        }else{
            // Both extras must be present; the bean's ids and the question list feed the request.
            homeworkBean = getIntent().getParcelableExtra("extra_homeworkbean");
            list = getIntent().getStringArrayListExtra(EXTRA_QUESTION_LIST);

            JSONObject json = new JSONObject();
            json.put("page", 1);
            json.put("rows", 10);
            json.put("schoolId", homeworkBean.schoolId);
            json.put("classId", homeworkBean.classId);
            json.put("studentId", homeworkBean.studentId);
            json.put("pId", homeworkBean.pId);
            json.put("subjectType", homeworkBean.subjectType);
            json.put("chapterId", homeworkBean.chapterId);

            //list转array
            String[] strings = list.toArray(new String[list.size()]);
            // The ids are sent as a String array built from list; an empty list sends an empty
            // array.
            json.put("listQuestionId", strings);

            json.put("submitState", "1");

            MainApiService.ParHomework.mentionListResult(this, json.toString())
                    .subscribe(new NetworkSubscriber<ParQuestionHomeworkDescData>() {
                        @Override
                        protected void onSuccess(ParQuestionHomeworkDescData homeworks) {
                            // Returning early leaves the delegate without data, so nothing is
                            // displayed.
                            if(homeworks.page.list==null){
                                return;
                            }
                            for(ParQuestionHomeworkDescData.PageBean.ListBean listBean:homeworks.page.list){
                                // The data flows the other way from the lifting-record path: here
                                // each item takes subjectType from the bean.
                                listBean.subjectType = homeworkBean.subjectType;
                                listBean.context = StringUtils.remove_p_tag(listBean.context);//remove <p>
                                listBean.context = StringUtils.replaceExpression(listBean.context);
                                listBean.context = StringUtils.replaceImageLabel(listBean.context);
                            }
                            ParQuestionsHomeworkDescFragment parQuestionsHomeworkDescFragment = ParQuestionsHomeworkDescFragment.getSubInstance(homeworks.page.list);
                            // Registers this activity so the fragment's scroll events reach scroll
                            // and scrollStop.
                            parQuestionsHomeworkDescFragment.setScrollListener(ParQuestionsHomeworkDescMentionActivity.this);
                            viewDelegate.setData(parQuestionsHomeworkDescFragment, homeworks);
                        }
                    });
        }
    }

    /**
     * Only ACTION_GOTOMENTION is handled; other keys are ignored. The target class is resolved at
     * runtime by its full name, so there is no compile-time reference to it. If the lookup throws,
     * the stack trace is printed and this screen stays open. On success this activity finishes, so
     * Back from the mention screen does not return here.
     */
    @Override
    public void onInteractive(String key, Bundle bundle) {
        if (ACTION_GOTOMENTION.equals(key)) {
            try {
                Intent intent = new Intent(this, Class.forName("com.daltaria.exue_parent.ui.homework.activity.MentionActivity"));
                intent.putExtra("extra_homeworkbean", homeworkBean);
                startActivity(intent);
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The back icon calls onBackPressed; the title is a fixed string and the bar background is
     * white.
     */
    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_back_black)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(o -> onBackPressed())
                .setTitle("提分结果")
                .setBackgroundColor(Color.WHITE);
    }

    /**
     * Populates userPreference through the activity component.
     */
    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    /**
     * If dark status-bar mode is applied, the bar is set to white with 0 as the last argument;
     * otherwise it is set to black with 255.
     */
    @Override
    protected void setStatusBar() {
        boolean isSetStatusDarkFlag = StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        if (isSetStatusDarkFlag) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    /**
     * Names the delegate type held in viewDelegate.
     */
    @Override
    protected Class<ParQuestionsHomeworkDescMentionDelegate> getDelegateClass() {
        return ParQuestionsHomeworkDescMentionDelegate.class;
    }

    /**
     * Forwards the fragment's vertical delta unchanged, so the sub-point view moves by the same
     * dy.
     */
    @Override
    public void scroll(int dy) {
        viewDelegate.subPointScrollBy(dy);
    }

    /**
     * Relays the end of a scroll so the delegate can settle its view.
     */
    @Override
    public void scrollStop() {
        viewDelegate.scrollStop();
    }
}
