/*
 * Shows a student's learning status: a knowledge-mastery summary and a study analysis that can be
 * filtered by day range, class and subject. A full reload runs when the fragment becomes visible,
 * when it is unhidden, or when the local update broadcast arrives. It resets every filter, picks a
 * default class from the local database and calls initData, which loads the subjects, rebuilds the
 * class list and then requests the analysis. Later filter changes go through updateAnalyseData,
 * which re-requests only the knowledge and analysis data using the classId, subjectId and day
 * fields that getJsonParamer reads. The filter popup is built lazily from the subjects and classes
 * lists, and it is dropped whenever those lists are reset or refilled.
 */
package com.daltaria.xiaoxin.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UIHandler;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.uilibrary.popupwindow.EasyPopup;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.model.FixedSubjectInfo;
import com.daltaria.xiaoxin.model.ParSubjectBean;
import com.daltaria.xiaoxin.ui.learningstatus.activity.ImproveRecordActivity;
import com.daltaria.xiaoxin.ui.learningstatus.activity.ParentStudentNeedKnowledgeActivity;
import com.daltaria.xiaoxin.ui.learningstatus.adapter.StudySubjectAndClassFilterAdapter;
import com.daltaria.xiaoxin.ui.learningstatus.model.KnowledgeInfo;
import com.daltaria.xiaoxin.ui.learningstatus.model.StudentAnalysis;
import com.daltaria.xiaoxin.ui.main.delegate.ParentLearningStatusDelegate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class ParentLearningStatusFragment extends MainBaseFragment<ParentLearningStatusDelegate> {

    /**
     * Action strings handled in onInteractive: SHOWPOPUP opens the filter popup, and the other two
     * open the improve-record screen and the needed-knowledge screen.
     */
    public static final String SHOWPOPUP = "showpopupwindow";
    public static final String GOTOIMPROVESCORE = "gotoimprovescoreactivity";
    public static final String GOTOMASTER = "gotogotomasteractivity";

    /**
     * Rx event action handled in dealWithRxEvent. It applies the class and subject picked in the
     * filter adapter and closes the popup.
     */
    public static final String CHANGECLASS = "ParentLearningStatusFragment.CHANGECLASS";
    /**
     * Both flags are passed to the delegate with every analysis result. isSingDay is false only
     * for the seven-day range, and siSingleSubject is true once a subject with a non-empty type
     * has been applied.
     */
    public boolean isSingDay = true;
    public boolean siSingleSubject = false;
    private ViewGroup bgView;

    @Override
    protected void injectFragment() {
        getFragmentComponent().inject(this);
    }

    /**
     * Day values sent as the day field of the analysis request. They double as onInteractive
     * actions that select that range.
     */
    public static final String TODAY = "today";
    public static final String YESTARDAY = "yesterday";
    public static final String TOSEVENDAYDAY = "seven";

    @Override
    public List<String> getLocalBroadcastAction() {
        // Registers the single local broadcast action that dealWithBroadcastAction answers with a
        // reload that shows no loading dialog.
        List<String> list = new ArrayList<>();
        list.add("com.daltaria.updata.learnstatue");
        return list;
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        if (intent.getAction().equals("com.daltaria.updata.learnstatue")) {
            updateAllData(false);
        }
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        if (action.equals(CHANGECLASS)) {
            // Positions index classSubjectDatas: 0 is the class label, 1 to classes.size() are
            // classes, classes.size()+1 is the subject label, and the subject entries follow.
            // Nothing is re-requested when both adapter picks match the last applied ones, but the
            // popup is still dismissed.
            if (filterAdapter.classPosition != classPosition || filterAdapter.subjectPosition != subjectPosition) {
                // Position 0 is the class label, so it is never taken as a class pick.
                if (filterAdapter.classPosition != 0) {
                    classPosition = filterAdapter.classPosition;
                    classId = classSubjectDatas.get(classPosition).classId;
                }
                // Skips the label at 0 and any index past the end. For example, with 2 classes and
                // 3 subject entries the list has 7 items, so positions 1 to 6 pass.
                if (filterAdapter.subjectPosition != 0 && filterAdapter.subjectPosition < classSubjectDatas.size()) {
                    subjectPosition = filterAdapter.subjectPosition;
                    subjectId = classSubjectDatas.get(subjectPosition).subjectType;
                    // The all-subjects entry has an empty subjectType, so choosing it clears the
                    // single-subject flag and sends an empty subject filter.
                    if (subjectId.isEmpty()) {
                        siSingleSubject = false;
                    } else {
                        siSingleSubject = true;
                    }
                }
                // Reads the fragment's subjectPosition, which keeps its earlier value when the
                // adapter's subject pick was rejected above.
                viewDelegate.setCenterText(classSubjectDatas.get(subjectPosition).subjectName);
                updateAnalyseData(true);
            }
            popupWindow.dismiss();
        }
    }

    @Inject
    DaoSession daoSession;
    @Inject
    UserPreference userPreference;
    /**
     * subjects holds the all-subjects entry followed by the fetched subjects, and classes holds
     * one entry per class with a non-empty id. initData refills both, and getClassSubjectDatas
     * reads them when the popup is built.
     */
    private List<FixedSubjectInfo> subjects = new ArrayList<>(10);
    private List<FixedSubjectInfo> classes = new ArrayList<>(10);
    /**
     * Filter values read by getJsonParamer. classId is also sent with the knowledge request and
     * passed to the needed-knowledge screen.
     */
    private String schoolId = "";
    private String subjectId = "";
    private String correctState = "";
    private String classId = "";
    private String day = TODAY;

    /**
     * Positions in classSubjectDatas of the last applied class and subject picks. updateAllData
     * sets both back to 0, so the first popup pick after a reload always differs and is applied.
     */
    public int classPosition = 0;
    public int subjectPosition = 0;
    private StudySubjectAndClassFilterAdapter filterAdapter = null;
    /**
     * Flat list built by getClassSubjectDatas when the popup is created; dealWithRxEvent maps
     * adapter positions back into it.
     */
    private List<FixedSubjectInfo> classSubjectDatas = null;

    /**
     * Resets the filters to today, all subjects and the first class with a non-empty id before
     * reloading. popupWindow is nulled here, so the next showFilterPopup builds a new adapter and
     * the positions set on the old adapter below only last until then.
     */
    private void updateAllData(boolean needDialog) {
        if (needDialog)
            DialogManager.getInstance().createLoadingDialog(mContent, getString(R.string.onloading)).show();
        subjects.clear();
        classes.clear();
        isSingDay = true;
        siSingleSubject = false;
        popupWindow = null;
        subjectId = "";
        day = TODAY;
        schoolId = "";
        classId = "";
        // The current school decides which classes are read from the database here and in
        // initData.
        schoolId = userPreference.getCurrentSchoolId();
        if (filterAdapter != null) {
            filterAdapter.classPosition = 1;
            filterAdapter.subjectPosition = 1;
        }
        classPosition = 0;
        subjectPosition = 0;
        viewDelegate.resetDay();
        String currentStudentId = userPreference.getCurrentStudentId();
        // Login types other than 1 read the user's own classes, while type 1 reads the classes of
        // the current student.
        if (Global.loginType != 1) {
            List<Clazz> clazzList = ClazzManager.getClassBySchoolId(daoSession, uid, schoolId);
            // Stops at the first class with a non-empty id; if none has one, classId stays empty.
            for (Clazz clazz : clazzList) {
                if (StringUtils.isEmpty(clazz.classId)) {
                    continue;
                }
                classId = clazz.classId;
                break;
            }
            viewDelegate.setCenterText("所有科目");
            initData();
            return;
        }
        List<Child> allClass = ChildManager.getUserAllClassBySchoolId(daoSession, uid, schoolId, currentStudentId);
        if (allClass.size() > 0) {
            for (Child child : allClass) {
                if (StringUtils.isEmpty(child.classId)) {
                    continue;
                }
                classId = child.classId;
                break;
            }
        }
        viewDelegate.setCenterText("所有科目");
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateAllData(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateAllData(true);
        }
    }

    @Override
    protected Class<ParentLearningStatusDelegate> getDelegateClass() {
        return ParentLearningStatusDelegate.class;
    }

    @Override
    public void lazyLoadData(View rootView) {
    }

    /**
     * First requests the knowledge info. It then sends the school, student and class ids to list
     * the subject statistics, turns the reply into the subjects and classes lists on the main
     * thread, and requests the analysis for the current filters on an io thread. For login types
     * other than 0 and 1, the subject request body is empty.
     */
    private void initData() {

        updateKnowledgeMastPoint();

        JSONObject jsonObject = new JSONObject();
        if (Global.loginType == 1) {
            jsonObject.put("schoolId", userPreference.getCurrentSchoolId());
            jsonObject.put("studentId", userPreference.getCurrentStudentId());
            JSONArray jsonArray = new JSONArray();
            List<Child> userAllClassBySchoolId = ChildManager.getUserAllClassBySchoolId(daoSession, uid, schoolId, userPreference.getCurrentStudentId());
            for (Child child : userAllClassBySchoolId) {
                jsonArray.add(child.classId);
            }
            jsonObject.put("listClassId", jsonArray);
        }
        if (Global.loginType == 0) {
            jsonObject.put("schoolId", userPreference.getCurrentSchoolId());
            jsonObject.put("studentId", uid);
            JSONArray jsonArray = new JSONArray();
            List<Clazz> clazzList = ClazzManager.getClassBySchoolId(daoSession, uid, userPreference.getCurrentSchoolId());
            for (Clazz clazz : clazzList) {
                jsonArray.add(clazz.classId);
            }
            jsonObject.put("listClassId", jsonArray);
        }

        MainApiService.ParHomework.listSubjectAllData((BaseActivity) mContent, jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ResponseData<ParSubjectBean>, List<FixedSubjectInfo>>() {
                    @Override
                    public List<FixedSubjectInfo> apply(@NonNull ResponseData<ParSubjectBean> parSubjectBeanResponseData) throws Exception {
                        // When the status is not "200" or the content or subject list is missing,
                        // subjects is left as it was, and only classes is rebuilt below.
                        if ("200".equals((parSubjectBeanResponseData.status)) && parSubjectBeanResponseData.content != null &&
                                parSubjectBeanResponseData.content.subjectStatic != null) {
                            List<ParSubjectBean.SubjectDataBean> content = parSubjectBeanResponseData.content.subjectStatic;
                            // Walks backward so that removing an entry named 课外作业 does not shift
                            // the entries still to be checked.
                            for (int i = content.size() - 1; i >= 0; i--) {
                                if ("课外作业".equals(content.get(i).summaryName)) {
                                    content.remove(i);
                                }
                            }

                            FixedSubjectInfo classSubjectData = new FixedSubjectInfo();//所有科目
                            // This entry goes first, is preselected and carries empty ids, so
                            // picking it sends an empty subject.
                            classSubjectData.isLabel = false;
                            classSubjectData.isClass = false;
                            classSubjectData.subjectId = "";
                            classSubjectData.subjectType = "";
                            classSubjectData.className = "";
                            classSubjectData.isSelected = true;
                            classSubjectData.subjectName = "所有科目";
                            subjects.clear();
                            subjects.add(classSubjectData);
                            List<FixedSubjectInfo> fixedSubjectInfos = new ArrayList<>();
                            for (ParSubjectBean.SubjectDataBean subjectDataBean : content) {
                                FixedSubjectInfo info = new FixedSubjectInfo();
                                info.subjectId = subjectDataBean.summaryCode;
                                info.subjectType = subjectDataBean.summaryKey;
                                info.subjectName = subjectDataBean.summaryName;
                                fixedSubjectInfos.add(info);
                            }
                            subjects.addAll(fixedSubjectInfos);
                        }

                        //如果是家长
                        if (Global.loginType == 1) {
                            // Class entries are rebuilt from the local database whatever the reply
                            // held, skipping classes whose id is empty.
                            List<Child> clazzs = ChildManager.getUserAllClassBySchoolId(daoSession, uid, schoolId, userPreference.getCurrentStudentId());
                            classes.clear();
                            for (Child clazz : clazzs) {
                                if (StringUtils.isEmpty(clazz.classId)) {
                                    continue;
                                }
                                FixedSubjectInfo subjectInfo = new FixedSubjectInfo();
                                subjectInfo.classId = clazz.classId;
                                subjectInfo.isClass = true;
                                subjectInfo.className = clazz.className;
                                classes.add(subjectInfo);
                            }
                        } else {
                            List<Clazz> clazzList = ClazzManager.getClassBySchoolId(daoSession, uid, schoolId);
                            classes.clear();
                            for (Clazz clazz : clazzList) {
                                if (StringUtils.isEmpty(clazz.classId)) {
                                    continue;
                                }
                                FixedSubjectInfo subjectInfo = new FixedSubjectInfo();
                                subjectInfo.classId = clazz.classId;
                                subjectInfo.isClass = true;
                                subjectInfo.className = clazz.className;
                                classes.add(subjectInfo);
                            }
                        }



                        /*
                        * 默认选中第一个班级
                        * */
                        if (classes.size() > 0) {
                            classes.get(0).isSelected = true;
                        }
                        // A popup shown before this refill holds the old lists, so the next show
                        // rebuilds it.
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        popupWindow = null;

                        // The returned list only triggers the next step; the flatMap below ignores
                        // its argument.
                        return classes;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<FixedSubjectInfo>, Publisher<ResponseData<StudentAnalysis>>>() {
                    @Override
                    public Publisher<ResponseData<StudentAnalysis>> apply(@NonNull List<FixedSubjectInfo> responseData) throws Exception {

                        // This runs on the io thread after subjects and classes have been
                        // refilled on the main thread, where showFilterPopup reads them.
                        return MainApiService.StudyAnalysis
                                .getStudentAnalysis((BaseActivity) mContent, getJsonParamer());
                    }

                })
                .compose(RxUtils.rxSchedulerHelper(null))
                .subscribe(new NetworkSubscriber<StudentAnalysis>() {
                    @Override
                    protected void onSuccess(StudentAnalysis stydenganalysis) {
                        DialogManager.getInstance().cancelDialog();
                        if (null != stydenganalysis) {
                            viewDelegate.setDataForStudyAnalysis(stydenganalysis, isSingDay, siSingleSubject);
                        }
                    }
                });
    }


    /*
     *获取知识点掌握情况
     */
    private void updateKnowledgeMastPoint() {
        JSONObject jsonObject = new JSONObject();
        String currentStudentId = userPreference.getCurrentStudentId();
        if (Global.loginType == 1) {
            jsonObject.put("studentId", currentStudentId);
        } else {
            jsonObject.put("studentId", uid);
        }
        jsonObject.put("schoolId", userPreference.getCurrentSchoolId());
        jsonObject.put("classId", classId);

        MainApiService.StudyAnalysis.getKnowledgeInfo((BaseActivity) getActivity(), jsonObject.toString(), false).subscribe(new NetworkSubscriber<KnowledgeInfo>() {
            @Override
            protected void onSuccess(KnowledgeInfo s) {
                if (Global.loginType == 1) {
                    Child child = ChildManager.getOneChild(daoSession, currentStudentId, uid);
                    viewDelegate.setDataForView(s, userPreference, child.pic);
                } else {
                    viewDelegate.setDataForView(s, userPreference, userPreference.getAvatar());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Re-requests the knowledge info and the analysis for the current filters. It leaves the
     * subject and class lists as they are and is used after a day or filter change.
     */
    public void updateAnalyseData(boolean needDialog) {
        updateKnowledgeMastPoint();
        if (needDialog)
            DialogManager.getInstance().createLoadingDialog(mContent, getString(R.string.onloading)).show();
        MainApiService.StudyAnalysis
                .getStudentAnalysis((BaseActivity) mContent, getJsonParamer())
                .subscribe(new NetworkSubscriber<StudentAnalysis>() {
                    @Override
                    protected void onSuccess(StudentAnalysis studentAnalysis) {
                        if (null != studentAnalysis) {
                            viewDelegate.setDataForStudyAnalysis(studentAnalysis, isSingDay, siSingleSubject);
                        } else {
                            ToastUtils.showToast("无学情分析数据");
                        }
                    }

                    // The dialog is cancelled on both completion and error, so it closes however
                    // the request ends.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DialogManager.getInstance().cancelDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogManager.getInstance().cancelDialog();
                    }
                });
    }

    /**
     * 学情分析请求参数
     */
    private String getJsonParamer() {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("schoolId", userPreference.getCurrentSchoolId());
        jsonObj.put("classId", classId);
        if (Global.loginType == 1) {
            jsonObj.put("studentId", userPreference.getCurrentStudentId());
        } else {
            jsonObj.put("studentId", uid);
        }
        jsonObj.put("day", day);
        jsonObj.put("subject", subjectId);

        return jsonObj.toString();
    }


    @Override
    public void onInteractive(String action, Bundle bundle) {
        if (action.equals(GOTOIMPROVESCORE)) {
            Intent intent = new Intent(getActivity(), ImproveRecordActivity.class);
            getActivity().startActivity(intent);
        }
        if (action.equals(GOTOMASTER)) {
            Intent intent = new Intent(getActivity(), ParentStudentNeedKnowledgeActivity.class);
            // Passes the currently filtered class to the needed-knowledge screen.
            intent.putExtra("extraclassid", classId);
            getActivity().startActivity(intent);
        }
        if (action.equals(SHOWPOPUP)) {
            showFilterPopup();
        }
        if (action.equals(TODAY)) {
            day = TODAY;
            isSingDay = true;
            updateAnalyseData(true);
        }
        if (action.equals(YESTARDAY)) {
            day = YESTARDAY;
            isSingDay = true;
            updateAnalyseData(true);
        }
        if (action.equals(TOSEVENDAYDAY)) {
            day = TOSEVENDAYDAY;
            // Seven days is the only multi-day range, so this is the only place isSingDay turns
            // false.
            isSingDay = false;
            updateAnalyseData(true);
        }
    }

    /**
     * The popup, its list and its content view are created together in showFilterPopup.
     * updateAllData and the subject reply in initData set popupWindow to null to force a rebuild.
     */
    EasyPopup popupWindow;
    RecyclerView recyclerView;
    View subjectView;

    /**
     * Opens the class and subject filter below the delegate's line view, creating it first if
     * needed. The new adapter starts with the first class at position 1 and all subjects at
     * classes.size()+2 marked, which is position 4 with two classes.
     */
    private void showFilterPopup() {

        // The list, adapter and popup are built at the first show after a reload or a refill of
        // the classes and subjects, from the lists present then.
        if (popupWindow == null) {
            classSubjectDatas = getClassSubjectDatas();
            subjectView = LayoutInflater.from(mContent).inflate(R.layout.layout_homework_filter_popupwindow, null);
            popupWindow = new EasyPopup(mContent).setContentView(subjectView)
                    .setFocusAndOutsideEnable(true)
                    .setWidth(DisplayUtils.getScreenWidth())
                    .setHeight(DisplayUtils.getHeight(subjectView, viewDelegate.getLine_view(), false))
                    .createPopup();
            // Hides the shadow whenever the popup is dismissed, including from the shadow tap and
            // from dealWithRxEvent.
            popupWindow.setOnDismissListener(() -> {
                viewDelegate.showShadow(false);
            });

            filterAdapter = new StudySubjectAndClassFilterAdapter(getActivity(), classSubjectDatas);
            filterAdapter.subjectPosition = classes.size() + 2;
            filterAdapter.classPosition = 1;

            recyclerView = (RecyclerView) subjectView.findViewById(R.id.recycler);
            recyclerView.setMinimumHeight(DisplayUtils.dip2px(100));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContent, 3);

            // 标题行占满一整行
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Label rows sit at 0 and classes.size()+1. With 2 classes, positions 0 and 3
                    // take all three columns and every other cell takes one.
                    return position == 0 || position == classes.size() + 1 ? 3 : 1;
                }

            });
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(filterAdapter);
            ((TextView) subjectView.findViewById(R.id.makesure)).setVisibility(View.GONE);
            View shadow = subjectView.findViewById(R.id.shadow);
            shadow.setVisibility(View.VISIBLE);
            shadow.setOnClickListener(view -> popupWindow.dismiss());
        }


        // Height is measured again and createPopup is called on every show, not only when the
        // popup is first built.
        popupWindow.setHeight(DisplayUtils.getHeight(subjectView, viewDelegate.getLine_view(), false));
        popupWindow.createPopup();
        popupWindow.showAsDropDown(viewDelegate.getLine_view());
        // The shadow appears 150 ms after the popup is shown; the dismiss listener hides it again.
        UIHandler.getInstance().postDelayed(() -> viewDelegate.showShadow(true), 150);

    }

    /**
     * Removes every drawable from the window root's overlay, which undoes applyDim. View overlays
     * exist only from API 18, so on older devices this does nothing.
     */
    private void clearDim(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().getRootView();
            ViewGroupOverlay overlay = parent.getOverlay();
            overlay.clear();
        }
    }

    /**
     * Covers the window root with black at alpha 102 (255 × 0.4, cast to int), sized to the root's
     * width and height at the time of the call.
     */
    private void applyDim(Activity activity) {
        // 在根布局上叠加半透明黑色遮罩
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().getRootView();
            Drawable dim = new ColorDrawable(Color.BLACK);
            dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
            dim.setAlpha((int) (255 * 0.4f));
            ViewGroupOverlay overlay = parent.getOverlay();
            overlay.add(dim);
        }
    }


    /**
     * Builds the popup's flat list: the class label, the classes, the subject label, then the
     * subjects. With 2 classes and 3 subject entries that is 7 items, matching the initial
     * capacity of 3 + 2 + 2.
     */
    @android.support.annotation.NonNull
    private List<FixedSubjectInfo> getClassSubjectDatas() {

        List<FixedSubjectInfo> classSubjectDatas = new ArrayList<>(subjects.size() + classes.size() + 2);


        FixedSubjectInfo classSubjectData = new FixedSubjectInfo();
        classSubjectData.isLabel = true;
        classSubjectData.className = getActivity().getString(R.string.choose_class);
        classSubjectDatas.add(classSubjectData);
        classSubjectDatas.addAll(classes);

        FixedSubjectInfo classSubjectData1 = new FixedSubjectInfo();
        classSubjectData1.isLabel = true;
        classSubjectData1.className = getActivity().getString(R.string.choose_subject);
        classSubjectDatas.add(classSubjectData1);
        classSubjectDatas.addAll(subjects);
        return classSubjectDatas;
    }
}
