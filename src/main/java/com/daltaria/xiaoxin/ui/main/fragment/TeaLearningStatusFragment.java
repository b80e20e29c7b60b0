/*
 * Shows a teacher's learning-status summary, filtered by subject, class and time range. A
 * visible-hint change or a local broadcast triggers updataAllData. That resets the filters and
 * then chains a subject request into a class request. When all three current selections are set,
 * getTeachStudentAnalysis fills the averages and the per-student list through viewDelegate.
 * onInteractive builds each filter popup once; picking an option updates the matching current
 * field and position index, then refetches the analysis. An Rx event opens a detail screen for one
 * row of personList, so personList must stay in the same order as the rows on screen.
 */
package com.daltaria.xiaoxin.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.UIHandler;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.popupwindow.EasyPopup;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.model.FixedSubjectInfo;
import com.daltaria.xiaoxin.ui.learningstatus.activity.TeaStudentNeedKnowledgeActivity;
import com.daltaria.xiaoxin.ui.learningstatus.model.PersonalInfoListBean;
import com.daltaria.xiaoxin.ui.learningstatus.model.TeachStudentAnalysis;
import com.daltaria.xiaoxin.ui.learningstatus.model.TimeModel;
import com.daltaria.xiaoxin.ui.main.delegate.TeaLearningStatusDelegate;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

/**
 * @description 老师的学情Fragment
 */

public class TeaLearningStatusFragment extends MainBaseFragment<TeaLearningStatusDelegate> {


    /**
     * onInteractive compares the incoming action to these three strings; each one opens its own
     * popup, and the switch indices 0, 1 and 2 follow the same order.
     */
    public static final String ACTION_CHANGE_SUBJECT = "action_change_subject";
    public static final String ACTION_CHANGE_CLASS = "action_change_class";
    public static final String ACTION_CHANGE_TIME = "action_change_time";


    /**
     * Reloaded from userPreference on every updataAllData and sent, together with uid, in the
     * subject and class requests.
     */
    private String schoolId = "";
    private String classId = "";



    /**
     * Filled by injectFragment through the fragment component.
     */
    @Inject
    UserPreference userPreference;
    @Inject
    DaoSession daoSession;


    /**
     * Each popup is built on first open and then reused. subjectPopup and classPopup are set back
     * to null whenever their list is reloaded, so the next open builds a fresh popup and adapter.
     */
    EasyPopup subjectPopup;
    EasyPopup classPopup;
    EasyPopup timePopup;
    /**
     * Each adapter keeps a reference to its backing list below, which is why those lists are
     * cleared and refilled in place and never replaced.
     */
    private CommonRecyclerAdapter<FixedSubjectInfo> classAdapter;
    private CommonRecyclerAdapter<TimeModel> timeAdapter;
    private CommonRecyclerAdapter<FixedSubjectInfo> subjectAdapter;


    /**
     * These are the indices of the highlighted option in each popup. updataAllData resets them to
     * 0, which matches the first-element defaults chosen for the current fields.
     */
    int subjectPos = 0;
    int classPos = 0;
    int timePos = 0;


    List<FixedSubjectInfo> classList = new ArrayList<>();
    List<TimeModel> timeList = new ArrayList<>();

    /**
     * These hold the selected time, subject and class, which together form the analysis request.
     * Each caller of getTeachStudentAnalysis first checks that all three are non-null.
     */
    TimeModel currentDateType;
    FixedSubjectInfo currentSubject;
    FixedSubjectInfo currentClazz;

    List<FixedSubjectInfo> subjectList = new ArrayList<>();
    /**
     * Holds the students from the latest analysis. dealWithRxEvent indexes it by event.position.
     */
    List<PersonalInfoListBean> personList = new ArrayList<>();

    /**
     * PERSONINFO is the Rx action handled in dealWithRxEvent; EXTRAPERSONINFO is the bundle key
     * for the serialized student.
     */
    public static final String PERSONINFO = "TeaLearningStatusFragment.personinfo";
    public static final String EXTRAPERSONINFO = "extra_personinfo";

    /**
     * Registers a single local broadcast action; when it arrives, dealWithBroadcastAction reloads
     * everything without a loading dialog.
     */
    @Override
    public List<String> getLocalBroadcastAction() {
        List<String> list = new ArrayList<>();
        list.add("com.daltaria.updata.learnstatue");
        return list;
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        if (intent.getAction().equals("com.daltaria.updata.learnstatue")) {
            updataAllData(false);
        }
    }

    /**
     * Resets all three positions to 0, rebuilds the time options with the first one selected, then
     * starts the chained subject and class load. Right after a reload, the header shows the first
     * subject, the first class and the first time label.
     */
    private void updataAllData(boolean needDialog) {

        if (needDialog) {
            DialogManager.getInstance().createLoadingDialog(getActivity(), getString(R.string.common_onloading)).show();
        }
        subjectPos = 0;
        classPos = 0;
        timePos = 0;

        schoolId = userPreference.getCurrentSchoolId();

        // Each option pairs a label, shown in the popup and the header, with a dateType code from
        // "1" to "4" that is sent in the analysis request.
        TimeModel timeModel1 = new TimeModel("今天", "1");
        TimeModel timeModel2 = new TimeModel("昨天", "2");
        TimeModel timeModel3 = new TimeModel("七天内", "3");
        TimeModel timeModel4 = new TimeModel("30天内", "4");

        // The list is refilled rather than replaced because timeAdapter, once built, holds this
        // same list object.
        timeList.clear();
        timeList.add(timeModel1);
        timeList.add(timeModel2);
        timeList.add(timeModel3);
        timeList.add(timeModel4);
        currentDateType = timeList.get(0);

        getSubjectAndClass();
    }




    /**
     * A single JSON body with teacherId and schoolId is used for both requests. flatMap makes the
     * class request start only after the subject response has been handled.
     */
    private void getSubjectAndClass() {

        JSONObject json = new JSONObject();
        json.put("teacherId", uid);
        json.put("schoolId", schoolId);

        // The subject request runs on the io scheduler. Results are then observed on the main
        // thread, so apply can change lists that adapters display.
        MainApiService.Homework.getArrangeHomeworkSubject((BaseActivity) mContent, json.toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<ResponseData<List<FixedSubjectInfo>>, Publisher<ResponseData<List<FixedSubjectInfo>>>>() {
            @Override
            public Publisher<ResponseData<List<FixedSubjectInfo>>> apply(@NonNull ResponseData<List<FixedSubjectInfo>> data) throws Exception {
                // This runs on the main thread. The class request below is returned whether or not
                // the subject response succeeded. On failure subjectList and currentSubject keep
                // their earlier contents.
                if (data != null && "200".equals(data.status) && data.content != null) {

                    subjectPopup = null;
                    subjectList.clear();
                    // Walks backward so that remove(i) only shifts entries already visited. For
                    // example, [A, 课外作业, B] checks B at i=2, removes the match at i=1, keeps A at
                    // i=0, and ends as [A, B].
                    for (int i = data.content.size() - 1; i >= 0; i--) {
                        if (data.content.get(i).subjectName.equals("课外作业")) {
                            data.content.remove(i);
                        }
                    }
                    //缺少“所有科目” 手动添加
                    FixedSubjectInfo subjectConstantInfo = new FixedSubjectInfo();
                    subjectConstantInfo.subjectId = "";
                    subjectConstantInfo.subjectType = "";
                    subjectConstantInfo.subjectName = "所有科目";
                    subjectList.add(subjectConstantInfo);

                    subjectList.addAll(data.content);
                    // After a successful reload, index 0 is the placeholder, which matches
                    // subjectPos being reset to 0.
                    currentSubject = subjectList.get(0);

                }
                // Sends the same JSON body, also subscribed on the io scheduler; its result
                // reaches the NetworkSubscriber below, and the chain is bound to
                // FragmentEvent.DESTROY.
                return MainApiService.Homework.getArrangeHomeworkClass((BaseActivity) mContent, json.toString())
                        .subscribeOn(Schedulers.io());
            }
        }).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkSubscriber<List<FixedSubjectInfo>>() {
            @Override
            protected void onSuccess(List<FixedSubjectInfo> clazzes) {

                // A null list leaves classList, currentClazz and the header untouched. An empty
                // list clears classList but keeps any earlier currentClazz, because the loop below
                // never runs.
                if (clazzes != null) {
                    classPopup = null;
                    classList.clear();
                    classList.addAll(clazzes);
                    // Takes the first class as the default selection, matching classPos being 0.
                    for (FixedSubjectInfo info : classList) {
                        currentClazz = info;
                        break;
                    }

                    if (viewDelegate != null) {
                        // With all three selections set, it updates the header and fetches
                        // silently. Otherwise, for example on a first load with no classes, it
                        // shows the fixed default labels and fetches nothing.
                        if (currentSubject != null && currentClazz != null && currentDateType != null) {
                            viewDelegate.setTopText(currentSubject.subjectName, currentClazz.className, currentDateType.timeName);
                            getTeachStudentAnalysis(false);
                        }else{
                            viewDelegate.setTopText("所有科目","班级","今天");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updataAllData(true);
        }
    }

    /**
     * 老师的数据分析获取
     */
    final void getTeachStudentAnalysis(boolean needDialog) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("schoolId", userPreference.getCurrentSchoolId());
        // The subjectType is sent, not the subjectId, so the placeholder's empty type goes out as
        // "".
        jsonObj.put("subject", currentSubject.subjectType);
        jsonObj.put("classId", currentClazz.classId);
        jsonObj.put("dateType", currentDateType.dateType);

        String parame = jsonObj.toString();
        MainApiService.StudyAnalysis.selectTeachStudentAnalysis(((BaseActivity) getActivity()), parame, needDialog)
                .subscribe(new NetworkSubscriber<TeachStudentAnalysis>() {
                    @Override
                    protected void onSuccess(TeachStudentAnalysis teachStudentAnalysises) {
                        if (teachStudentAnalysises != null) {
                            viewDelegate.setAvgText(teachStudentAnalysises.questionsAvg,
                                    teachStudentAnalysises.wrongQuestionAvg, teachStudentAnalysises.learnTime, teachStudentAnalysises.accuracy);
                            if (teachStudentAnalysises.personalInfoList != null && teachStudentAnalysises.personalInfoList.size() > 0) {
                                // Refilled in place so that the positions in dealWithRxEvent line
                                // up with the rows just shown.
                                personList.clear();
                                personList.addAll(teachStudentAnalysises.personalInfoList);
                                viewDelegate.setDataForList(personList);
                            }else{
                                //移除老数据
                                personList.clear();
                                viewDelegate.setDataForList(personList);
                            }
                        } else {
                            viewDelegate.setNoData();
                        }
                    }
                });
    }


    @Override
    public void onInteractive(String action, Bundle bundle) {
        if (ACTION_CHANGE_SUBJECT.equals(action)) {
            if (subjectPopup == null) {
                View subjectView = LayoutInflater.from(mContent).inflate(R.layout.layout_learning_status_filter, null);
                subjectPopup = new EasyPopup(mContent).setContentView(subjectView).setFocusAndOutsideEnable(true)
                        .setWidth(DisplayUtils.getScreenWidth()).createPopup();
                subjectPopup.setOnDismissListener(() -> {
                    viewDelegate.showShadow(false);
                    viewDelegate.showSwitchSelected(0, false);
                });
                RecyclerView recyclerView = (RecyclerView) subjectView.findViewById(R.id.recycler);
                // Options are laid out in a three-column grid.
                recyclerView.setLayoutManager(new GridLayoutManager(mContent, 3));
                subjectAdapter = new CommonRecyclerAdapter<FixedSubjectInfo>(mContent, R.layout.layout_learning_status_filter_item, subjectList) {
                    @Override
                    public void onUpdate(BaseAdapterHelper helper, FixedSubjectInfo item, final int position) {
                        helper.setText(R.id.option, item.subjectName);
                        // The highlight depends on subjectPos. After a tap, notifyDataSetChanged
                        // rebinds every item, so only the new position shows as selected.
                        helper.setSelected(R.id.option, subjectPos == position);

                        // A tap records the position, updates currentSubject from subjectList, and
                        // closes the popup. Then, if all selections are set, it refreshes the
                        // header and refetches with a dialog.
                        RxUtils.click(helper.getView(), o -> {
                            subjectPos = position;
                            notifyDataSetChanged();
                            currentSubject = subjectList.get(subjectPos);
                            subjectPopup.dismiss();

                            if (viewDelegate != null && currentSubject != null && currentClazz != null && currentDateType != null) {
                                viewDelegate.setTopText(currentSubject.subjectName, currentClazz.className, currentDateType.timeName);
                                getTeachStudentAnalysis(true);
                            }
                        });
                    }
                };
                recyclerView.setAdapter(subjectAdapter);
            }
            subjectPopup.showAsDropDown(viewDelegate.getLine());
            // The shadow is turned on after a delay, while the popup's dismiss listener turns it
            // off at once.
            UIHandler.getInstance().postDelayed(() -> {
                viewDelegate.showShadow(true);
            }, 150);
            viewDelegate.showSwitchSelected(0, true);
        } else if (ACTION_CHANGE_CLASS.equals(action)) {
            if (classPopup == null) {
                View subjectView = LayoutInflater.from(mContent).inflate(R.layout.layout_learning_status_filter, null);
                classPopup = new EasyPopup(mContent).setContentView(subjectView).setFocusAndOutsideEnable(true)
                        .setWidth(DisplayUtils.getScreenWidth()).createPopup();
                classPopup.setOnDismissListener(() -> {
                    viewDelegate.showShadow(false);
                    viewDelegate.showSwitchSelected(1, false);
                });
                RecyclerView recyclerView = (RecyclerView) subjectView.findViewById(R.id.recycler);
                recyclerView.setLayoutManager(new GridLayoutManager(mContent, 3));
                // Works the same way as the subject popup, but over classList, labeled by
                // className and driven by classPos.
                classAdapter = new CommonRecyclerAdapter<FixedSubjectInfo>(mContent, R.layout.layout_learning_status_filter_item, classList) {
                    @Override
                    public void onUpdate(BaseAdapterHelper helper, FixedSubjectInfo item, final int position) {
                        helper.setText(R.id.option, item.className);
                        helper.setSelected(R.id.option, classPos == position);
                        RxUtils.click(helper.getView(), o -> {
                            classPos = position;
                            notifyDataSetChanged();
                            classPopup.dismiss();

                            // The selected class's classId is what both the analysis request and
                            // the detail screen's "classid" extra use.
                            currentClazz = classList.get(classPos);
                            if (viewDelegate != null && currentSubject != null && currentClazz != null && currentDateType != null) {
                                viewDelegate.setTopText(currentSubject.subjectName, currentClazz.className, currentDateType.timeName);
                                getTeachStudentAnalysis(true);
                            }
                        });
                    }
                };
                recyclerView.setAdapter(classAdapter);

            }
            classPopup.showAsDropDown(viewDelegate.getLine());
            UIHandler.getInstance().postDelayed(() -> {
                viewDelegate.showShadow(true);
            }, 150);
            viewDelegate.showSwitchSelected(1, true);
        } else if (ACTION_CHANGE_TIME.equals(action)) {
            if (timePopup == null) {
                View subjectView = LayoutInflater.from(mContent).inflate(R.layout.layout_learning_status_filter, null);
                timePopup = new EasyPopup(mContent).setContentView(subjectView).setFocusAndOutsideEnable(true)
                        .setWidth(DisplayUtils.getScreenWidth()).createPopup();
                timePopup.setOnDismissListener(() -> {
                    viewDelegate.showShadow(false);
                    viewDelegate.showSwitchSelected(2, false);
                });
                RecyclerView recyclerView = (RecyclerView) subjectView.findViewById(R.id.recycler);
                recyclerView.setLayoutManager(new GridLayoutManager(mContent, 3));
                // Works the same way again, over timeList, labeled by timeName and driven by
                // timePos.
                timeAdapter = new CommonRecyclerAdapter<TimeModel>(mContent, R.layout.layout_learning_status_filter_item, timeList) {
                    @Override
                    public void onUpdate(BaseAdapterHelper helper, TimeModel item, final int position) {
                        helper.setText(R.id.option, item.timeName);
                        helper.setSelected(R.id.option, timePos == position);
                        RxUtils.click(helper.getView(), o -> {
                            timePos = position;
                            notifyDataSetChanged();
                            timePopup.dismiss();
                            // Sets the dateType code sent by the next analysis request.
                            currentDateType = timeList.get(timePos);
                            if (viewDelegate != null && currentSubject != null && currentClazz != null && currentDateType != null) {
                                viewDelegate.setTopText(currentSubject.subjectName, currentClazz.className, currentDateType.timeName);
                                getTeachStudentAnalysis(true);
                            }
                        });
                    }
                };
                recyclerView.setAdapter(timeAdapter);

            }
            timePopup.showAsDropDown(viewDelegate.getLine());
            UIHandler.getInstance().postDelayed(() -> {
                viewDelegate.showShadow(true);
            }, 150);
            viewDelegate.showSwitchSelected(2, true);

        }
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        // Opens TeaStudentNeedKnowledgeActivity with the student at event.position in personList,
        // serialized under EXTRAPERSONINFO, plus currentClazz.classId under "classid".
        if (action.equals(PERSONINFO)) {

            Intent intent = new Intent(getActivity(), TeaStudentNeedKnowledgeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(EXTRAPERSONINFO, personList.get(event.position));
            intent.putExtras(bundle);
            intent.putExtra("classid", currentClazz.classId);
            startActivity(intent);
        }
    }

    @Override
    protected void injectFragment() {
        // Fills the @Inject fields userPreference and daoSession from the fragment component.
        getFragmentComponent().inject(this);
    }

    @Override
    protected Class<TeaLearningStatusDelegate> getDelegateClass() {
        return TeaLearningStatusDelegate.class;
    }
}
