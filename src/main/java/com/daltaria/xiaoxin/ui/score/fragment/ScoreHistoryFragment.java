/*
 * Shows an exam list for one class, or for a comma-separated set of classes, one page at a time
 * per fragment instance, and opens an exam's score screen on request. lazyLoadData reads the class
 * id and position from the arguments and requests page 1. Each ACTION_LOADMORE from the delegate
 * requests the next page through the same getClassExams, which advances the shared page counter
 * only after a non-empty result. Exam taps arrive as ACTION_GOTOEXAMDETAIL events, and the
 * position field lets each instance ignore events posted for a sibling. Global.loginType selects
 * the request body shape, the endpoint and the destination screen.
 */
package com.daltaria.xiaoxin.ui.score.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.model.ExamListData;
import com.daltaria.xiaoxin.ui.score.activity.ClassScoreActivity;
import com.daltaria.xiaoxin.ui.score.activity.PersonalScoreActivity;
import com.daltaria.xiaoxin.ui.score.delegate.ScoreHistoryDelegate;

import io.reactivex.Flowable;

import javax.inject.Inject;

@SuppressLint("ValidFragment")
public class ScoreHistoryFragment extends MainBaseFragment<ScoreHistoryDelegate> {

    public static final String ACTION_LOADMORE = "action_ScoreHistoryFragment_loadmore";
    public static final String ACTION_GOTOEXAMDETAIL = "com.daltaria.xiaoxin.ui.score.fragment.ScoreHistoryFragment.gotoexamdetail";

    /**
     * For loginType 0 this holds several ids joined by commas, which lazyLoadData splits into
     * classIds.
     */
    private String classId = "";
    /**
     * 1-based page to request next; it is incremented only after a non-empty response, so a failed
     * or empty load retries the same page.
     */
    private int page = 1;
    /**
     * Index of this instance among its siblings; it stays -1 until lazyLoadData reads the
     * argument.
     */
    private int position = -1;
    private JSONArray classIds = new JSONArray();

    @Inject
    UserPreference userPreference;

    /**
     * Stores the id under "identify" and the index under "position", the keys lazyLoadData reads
     * back.
     */
    public static ScoreHistoryFragment getInstance(String classId, int position){
        ScoreHistoryFragment sf = new ScoreHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("identify", classId);
        bundle.putInt("position", position);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void lazyLoadData(View view) {
        classId = getArguments().getString("identify", "");
        // getInt falls back to 0 if the key is absent.
        position = getArguments().getInt("position");

        if (Global.loginType == 0) {
            // For example "a,b" yields ["a","b"], while an empty classId yields a single empty
            // string.
            String[] strings = classId.split(",");
            for (String string : strings) {
                classIds.add(string);
            }
        }

        getClassExams();
    }



    @Override
    public void onInteractive(String event, Bundle bundle) {
        if (ACTION_LOADMORE.equals(event)) {
            getClassExams();
        }
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        if (ACTION_GOTOEXAMDETAIL.equals(action)) {
            // Every instance receives this event, so the position check lets only the matching one
            // navigate.
            if (event.position == position) {
                ExamListData.ListBean bean = (ExamListData.ListBean) event.object;
                // loginType 2 opens the class view, 1 passes the current student id from
                // userPreference, and any other value passes uid instead.
                if (Global.loginType == 2) {
                    ClassScoreActivity.navToClassScore(mContent,
                            bean.id,
                            bean.examName,
                            bean.schoolId);
                } else if (Global.loginType == 1) {
                    PersonalScoreActivity.navToScorePersonal(mContent,
                            bean.id,
                            bean.examName,
                            userPreference.getCurrentStudentId(),
                            bean.schoolId);
                } else {
                    PersonalScoreActivity.navToScorePersonal(mContent,
                            bean.id,
                            bean.examName,
                            uid,
                            bean.schoolId);
                }

            }
        }

    }

    private void getClassExams() {
        JSONObject json = new JSONObject();
        if (Global.loginType == 0) {
            json.put("classIds", classIds);
        } else {
            json.put("classId", classId);
        }
        // page and the fixed size of 10 rows are sent as strings, and the 10 must match the size
        // check in onSuccess.
        json.put("page", String.valueOf(page));
        json.put("rows", "10");

        Flowable<ResponseData<ExamListData>> classExams;
        if (Global.loginType == 2) {
            // The last argument is true only for the first page.
            classExams = MainApiService.TeachScore.getClassExams
                    (((BaseActivity) mContent),
                            json.toString(),
                            page == 1);
        } else {
            classExams = MainApiService.FamilyExam.getClassExams
                    (((BaseActivity) mContent),
                            json.toString(),
                            page == 1);
        }


        classExams.subscribe(new NetworkSubscriber<ExamListData>() {
            @Override
            protected void onSuccess(ExamListData examListData) {
                // Traced with 10 rows per page: 10 items are appended, page advances and load-more
                // stays on. 7 items are appended, page advances and load-more stops. 0 items on
                // page 1 show the empty view, while 0 items later just stop load-more and keep the
                // items already shown.
                if (examListData.list != null && !examListData.list.isEmpty()) {
                    viewDelegate.showNoDataView(false);
                    viewDelegate.setData(examListData.list, position);
                    page++;
                    if (examListData.list.size() < 10) {
                        viewDelegate.cancelLoadMore();
                    }
                } else {
                    if (page == 1) {
                        viewDelegate.showNoDataView(true);
                    }
                    viewDelegate.cancelLoadMore();
                }

            }

            @Override
            protected boolean dealHttpException(String resultCode, String msg, Throwable e) {
                // Only a failure on the first page shows the empty view; later failures leave the
                // loaded items visible.
                if (page == 1) {
                    viewDelegate.showNoDataView(true);
                }
                return super.dealHttpException(resultCode, msg, e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Ends the load-more indicator once the request stream finishes.
                viewDelegate.onLoadMoreComplete();
            }
        });


    }

    @Override
    protected Class<ScoreHistoryDelegate> getDelegateClass() {
        return ScoreHistoryDelegate.class;
    }

    @Override
    protected void injectFragment() {
        // Fills userPreference, which dealWithRxEvent needs for loginType 1.
        getFragmentComponent().inject(this);
    }
}
