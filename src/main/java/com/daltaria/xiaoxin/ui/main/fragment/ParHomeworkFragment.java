/*
 * Loads a paged homework list for the current student, or for the logged-in user when loginType is
 * 0, and lets the user narrow it by subject or to uncorrected items. lazyLoadData gathers the
 * class ids of the current school into a shared JSON array. Every list or subject request sends
 * that array along with the page, subject and submit state held in fields. onInteractive turns
 * delegate actions into state changes followed by a request. One shared subscriber renders each
 * response, replacing or appending by the page counter, which it advances only when items arrive,
 * and local broadcasts reset that state and reload.
 */
package com.daltaria.xiaoxin.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.PublicPreference;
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
import com.daltaria.xiaoxin.model.ParHomeworkData;
import com.daltaria.xiaoxin.model.ParSubjectBean;
import com.daltaria.xiaoxin.ui.heavencourse.activity.AllCourseActivity;
import com.daltaria.xiaoxin.ui.homework.activity.PublishHomeworkActivity;
import com.daltaria.xiaoxin.ui.main.adapter.ParHomeworkFilterAdapter;
import com.daltaria.xiaoxin.ui.main.delegate.ParHomeworkDelegate;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * home各种作业列表
 */
public class ParHomeworkFragment extends MainBaseFragment<ParHomeworkDelegate> {
    /**
     * Action names matched in onInteractive to pick which branch runs.
     */
    public static final String ACTION_ALL_HOMEWORK = "action_all_homework";
    public static final String ACTION_UNCHECK_HOMEWORK = "action_uncheck_homework";
    public static final String ACTION_PUBLISH_HOMEWORK = "action_publish_homework";
    public static final String GOTOHEAVENCOURSE = "HomeworkFragment.gotoheaven";
    public static final String ACTION_FILTER = "action_filter";
    public static final String GOTOADDCHILD = "ParHomeworkFragment.gotoaddchild";


    /**
     * Built once on the first filter tap and reused; whether it is null decides if showFilterPopup
     * inflates the view or only clears the adapter.
     */
    private EasyPopup classPopupWindow;
    private boolean isAllHomework = true;
    /**
     * Stays null until the popup is first built, so listSubjectAllData and the click handler check
     * it before use.
     */
    private ParHomeworkFilterAdapter filterAdapter = null;


    /**
     * Request filters; studentId is set in lazyLoadData, and an empty subjectId or submitState is
     * sent as is to ask for everything.
     */
    private String schoolId = "", subjectId = "", studentId = "", submitState = "";
    /**
     * Next page to request; reset to 1 by refresh, filter changes and broadcasts, and advanced by
     * the subscriber only after a non-empty page.
     */
    private int page = 1;
    private final int ROWS = 10;//每页条数
    /**
     * Rows shown by the filter adapter; after a subject load it holds a label row, an "所有科目" row
     * and then the server's subjects, in that order.
     */
    private List<ParSubjectBean.SubjectDataBean> parSubjectBeen = new ArrayList<>();
    /**
     * Accumulates every loaded page and is cleared when page 1 arrives.
     */
    private List<ParHomeworkData.HomeworkBean> homeworkDatas = new ArrayList<>();

    /**
     * True only until the first lazy load, so only that request shows a loading dialog.
     */
    private boolean isShowDialog = true;
    /**
     * Distinct class ids of the current school, sent as listClassId by both the list and the
     * subject requests; rebuilt on each lazyLoadData.
     */
    private JSONArray array = new JSONArray();
    private ViewGroup bgView;
    private PopupWindow popupWindow;
    private boolean isCanDo = true;
    /**
     * submitState value used by the uncorrected-homework action.
     */
    public static final String STATE_UNCORRECT = "0";

    @Override
    public void commonLoad(View view) {
    }

    @Inject
    DaoSession daoSession;
    @Inject
    UserPreference userPreference;

    @Inject
    PublicPreference publicPreference;

    /**
     * Rebuilds the class-id array and fires a list request; it does not reset page, so callers
     * that want the first page set page to 1 beforehand, as the broadcast handler does.
     */
    @Override
    public void lazyLoadData(View view) {

        // Cleared first so a reload after a class switch does not keep ids from the previous
        // school.
        array.clear();

        // loginType 0 uses the user's own uid as the student; otherwise the child currently
        // selected for the parent is used.
        studentId = Global.loginType == 0 ? uid : userPreference.getCurrentStudentId();

        if (Global.loginType == 1 && StringUtils.isEmpty(studentId)) {
            //家长登录并且没有绑定孩子
            viewDelegate.showNoClassOrChild(true);
            // With no child nothing is requested and the filter stays hidden.
            viewDelegate.showFilter(false);
        } else {

            viewDelegate.showFilter(true);

            schoolId = userPreference.getCurrentSchoolId();

            // For a parent, class ids come from the selected child's class records in this school;
            // empty ids are skipped and the contains check keeps each id once.
            if (Global.loginType == 1) {
                List<Child> mylist = ChildManager.getUserAllClassBySchoolId(daoSession, uid, schoolId, studentId);
                for (Child child : mylist) {
                    if (!StringUtils.isEmpty(child.classId) && !array.contains(child.classId)) {
                        array.add(child.classId);
                    }
                }
            } else {
                // Otherwise every class of the user in this school is taken, again without
                // duplicates.
                List<Clazz> clazz = ClazzManager.getClassBySchoolId(daoSession, uid, schoolId);
                for (Clazz clazz1 : clazz) {
                    if (!array.contains(clazz1.classId)) {
                        array.add(clazz1.classId);
                    }
                }
            }
            // Example: the first call passes true and shows the dialog, then the flag turns false
            // so later lazy loads run silently.
            selectParHomeworkList(isShowDialog);
            isShowDialog = false;
        }
    }

    /**
     * Every branch that changes the list resets page to 1 except load-more, which requests
     * whatever page the last successful response left.
     */
    @Override
    public void onInteractive(String action, Bundle args) {
        if (ACTION_FILTER.equals(action)) {
            // The popup is shown before the subject request goes out, so the adapter already
            // exists when the response replaces its rows.
            showFilterPopup();
            listSubjectAllData();
        } else if (GOTOHEAVENCOURSE.equals(action)) {
            if (Global.loginType == 1) {//家长没有孩子时提示添加孩子，否则跳转天空课堂
                if (userPreference.getCurrentStudentId().isEmpty()) {
                    ToastUtils.showToast("您还没有添加孩子");
                } else {
                    CommonTools.startActivity(getActivity(), AllCourseActivity.class);
                }
            } else {
                CommonTools.startActivity(getActivity(), AllCourseActivity.class);
            }
        } else if (ACTION_PUBLISH_HOMEWORK.equals(action)) {
            startActivity(new Intent(mContent, PublishHomeworkActivity.class));
        } else if (ACTION_ALL_HOMEWORK.equals(action)) {
            //切换显示所有和未批改的作业列表
            if (!StringUtils.isEmpty(studentId)) {
                submitState = "";
                page = 1;
                selectParHomeworkList(true);
            }
        } else if (ACTION_UNCHECK_HOMEWORK.equals(action)) {
            submitState = STATE_UNCORRECT;
            if (!StringUtils.isEmpty(studentId)) {
                page = 1;
                selectParHomeworkList(true);
            }
        } else if ("action_refresh".equals(action)) {
            // Without a student, refresh and load-more show the no-child view and stop the running
            // indicator instead of requesting.
            if (StringUtils.isEmpty(studentId)) {
                viewDelegate.showNoClassOrChild(true);
                viewDelegate.completeRefrishOrLoadMore("action_refresh");
            } else {
                page = 1;
                // Pull-to-refresh has its own indicator, so no dialog is passed.
                selectParHomeworkList(false);
            }
        } else if ("action_loadmore".equals(action)) {
            if (StringUtils.isEmpty(studentId)) {
                viewDelegate.showNoClassOrChild(true);
                viewDelegate.completeRefrishOrLoadMore("action_loadmore");
            } else {
                // page is not touched here; the subscriber already advanced it after the last
                // non-empty page.
                selectParHomeworkList(false);
            }
        } else if (GOTOADDCHILD.equals(action)) {
            try {
                // Phone binding comes first; only when a phone number is stored does it open the
                // relation screen or the add-child screen, chosen by Global.isHasRelationChild.
                // Both are looked up by class name and a missing class is only printed.
                if (!isNeedBindPhone()) {
                    if (Global.isHasRelationChild) {
                        CommonTools.startActivity(mContent, Class.forName("com.daltaria.exue_parent.ui.myself.child.activity.RelationChildActivity"));
                    }else
                    CommonTools.startActivity(mContent, Class.forName("com.daltaria.exue_parent.ui.myself.AddChildActivity"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 未绑定手机号时跳转到绑定手机号页面
     */
    private boolean isNeedBindPhone() {
        // Returns true whenever the stored phone number is empty, which makes the caller skip its
        // own navigation; it still returns true when the verification screen class cannot be
        // found.
        if (StringUtils.isEmpty(userPreference.getPhoneNo())) {
            try {
                Bundle bundleActivity = new Bundle();
                bundleActivity.putString("GetVerificationCodeActivity_BUNDLE_DATA_TITLE", "家长您好，请绑定手机号");
                bundleActivity.putString("thirdid", publicPreference.getThirdAccountUserId());
                bundleActivity.putBoolean("extra_is_goto_main", false);
                CommonTools.startActivity(mContent, Class.forName("com.daltaria.exue_parent.ui.register.activity.GetVerificationCodeActivity"), bundleActivity);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    /**
     * 获取科目数据
     */
    private void listSubjectAllData() {
        // Parents send the selected child's id as studentId; other logins send their own uid.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("schoolId", schoolId);
        if (Global.loginType == 1) {
            jsonObject.put("studentId", studentId);
        } else {
            jsonObject.put("studentId", uid);
        }
        jsonObject.put("listClassId", array);
        MainApiService.ParHomework.listSubjectAllData((BaseActivity) mContent, jsonObject.toString())
                .compose(RxUtils.rxSchedulerHelper(null))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new NetworkSubscriber<ParSubjectBean>() {
                    @Override
                    protected void onSuccess(ParSubjectBean parSubjectBean) {
                        // A null or empty answer clears the local rows and the adapter.
                        if (parSubjectBean != null && parSubjectBean.subjectStatic != null && !parSubjectBean.subjectStatic.isEmpty()) {
                            // Keeps the server list itself and puts an "所有科目" entry with an empty
                            // code at index 0, so choosing it clears the subject filter.
                            parSubjectBeen = parSubjectBean.subjectStatic;
                            ParSubjectBean.SubjectDataBean bean = new ParSubjectBean.SubjectDataBean();
                            bean.summaryCode = "";
                            bean.summaryName = "所有科目";
                            parSubjectBeen.add(0, bean);

                            // Marks the first row whose code equals the current subjectId; with no
                            // filter subjectId is "" and the "所有科目" row is the one selected.
                            for (ParSubjectBean.SubjectDataBean dataBean : parSubjectBeen) {
                                if (subjectId != null && subjectId.equals(dataBean.summaryCode)) {
                                    dataBean.isSelected = true;
                                    break;
                                }
                            }
                            // Prepends the label row, giving the order label, all subjects, server
                            // subjects; the return value is ignored because the list is changed in
                            // place.
                            getSubjectDatas();


                            if (filterAdapter != null) {
                                filterAdapter.replaceAll(parSubjectBeen);
                            }
                        } else {
                            parSubjectBeen.clear();
                            if (filterAdapter != null) {
                                filterAdapter.clear();
                            }
                        }
                    }
                });
    }

    /**
     * 我的作业列表
     */
    private void selectParHomeworkList(boolean isShowDialog) {

        // The loading dialog is tied to the host activity only when isShowDialog is true; null
        // runs the request without one, and the subscription ends when the fragment is destroyed.
        MainApiService.ParHomework.listAssignmentData((BaseActivity) mContent, getParHomeworkListJson())
                .compose(RxUtils.rxSchedulerHelper(isShowDialog ? (Activity) mContent : null))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(subscriber);

    }

    /**
     * Shared by every list request, so it reads page, submitState and subjectId as they are when
     * the response arrives.
     */
    private NetworkSubscriber<ParHomeworkData> subscriber = new NetworkSubscriber<ParHomeworkData>() {
        @Override
        protected void onSuccess(ParHomeworkData homeworkData) {
            if (viewDelegate != null) {
                // page still holds the number just requested, so page 1 ends the refresh indicator
                // and any other page ends load-more.
                if (page == 1) {
                    viewDelegate.completeRefrishOrLoadMore("action_refresh");
                } else {
                    viewDelegate.completeRefrishOrLoadMore("action_loadmore");
                }
            }
            // True in all-homework mode and false when filtering to uncorrected items; passed on
            // to the success and empty views.
            boolean showCameraIcon = StringUtils.isEmpty(submitState);


            if (homeworkData != null && homeworkData.list != null && !homeworkData.list.isEmpty()) {
                for (ParHomeworkData.HomeworkBean homeworkBean : homeworkData.list) {
                    // Every loaded item carries the student and school ids that were used
                    // for this request.
                    homeworkBean.studentId = studentId;
                    homeworkBean.schoolId = schoolId;
                }

                // Page 1 replaces the whole list; later pages append and notify only the inserted
                // range.
                if (page == 1) {
                    homeworkDatas.clear();

                    homeworkDatas.addAll(homeworkData.list);
                    viewDelegate.setAdapterData(homeworkDatas);
                } else {
                    homeworkDatas.addAll(homeworkData.list);
                    viewDelegate.notifyItemRangeInserted(homeworkData.list);
                }


                viewDelegate.showNullContent(false, showCameraIcon);//每次结束都应该设置success页面。


                // Example: a full page of 10 items leaves load-more on, while 7 items mark the
                // last page and turn it off.
                viewDelegate.setLoadMore(homeworkData.list.size() >= ROWS);


                // Advanced only here, so a page that fails or comes back empty is requested again
                // on the next load-more.
                page++;
                viewDelegate.showFilter(true);
            } else if (viewDelegate != null) {
                // On an empty first page the empty view is shown; in all-homework mode the filter
                // stays visible only when a subject is selected, so it can still be cleared, and
                // in uncorrected mode its visibility is left as it was. Empty later pages only
                // stop load-more.
                if (page == 1) {
                    if (showCameraIcon) {
                        if (StringUtils.isEmpty(subjectId)) {
                            viewDelegate.showFilter(false);
                        } else {
                            viewDelegate.showFilter(true);
                        }


                    }
                    viewDelegate.showNullContent(true, showCameraIcon);//每次结束都应该设置nulldata页面。
                }
                viewDelegate.setLoadMore(false);
            }
        }

        @Override
        protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
            // On page 1 a failure applies the same empty-view rules as an empty success and ends
            // the refresh; on later pages it only ends load-more and keeps the items already
            // shown. The base handler's result is returned.
            if (viewDelegate != null) {
                if (page == 1) {

                    boolean showCameraIcon = StringUtils.isEmpty(submitState);
                    if (showCameraIcon) {
                        if (StringUtils.isEmpty(subjectId)) {
                            viewDelegate.showFilter(false);
                        } else {
                            viewDelegate.showFilter(true);
                        }


                    }
                    viewDelegate.showNullContent(true, showCameraIcon);// 每次结束都应该设置nulldata页面。


                    viewDelegate.completeRefrishOrLoadMore("action_refresh");
                } else {
                    viewDelegate.completeRefrishOrLoadMore("action_loadmore");
                }
            }
            return super.dealHttpException(code, errorMsg, e);
        }
    };

    /**
     * 显示筛选
     */
    private void showFilterPopup() {
        // The first call builds the popup; later calls only clear the adapter, so old subject rows
        // vanish until listSubjectAllData refills them.
        if (classPopupWindow == null) {
            // Prepends a label row to whatever subjects are held at this point, which may still be
            // an empty list.
            parSubjectBeen = getSubjectDatas();

            final View subjectView = LayoutInflater.from(mContent).inflate(R.layout.layout_homework_filter_popupwindow, null);
            classPopupWindow = new EasyPopup(mContent)
                    .setContentView(subjectView)

                    .setFocusAndOutsideEnable(true)
                    .setWidth(DisplayUtils.getScreenWidth())
                    .createPopup();


            // Undoes the shadow turned on after showing below.
            classPopupWindow.setOnDismissListener(() -> viewDelegate.showShadow(false));

            RecyclerView recyclerView = (RecyclerView) subjectView.findViewById(R.id.recycler);
            recyclerView.setMinimumHeight(DisplayUtils.dip2px(100));
            // Three columns, with the span lookup giving position 0, the label row, all 3 spans.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContent, 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {//第一个占领一行
                        return 3;
                    }
                    return 1;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            filterAdapter = new ParHomeworkFilterAdapter(getActivity(), parSubjectBeen);
            recyclerView.setAdapter(filterAdapter);
            // Selects only the tapped row, copies its code through the adapter into subjectId and
            // reloads from page 1 with a dialog. Example: tapping the "所有科目" row at position 1
            // sets subjectId to "" and requests every subject.
            filterAdapter.setOnItemClickListener((viewHolder, view, position) -> {
                classPopupWindow.dismiss();
                if (filterAdapter != null) {
                    for (int i = 0; i < parSubjectBeen.size(); i++) {
                        ParSubjectBean.SubjectDataBean bean = parSubjectBeen.get(i);
                        bean.isSelected = i == position;
                        if (bean.isSelected) {
                            filterAdapter.subjectId = bean.summaryCode;
                        }
                    }
                    filterAdapter.notifyDataSetChanged();
                    subjectId = filterAdapter.subjectId;
                    page = 1;
                    selectParHomeworkList(true);
                }
            });

            subjectView.findViewById(R.id.makesure).setVisibility(View.GONE);//移除确定按钮
            subjectView.findViewById(R.id.line).setVisibility(View.GONE);
            subjectView.findViewById(R.id.makesure).setVisibility(View.GONE);
        } else {

            // Emptied so stale subjects are not shown while the new subject request runs.
            filterAdapter.clear();
        }
        classPopupWindow.showAsDropDown(viewDelegate.getAppbar());
        // The shadow is turned on 150 ms after the popup is shown.
        UIHandler.getInstance().postDelayed((() -> viewDelegate.showShadow(true)), 150);

    }

    /**
     * Inserts a label row at index 0 of parSubjectBeen in place and returns that same list; each
     * call adds one more label row.
     */
    @NonNull
    private List<ParSubjectBean.SubjectDataBean> getSubjectDatas() {
        ParSubjectBean.SubjectDataBean classSubjectData = new ParSubjectBean.SubjectDataBean();
        classSubjectData.isLabel = true;
        classSubjectData.summaryName = getActivity().getString(R.string.choose_subject);
        parSubjectBeen.add(0, classSubjectData);
        return parSubjectBeen;
    }





    /**
     * A class switch resets page, submitState and subjectId before reloading ids and list; a state
     * update changes one item in place from the parcelable extra; a deletion reloads page 1 but
     * keeps the current filters.
     */
    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.daltaria.exue_parent.updateallschoolinfo_after_switch_class".equals(action)) {
            page = 1;
            submitState = "";
            subjectId = "";
            lazyLoadData(null);
        } else if ("com.daltaria.exue.update_homework_state".equals(action)) {
            ParHomeworkData.HomeworkBean homeworkBean = intent.getParcelableExtra("extra_homeworkbean");
            viewDelegate.notifyItemChanged(homeworkBean);

        } else if ("HomeworkFragment.action_delete_homework_item".equals(action)) {
            page = 1;
            lazyLoadData(null);
        }
    }

    @Override
    public List<String> getLocalBroadcastAction() {
        // Must list the same actions that dealWithBroadcastAction handles.
        return Arrays.asList("com.daltaria.exue_parent.updateallschoolinfo_after_switch_class",
                "com.daltaria.exue.update_homework_state", "HomeworkFragment.action_delete_homework_item");
    }

    @Override
    protected void injectFragment() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected Class<ParHomeworkDelegate> getDelegateClass() {
        return ParHomeworkDelegate.class;
    }


    /**
     * 我的作业列表的请求参数
     *
     * @return
     */
    private String getParHomeworkListJson() {
        // page and rows go out as strings; for page 2 the body holds "page":"2" and "rows":"10"
        // along with the filters and the class-id array.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", String.valueOf(page));
        jsonObject.put("rows", String.valueOf(ROWS));
        jsonObject.put("schoolId", schoolId);
        jsonObject.put("subjectId", subjectId);//subjectId为空时，查询所有
        jsonObject.put("studentId", studentId);
        jsonObject.put("listClassId", array);
        jsonObject.put("submitState", submitState);//submitState为空时，查询所有
        return jsonObject.toString();
    }


}
