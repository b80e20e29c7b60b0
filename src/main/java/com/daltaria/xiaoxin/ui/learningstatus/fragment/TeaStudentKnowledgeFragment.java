/*
 * Shows a teacher the tags for one student, one subject at a time, loaded page by page.
 * lazyLoadData reads the arguments written by getInstance and calls getSubject. getSubject fetches
 * the teacher's subjects, selects the first one and then calls getTeachStudentTag. Delegate
 * callbacks reach onInteractive, which refreshes, loads more or switches subject. The methods
 * share page, currentSubject and tagDTOList, so every request reads the page and subject that were
 * current when it was sent.
 */
package com.daltaria.xiaoxin.ui.learningstatus.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.base.BaseListData;
import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.model.FixedSubjectInfo;
import com.daltaria.xiaoxin.ui.learningstatus.delegate.TeaStudentKnowledgeFragmentDelegate;
import com.daltaria.xiaoxin.ui.learningstatus.model.TeachStudentTag;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 *  3,.描述：学情分析 学生详细界面
 */

public class TeaStudentKnowledgeFragment extends MainBaseFragment<TeaStudentKnowledgeFragmentDelegate> {

    @Inject
    UserPreference userPreference;
    /**
     * Rows build up across load-more pages and are cleared on a refresh or a subject switch; the
     * delegate always receives this same list instance.
     */
    List<TeachStudentTag> tagDTOList = new ArrayList<>();
    List<FixedSubjectInfo> subjectList = new ArrayList<>();
    /**
     * One-based page number. It is raised before a load-more request and lowered again when that
     * request fails.
     */
    int page = 1;
    /**
     * Sent as the page size. The last-page check in getTeachStudentTag compares against a literal
     * 10, not this field.
     */
    int rows = 10;
    FixedSubjectInfo currentSubject;

    private String studentId = "";
    /**
     * Chooses the prob value sent with each request: "1" when true and "0" when false.
     */
    private boolean isKnow = true;
    public static final String EXTRA_STUDENTID = "extra_studentid";
    public static final String EXTRA_ISKNOW = "extra_isknow";
    public static final String EXTRA_CLASSID = "TeaStudentKnowledgeFragment.extra_classid";
    String classId;


    /**
     * rxbus 传递EVENT的 tag type
     */
    public static final String CLICKCLASS = "TeaStudentKnowledgeFragment.clickitem";

    /**
     * The values are stored as fragment arguments and read back in lazyLoadData, so they survive
     * the fragment being recreated.
     */
    public static TeaStudentKnowledgeFragment getInstance(String studentId, boolean isKnow, String classId) {
        TeaStudentKnowledgeFragment teaStudentKnowledgeFragment =new TeaStudentKnowledgeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_STUDENTID, studentId);
        bundle.putString(EXTRA_CLASSID, classId);
        bundle.putBoolean(EXTRA_ISKNOW, isKnow);
        teaStudentKnowledgeFragment.setArguments(bundle);
        return teaStudentKnowledgeFragment;
    }

    @Override
    protected Class<TeaStudentKnowledgeFragmentDelegate> getDelegateClass() {
        return TeaStudentKnowledgeFragmentDelegate.class;
    }

    @Override
    protected void injectFragment() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onInteractive(String tag, Bundle bundle) {
        if ("action_refresh".equals(tag)) {
            page = 1;
            getTeachStudentTag(false, false);
        } else if ("action_loadmore".equals(tag)) {
            // For example, page 2 becomes 3 before the request; if the request fails,
            // dealHttpException brings it back to 2.
            page = page + 1;
            getTeachStudentTag(false, true);
        } else if (tag.equals(CLICKCLASS)) {
            // The bundle must carry the clicked index. An index outside subjectList throws.
            int position = bundle.getInt("position");
            currentSubject = subjectList.get(position);
            page = 1;
            viewDelegate.setData(subjectList, currentSubject);
            // A subject switch shows a dialog and replaces the list rather than appending to it.
            getTeachStudentTag(true, false);

        }
    }

    @Override
    public void lazyLoadData(View view) {
        Bundle bundle = getArguments();
        // A missing student id falls back to an empty string. A missing class id stays null and is
        // still put into the request.
        studentId = bundle.getString(EXTRA_STUDENTID, "");
        isKnow = bundle.getBoolean(EXTRA_ISKNOW);
        classId = bundle.getString(EXTRA_CLASSID);
        getSubject();

    }

    private void getSubject() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("teacherId", uid);
        jsonObject.put("schoolId", userPreference.getCurrentSchoolId());

        // Bound until the fragment's DESTROY event, so no results are delivered after the fragment
        // is destroyed.
        MainApiService.Homework
                .getArrangeHomeworkSubject((BaseActivity) mContent, jsonObject.toString())
                .compose(RxUtils.rxSchedulerHelper((Activity) mContent))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new NetworkSubscriber<List<FixedSubjectInfo>>() {
                    @Override
                    protected void onSuccess(List<FixedSubjectInfo> objfixedSubjects) {
                        subjectList.clear();
                        if (objfixedSubjects != null && objfixedSubjects.size()>0) {
                            // The loop runs backwards so that removing an item does not shift an
                            // unvisited one into the current index. For example, removing index 2
                            // moves index 3 down, but index 3 has already been checked.
                            for (int i = objfixedSubjects.size()-1; i >=0;i--) {
                                if("课外作业".equals(objfixedSubjects.get(i).subjectName))
                                    objfixedSubjects.remove(i);
                            }
                            subjectList.addAll(objfixedSubjects);
                            // If every subject was filtered out, currentSubject keeps its earlier
                            // value, which is null on first load, and the guard in
                            // getTeachStudentTag then shows the no-data state.
                            if (!subjectList.isEmpty()) {
                                currentSubject = subjectList.get(0);
                                viewDelegate.setData(subjectList, currentSubject);
                            }
                            getTeachStudentTag(false, false);
                        }else{
                            // A null or empty subject list empties the rows and closes any dialog
                            // without requesting tags.
                            tagDTOList.clear();
                            DialogManager.getInstance().cancelDialog();
                            viewDelegate.setDataForList(tagDTOList);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void getTeachStudentTag(boolean needDialog, boolean isLoadMore) {
        // Without a selected subject there is nothing to query, so the empty state is shown and
        // the dialog is closed.
        if (currentSubject == null) {
            viewDelegate.showNoData();
            DialogManager.getInstance().cancelDialog();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        jsonObject.put("rows", rows);
        jsonObject.put("schoolId", userPreference.getCurrentSchoolId());
        jsonObject.put("subject", currentSubject.subjectType);
        jsonObject.put("studentId", studentId);
        jsonObject.put("classId", classId);
        if (isKnow) {
            jsonObject.put("prob", "1");
        } else {
            jsonObject.put("prob", "0");
        }
        MainApiService.StudyAnalysis.selectTeachStudentTag((BaseActivity) getActivity(), jsonObject.toString(), needDialog)

                .subscribe(new NetworkSubscriber<BaseListData<TeachStudentTag>>() {
                    @Override
                    protected void onSuccess(BaseListData<TeachStudentTag> teachStudentTagData) {
                        if (teachStudentTagData != null && teachStudentTagData.list != null && teachStudentTagData.list.size() > 0) {
                            if (!isLoadMore) {
                                page = 1;
                                tagDTOList.clear();
                            }
                            tagDTOList.addAll(teachStudentTagData.list);
                            viewDelegate.setDataForList(tagDTOList);

                            // Fewer than 10 rows means the last page. For example, 7 rows turns
                            // load-more off, while exactly 10 keeps it on, and the next empty page
                            // turns it off.
                            if(teachStudentTagData.list.size()<10){
                                viewDelegate.setLoadMore(false);
                            }else {
                                viewDelegate.setLoadMore(true);
                            }


                        } else if (!isLoadMore) {
                            tagDTOList.clear();
                            viewDelegate.setDataForList(tagDTOList);
                            viewDelegate.showNoData();
                        }else {
                            viewDelegate.setLoadMore(false);
                        }
                    }

                    @Override
                    protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                        // Undoes the increment from onInteractive, so the next load-more asks for
                        // the same page again.
                        if (isLoadMore) {
                            page--;
                        }
                        return super.dealHttpException(code, errorMsg, e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Tells the delegate to end its refresh or load-more state once the stream
                        // completes.
                        viewDelegate.completeRefrishOrLoadMore();
                    }
                });
    }

    @Override
    public void dealWithRxEvent(String tag, Event event) {

        switch (tag) {

        }
    }

}
