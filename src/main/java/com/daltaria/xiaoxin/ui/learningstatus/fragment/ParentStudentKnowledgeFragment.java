/*
 * Fragment that loads a student's subjects and then a paged list of knowledge items for the
 * selected subject, showing them through ParentStudentKnowledgeFragmentDelegate. On first lazy
 * load it reads its arguments, requests the subject list, drops entries with one fixed summaryName
 * and selects the first subject. It then fetches page 1 of items. onInteractive handles subject
 * switches, pull-to-refresh and load-more by adjusting page and calling getParentStudentTag, which
 * appends to or replaces studentKnowLedge and toggles load-more based on the page size.
 */
package com.daltaria.xiaoxin.ui.learningstatus.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.base.BaseListData;
import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.model.ParSubjectBean;
import com.daltaria.xiaoxin.ui.learningstatus.delegate.ParentStudentKnowledgeFragmentDelegate;
import com.daltaria.xiaoxin.ui.learningstatus.model.StudentKnowledge;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ParentStudentKnowledgeFragment extends MainBaseFragment<ParentStudentKnowledgeFragmentDelegate> {


    // 学生id
    private String studentId = "";
    /**
     * Sent to the server as prob: true becomes 1 and false becomes 0.
     */
    private boolean isKnow = true ;
    private String classId = "";


    public static final String EXTRA_STUDENTID = "extra_studentid";
    public static final String EXTRA_ISKNOW = "extra_isknow";
    public static final String EXTRA_CLASSID = "extra_classid";
    public static final String CLICKCLASS = "clickclass";//点击了科目的回调



    /**
     * Only isKnow and classId go into the arguments; lazyLoadData reads them back from there.
     */
    public static ParentStudentKnowledgeFragment  getInstance(String classId,boolean isKnow){
        ParentStudentKnowledgeFragment  knowledgeFragment = new ParentStudentKnowledgeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_ISKNOW,isKnow);
        bundle.putString(EXTRA_CLASSID,classId);
        knowledgeFragment.setArguments(bundle);
        return knowledgeFragment;

    }

    @Inject
    DaoSession daoSession;

    @Inject
    UserPreference userPreference;
    @Override
    public void onInteractive(String action, Bundle data) {
        super.onInteractive(action, data);
        // A subject switch reads the clicked index from the bundle, restarts at page 1, redraws
        // the strip with the new selection and fetches with a loading dialog.
        if (action.equals(CLICKCLASS)) {//切换课程
            int position = data.getInt("position");
            currentSubject = subjectList.get(position);
            page = 1;
            viewDelegate.setData(subjectList, currentSubject);
            getParentStudentTag(true,false);

        }else if ("action_refresh".equals(action)) {//下拉刷新
            page = 1;
            getParentStudentTag(false, false);
        }else if ("action_loadmore".equals(action)) {//上拉加载更多
            // The page is advanced before the request; dealHttpException steps it back if a
            // load-more fails, so the next attempt asks for the same page again.
            page++;
            getParentStudentTag(false, true);
        }
    }

    @Override
    public void lazyLoadData(View rootView) {
        // Arguments are read here rather than at creation, so they must have been set, as
        // getInstance does, or getArguments returns null.
        Bundle  bundle = getArguments();
        isKnow = bundle.getBoolean(EXTRA_ISKNOW);
        classId = bundle.getString(EXTRA_CLASSID,"");

        DialogManager.getInstance().createLoadingDialog(getActivity(), getString(R.string.common_onloading)).show();
        JSONObject spbj = new JSONObject();

        // loginType 1 takes the student id from preferences and its classes through ChildManager.
        // loginType 0 uses uid and ClazzManager. Any other value sends an empty JSON object.
        if (Global.loginType == 1) {
            spbj.put("schoolId", userPreference.getCurrentSchoolId());
            spbj.put("studentId", userPreference.getCurrentStudentId());
            // 获取数据库中当前学校的班级
            JSONArray array1 = new JSONArray();
            List<Child> allClassBySchoolId = ChildManager.getUserAllClassBySchoolId(daoSession, uid, userPreference.getCurrentSchoolId(), userPreference.getCurrentStudentId());
            for (Child temp : allClassBySchoolId
                    ) {
                array1.add(temp.classId);
            }
            spbj.put("listClassId", array1);

        }
        if (Global.loginType == 0) {
            spbj.put("schoolId", userPreference.getCurrentSchoolId());
            spbj.put("studentId", uid);
            // 获取数据库中当前学校的班级
            JSONArray array1 = new JSONArray();
            List<Clazz> classList = ClazzManager.getClassBySchoolId(daoSession, uid, userPreference.getCurrentSchoolId());
            for (Clazz temp1 : classList
                    ) {
                array1.add(temp1.classId);
            }
            spbj.put("listClassId", array1);
        }
        MainApiService.ParHomework.listSubjectAllData((BaseActivity) mContent, spbj.toString())
                .compose(RxUtils.rxSchedulerHelper((Activity) mContent))
                .subscribe(new NetworkSubscriber<ParSubjectBean>() {
                    @Override
                    protected void onSuccess(ParSubjectBean parSubjectBean) {
                        //科目列表信息
                        if (parSubjectBean != null && parSubjectBean.subjectStatic != null && parSubjectBean.subjectStatic.size() > 0) {
                            subjectList.clear();
                            //过滤课外作业
                            for (int i = parSubjectBean.subjectStatic.size() - 1; i >= 0; i--) {
                                if ("课外作业".equals(parSubjectBean.subjectStatic.get(i).summaryName)) {
                                    parSubjectBean.subjectStatic.remove(i);
                                }
                            }
                            subjectList.addAll(parSubjectBean.subjectStatic);
                            // The filter can empty the list even when the server returned
                            // subjects, so emptiness is checked a second time.
                            if (subjectList.size() > 0) {
                                currentSubject = subjectList.get(0);
                                viewDelegate.setData(subjectList, currentSubject);
                                getParentStudentTag(false, false);
                            } else {
                                // 没有数据
                                subjectList.clear();
                                // An empty list is pushed to the delegate so the no-data state
                                // shows, and the loading dialog opened above is closed on this
                                // path.
                                studentKnowLedge.clear();
                                viewDelegate.setDataForList(studentKnowLedge);
                                DialogManager.getInstance().cancelDialog();
                            }

                        } else {
                            // 没有数据
                            subjectList.clear();
                            studentKnowLedge.clear();
                            viewDelegate.setDataForList(studentKnowLedge);
                            DialogManager.getInstance().cancelDialog();
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Filled on each subject-list response and indexed by the position that a CLICKCLASS action
     * carries.
     */
    List<ParSubjectBean.SubjectDataBean> subjectList = new ArrayList<>();
    ParSubjectBean.SubjectDataBean currentSubject;

    /**
     * Page numbers start at 1. rows is both the requested page size and the threshold for
     * detecting the last page.
     */
    int page = 1;
    int rows = 10;

    /**
     * Items accumulated across pages for the current subject; a non-load-more success replaces
     * them.
     */
    List<StudentKnowledge> studentKnowLedge = new ArrayList<>();

    private void getParentStudentTag(boolean needDialog, boolean isLoadMore) {
        JSONObject jsonObj = new JSONObject();
        if (Global.loginType == 1) {
            jsonObj.put("studentId", userPreference.getCurrentStudentId());
        } else {
            jsonObj.put("studentId", uid);
        }
        jsonObj.put("schoolId", userPreference.getCurrentSchoolId());
        jsonObj.put("classId", classId);
        // With no subject selected, nothing is requested, but the refresh and load-more indicators
        // are still ended so a gesture does not keep spinning.
        if (currentSubject == null) {
            viewDelegate.completeRefrishOrLoadMore();
            return;
        }
        jsonObj.put("subject", currentSubject.summaryKey);
        if (isKnow ){
            jsonObj.put("prob", 1);

        }else {
            jsonObj.put("prob", 0);
        }


        jsonObj.put("page", page);
        jsonObj.put("rows", rows);
        MainApiService.StudyAnalysis.getStudentKnowledge((BaseActivity) getActivity(), jsonObj.toString(), needDialog).subscribe(new NetworkSubscriber<BaseListData<StudentKnowledge>>() {
            @Override
            protected void onSuccess(BaseListData<StudentKnowledge> studentKnowledgeBaseListData) {
                if (studentKnowledgeBaseListData != null && studentKnowledgeBaseListData.list != null && studentKnowledgeBaseListData.list.size() > 0) {
                    // A refresh or subject switch starts over: page returns to 1 and earlier items
                    // are dropped before the new page is added.
                    if (!isLoadMore) {
                        page = 1;
                        studentKnowLedge.clear();
                    }
                    // A short page marks the end of the data. With rows = 10, a response of 7
                    // items turns load-more off, while exactly 10 leaves it on.
                    if (studentKnowledgeBaseListData.list.size() < rows) {
                        viewDelegate.setLoadMore(false);
                    } else {
                        viewDelegate.setLoadMore(true);
                    }
                    studentKnowLedge.addAll(studentKnowledgeBaseListData.list);
                    viewDelegate.setDataForList( studentKnowLedge);
                } else {
                    // An empty load-more only turns off further loading and keeps the rows already
                    // shown. An empty refresh clears the list so the no-data state appears.
                    if (isLoadMore) {
                        viewDelegate.setLoadMore(false);
                    } else {
                        // 暂无数据
                        studentKnowLedge.clear();
                        viewDelegate.setDataForList( studentKnowLedge);
                    }
                }

            }

            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                if (isLoadMore) {
                    page--;
                }
                return super.dealHttpException(code, errorMsg, e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Ends whichever refresh or load-more indicator is running once the request
                // completes.
                viewDelegate.completeRefrishOrLoadMore();
            }
        });

    }

    @Override
    protected void injectFragment() {
        // Fills the @Inject fields daoSession and userPreference, which lazyLoadData and
        // getParentStudentTag use.
        getFragmentComponent().inject(this);
    }


    @Override
    protected Class<ParentStudentKnowledgeFragmentDelegate> getDelegateClass() {
        return ParentStudentKnowledgeFragmentDelegate.class;
    }
}
