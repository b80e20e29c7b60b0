/*
 * Shows a teacher's published homework as a paged list, with a popup that filters it by subject
 * and class and a chooser that opens the publishing screen. The filter fields, page and ROWS are
 * serialized into each list request by getTeaHomeworkListJson. Every list response, whether from
 * lazy load, tab switch, refresh, load-more or a filter change, reaches the one shared subscriber,
 * which replaces the list on page 1, appends otherwise, and advances page after each non-empty
 * result. The first load also fetches an award score that opens a claim dialog when positive.
 * Local broadcasts reset filters, reload the list or open publishing.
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

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.UIHandler;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.uilibrary.popupwindow.EasyPopup;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.model.FixedSubjectInfo;
import com.daltaria.xiaoxin.model.TeaHomeworkData;
import com.daltaria.xiaoxin.ui.homework.activity.PublishHomeworkActivity;
import com.daltaria.xiaoxin.ui.main.adapter.HomeworkFilterAdapter;
import com.daltaria.xiaoxin.ui.main.delegate.HomeworkDelegate;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class HomeworkFragment extends MainBaseFragment<HomeworkDelegate> {
    /**
     * Broadcast action whose intent carries a parcelable "extra_homeworkbean" item, which
     * dealWithBroadcastAction hands to the delegate to refresh that row.
     */
    public static final String ACTION_UPDATE_NUMBER_IN_HOMEWORK
            = "com.daltaria.xiaoxin.ui.main.fragment.HomeworkFragment.update_number_in_homework";

    /**
     * Action strings dispatched by onInteractive.
     */
    public static final String ACTION_ALL_HOMEWORK = "action_all_homework";
    public static final String ACTION_FILTER = "action_filter";
    public static final String ACTION_PUBLISH_HOMEWORK = "action_publish_homework";
    /**
     * Sent as correctState for the unchecked tab; an empty correctState requests every state.
     */
    public static final String STATE_UNCORRECT = "0";
    public static final String ACTION_UNCHECK_HOMEWORK = "action_uncheck_homework";
    /**
     * Static, so it is shared by every instance; in the code shown it is only ever set to true, on
     * a page-1 load that returns items.
     */
    public static boolean isHasPublishHomework = true;//是否有数据

    public static final String ACTION_PUBLISH_OUTCOURSE_HOMEWORK = "action_publish_outcourse_homework";
    public static final String ACTION_PUBLISH_QUESTION_HOMEWORK = "action_publish_question_homework";
    /**
     * Stays null until the popup is first built, and is reset to null by the school-switch
     * broadcast; getSubjectAndClass checks it before pushing data.
     */
    private HomeworkFilterAdapter filterAdapter = null;
    /**
     * Caches filled by getSubjectAndClass. When more than one entry comes back, a synthetic "all"
     * entry with an empty ID is prepended.
     */
    private List<FixedSubjectInfo> subjects = new ArrayList<>(10);
    private List<FixedSubjectInfo> classes = new ArrayList<>(10);
    /**
     * Request filters read by getTeaHomeworkListJson. The resets assign an empty string to each
     * one to clear it.
     */
    private String schoolId = "";
    private String subjectId = "";
    private String correctState = "";
    private String classId = "";
    private String questionBankStatus = "";
    /**
     * 1-based page for the next request. The subscriber increments it after each non-empty
     * response, so after page 1 loads, load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Page size. A response shorter than this turns load-more off.
     */
    private final int ROWS = 10;
    /**
     * Flat item list for the filter grid: a subject label, the subjects, a class label, then the
     * classes.
     */
    private List<FixedSubjectInfo> classSubjectDatas = new ArrayList<>();
    private RecyclerView recyclerView;
    private EasyPopup classPopupWindow;
    /**
     * Selection remembered between popup openings. On confirm it is compared with the adapter's
     * choice to decide whether to reload, and it marks isSelected when the lists are refetched.
     */
    private String classFilterId = "";
    private String subjectFilterName = "所有科目";
    private List<TeaHomeworkData.TeaHomeworkBean> homeworkDatas = new ArrayList<>();
    /**
     * The loading dialog appears only on the first lazyLoadData; later calls, including those from
     * broadcasts, skip it.
     */
    private boolean isShowDialog = true;
    /**
     * Request code for PublishHomeworkActivity; only this code with RESULT_OK triggers the reset
     * in onActivityResult.
     */
    int REQUESTCODE_PUBLISH = 20;
    private PopupWindow popupWindow;
    private ViewGroup bgView;

    @Inject
    DaoSession daoSession;
    @Inject
    UserPreference userPreference;
    /**
     * Award from the lookup in lazyLoadData. It is written on an io thread inside map and read by
     * the subscriber on the main thread.
     */
    private long score = 0;

    /**
     * Chains the award lookup into the list request. The map step records the score and the
     * current school, and returns classes only to keep the chain going; the flatMap ignores that
     * value. The request is bound to the DESTROY event, and results come back on the main thread.
     */
    @Override
    public void lazyLoadData(View view) {
        if (isShowDialog) {
            DialogManager.getInstance().createLoadingDialog(mContent, getString(R.string.onloading)).show();
            isShowDialog = false;
        }
        MainApiService.Homework.getAwardForPublishJobs((BaseActivity) mContent, "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(integerResponseData -> {
                    // Needs status "200" and non-null content; otherwise score keeps its previous
                    // value.
                    if (integerResponseData != null && "200".equals(integerResponseData.status) && integerResponseData.content != null) {
                        score = integerResponseData.content;
                    }
                    // Must run before the flatMap below builds the request JSON, which reads
                    // schoolId.
                    schoolId = userPreference.getCurrentSchoolId();
                    return classes;
                })
                .observeOn(Schedulers.io())
                .flatMap(data -> MainApiService.Homework.selectTeachHomeworkList((BaseActivity) mContent, getTeaHomeworkListJson()))
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Dispatches UI actions from the delegate. Tab switches and refresh set page to 1 so the
     * subscriber replaces the list; load-more keeps the page the subscriber already advanced.
     */
    @Override
    public void onInteractive(String action, Bundle params) {
        if (ACTION_FILTER.equals(action)) {
            showFilterPopup();
            // The popup is shown at once, possibly with cached or cleared items; this asynchronous
            // fetch then replaces the adapter contents.
            getSubjectAndClass();
        } else if (ACTION_PUBLISH_HOMEWORK.equals(action)) {
            // Reuses the operation layout: it hides the revoke, delete and cancel rows and
            // relabels forward and copy as question-bank homework and extracurricular homework.
            XXDialog dialog = new XXDialog(mContent, R.layout.layout_msg_operation) {
                @Override
                public void convert(DialogViewHolder holder) {
                    holder.setViewGone(R.id.revoke_line);
                    holder.setViewGone(R.id.revoke);

                    holder.setViewGone(R.id.delete_line);
                    holder.setViewGone(R.id.delete);

                    holder.setViewGone(R.id.cancel_line);
                    holder.setViewGone(R.id.cancel);

                    holder.setText(R.id.forward, "题库作业");
                    holder.setText(R.id.copy, "课外作业");
                    RxUtils.click(holder.getView(R.id.forward), o -> {
                        cancelDialog();
                        Intent intent = new Intent(mContent, PublishHomeworkActivity.class);
                        // extra_type true opens question-bank publishing. The copy button below
                        // leaves the extra unset, while the outcourse action sets it to false
                        // explicitly.
                        intent.putExtra("extra_type", true);
                        startActivityForResult(intent, REQUESTCODE_PUBLISH);
                        getActivity().overridePendingTransition(R.anim.common_popup_anim_in, R.anim.activity_anim_alpha);
                    });
                    RxUtils.click(holder.getView(R.id.copy), o -> {
                        cancelDialog();
                        Intent intent = new Intent(mContent, PublishHomeworkActivity.class);
                        startActivityForResult(intent, REQUESTCODE_PUBLISH);
                        getActivity().overridePendingTransition(R.anim.common_popup_anim_in, R.anim.activity_anim_alpha);
                    });
                }
            };

            dialog.setCancelAble(true)
                    .setCanceledOnTouchOutside(true)
                    .showDialog();
        } else if (ACTION_PUBLISH_OUTCOURSE_HOMEWORK.equals(action)) {
            Intent intent = new Intent(mContent, PublishHomeworkActivity.class);
            intent.putExtra("extra_type", false);
            startActivityForResult(intent, REQUESTCODE_PUBLISH);
            getActivity().overridePendingTransition(R.anim.common_popup_anim_in, R.anim.activity_anim_alpha);
        } else if (ACTION_PUBLISH_QUESTION_HOMEWORK.equals(action)) {
            Intent intent = new Intent(mContent, PublishHomeworkActivity.class);
            intent.putExtra("extra_type", true);
            startActivityForResult(intent, REQUESTCODE_PUBLISH);
            getActivity().overridePendingTransition(R.anim.common_popup_anim_in, R.anim.activity_anim_alpha);
        } else if (ACTION_ALL_HOMEWORK.equals(action)) {
            correctState = "";
            page = 1;
            selectTeachHomeworkList(true);
        } else if (ACTION_UNCHECK_HOMEWORK.equals(action)) {
            correctState = STATE_UNCORRECT;
            page = 1;
            selectTeachHomeworkList(true);
        } else if ("action_refresh".equals(action)) {
            page = 1;
            selectTeachHomeworkList(false);
        } else if ("action_loadmore".equals(action)) {
            selectTeachHomeworkList(false);
        }
    }

    /**
     * Fetches subjects, then classes, in sequence with the same teacher/school body. The subject
     * result is processed on an io thread inside flatMap. The class request is made even when the
     * subject response is not "200", because the return sits outside the check.
     */
    private void getSubjectAndClass() {
        JSONObject json = new JSONObject();
        json.put("teacherId", uid);
        json.put("schoolId", schoolId);
        String data = json.toString();
        MainApiService.Homework.getArrangeHomeworkSubject((BaseActivity) mContent, data)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(subjectList -> {
                    if (subjectList != null && "200".equals(subjectList.status) && subjectList.content != null) {
                        subjects.clear();
                        subjects.addAll(subjectList.content);
                        // The "all subjects" entry is added only when there are several subjects:
                        // 1 subject stays 1 entry, while 3 become 4.
                        if (subjects.size() > 1) {
                            FixedSubjectInfo subject = new FixedSubjectInfo();
                            subject.subjectName = "所有科目";
                            subject.subjectId = "";
                            subject.questionBankStatus = "";
                            subjects.add(0, subject);
                        }
                        // Marks the first subject whose name equals the remembered filter. After a
                        // school switch that name is "所有科目" (all subjects), which matches the
                        // synthetic entry; after a publish it is empty, so nothing is marked.
                        if (!StringUtils.isEmpty(subjectFilterName)) {
                            for (FixedSubjectInfo item : subjects) {
                                if (subjectFilterName.equals(item.subjectName)) {
                                    item.isSelected = true;
                                    break;
                                }
                            }
                        }
                    }
                    return MainApiService.Homework.getArrangeHomeworkClass((BaseActivity) mContent, json.toString());
                })
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<List<FixedSubjectInfo>>() {

                    @Override
                    protected void onSuccess(List<FixedSubjectInfo> clazzes) {
                        if (clazzes != null) {
                            // The size is checked before insertion, as with subjects; the later
                            // size check runs after it, so one class yields no "all classes" entry
                            // and no default selection.
                            if (clazzes.size() > 1) {
                                FixedSubjectInfo subject = new FixedSubjectInfo();
                                subject.className = "所有班级";
                                subject.classId = "";
                                clazzes.add(0, subject);
                            }
                            for (FixedSubjectInfo item : clazzes) {
                                item.isClass = true;
                            }

                            classes.clear();
                            classes.addAll(clazzes);
                            // A remembered class is marked when present. Otherwise the synthetic
                            // "all classes" entry at index 0 is selected, if it was added.
                            if (!StringUtils.isEmpty(classFilterId)) {
                                for (FixedSubjectInfo item : classes) {
                                    if (classFilterId.equals(item.classId)) {
                                        item.isSelected = true;
                                        break;
                                    }
                                }
                            } else if (clazzes.size() > 1) {
                                classes.get(0).isSelected = true;
                            }
                        }

                        // Rebuilt from both caches, so the grid reflects whichever of subjects and
                        // classes has arrived.
                        classSubjectDatas.clear();
                        classSubjectDatas.addAll(getClassSubjectDatas());

                        if (filterAdapter != null) {
                            if (recyclerView != null) {
                                // More than 14 items caps the grid at 280dp. For example, 6
                                // subjects plus 7 classes plus 2 labels is 15 items, so the grid
                                // is capped.
                                if (classSubjectDatas.size() > 14) {
                                    recyclerView.getLayoutParams().height = DisplayUtils.dip2px(280);
                                } else {
                                    recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                }
                            }

                            filterAdapter.replaceAll(classSubjectDatas);
                        }
                    }
                });
    }

    /**
     * Shared by lazyLoadData and selectTeachHomeworkList. Every decision keys off page as it stood
     * before the increment at the end of a successful load.
     */
    private NetworkSubscriber<TeaHomeworkData> subscriber = new NetworkSubscriber<TeaHomeworkData>() {
        @Override
        protected void onSuccess(TeaHomeworkData teaHomeworkDatas) {

            // score comes from the award lookup. The claim dialog opens once on the next
            // successful list load while it is positive.
            if (score > 0) {
                showScoreDialog(score);
                score = 0;
            }
            // Stops the refresh indicator for page 1 and the load-more indicator otherwise.
            if (viewDelegate != null) {
                if (page == 1) {
                    viewDelegate.completeRefrishOrLoadMore("action_refresh");
                } else {
                    viewDelegate.completeRefrishOrLoadMore("action_loadmore");
                }
            }
            if (teaHomeworkDatas != null
                    && teaHomeworkDatas.list != null
                    && !teaHomeworkDatas.list.isEmpty()) {

                // Page 1 replaces the whole list; later pages append and notify only the inserted
                // range.
                if (page == 1) {
                    homeworkDatas.clear();
                    homeworkDatas.addAll(teaHomeworkDatas.list);
                    isHasPublishHomework = true;
                    viewDelegate.setAdapterData(homeworkDatas);
                } else {
                    homeworkDatas.addAll(teaHomeworkDatas.list);
                    viewDelegate.notifyItemRangeInserted(teaHomeworkDatas.list);
                }
                // 显示筛选器
                viewDelegate.showFilter(true);
                viewDelegate.showNullContent(false);
                // Load-more stays on only after a full page of 10; 7 items means it was the last
                // page.
                viewDelegate.setLoadMore(teaHomeworkDatas.list.size() < ROWS ? false : true);
                page++;
            } else if (viewDelegate != null) {
                // Empty result: on page 1 in the all-states tab, the filter bar is hidden only
                // when no filter at all is set, so the user can still clear a filter that matched
                // nothing. The unchecked tab leaves the bar as it was.
                if (page == 1) {
                    if (StringUtils.isEmpty(correctState)) {
                        if (isAll()) {
                            viewDelegate.showFilter(false);
                        } else {
                            viewDelegate.showFilter(true);
                        }
                    }
                    viewDelegate.showNullContent(true);
                }
                viewDelegate.setLoadMore(false);
            }
        }

        // Applies the same page-1 empty-state rules as an empty result, also stops the matching
        // indicator, and then defers to the base handling.
        @Override
        protected boolean dealHttpException(String overtime, String errorstatus, Throwable ex) {
            if (viewDelegate != null) {
                if (page == 1) {
                    if (StringUtils.isEmpty(correctState)) {
                        if (isAll()) {
                            viewDelegate.showFilter(false);
                        } else {
                            viewDelegate.showFilter(true);
                        }
                    }
                    viewDelegate.showNullContent(true);
                    viewDelegate.completeRefrishOrLoadMore("action_refresh");
                } else {
                    viewDelegate.completeRefrishOrLoadMore("action_loadmore");
                }
            }
            return super.dealHttpException(overtime, errorstatus, ex);
        }

        // True only when class, subject, question-bank status and correct state are all unset.
        private boolean isAll() {
            return StringUtils.isEmpty(classId) && StringUtils.isEmpty(subjectId) && StringUtils.isEmpty(questionBankStatus) && StringUtils.isEmpty(correctState);
        }
    };

    /**
     * Issues a list request into the shared subscriber, passing the activity to the scheduler
     * helper only when showDialog is true and null otherwise.
     */
    private void selectTeachHomeworkList(boolean showDialog) {
        MainApiService.Homework.selectTeachHomeworkList((BaseActivity) mContent, getTeaHomeworkListJson())
                .compose(RxUtils.rxSchedulerHelper(showDialog?(Activity)mContent:null)).subscribe(subscriber);
    }

    /**
     * Builds the popup on the first call. Later calls clear the adapter so old items disappear
     * until getSubjectAndClass replaces them.
     */
    private void showFilterPopup() {

        if (classPopupWindow == null) {

            // Built from whatever is cached now, which on first open may be just the two labels.
            classSubjectDatas = getClassSubjectDatas();

            View subjectView = LayoutInflater.from(mContent).inflate(R.layout.layout_homework_filter_popupwindow, null);

            classPopupWindow = new EasyPopup(mContent)
                    .setContentView(subjectView)
                    .setFocusAndOutsideEnable(true)
                    .setWidth(DisplayUtils.getScreenWidth())
                    .createPopup();

            // Hides the shadow that is shown after the popup opens.
            classPopupWindow.setOnDismissListener(() -> viewDelegate.showShadow(false));

            //科目和班级
            recyclerView = (RecyclerView) subjectView.findViewById(R.id.recycler);
            recyclerView.setMinimumHeight(DisplayUtils.dip2px(100));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContent, 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 is the subject label and subjects.size() + 1 is the class label;
                    // both take all 3 columns. With 4 subjects, positions 0 and 5 span the full
                    // width.
                    if (position == 0 || position == subjects.size() + 1) {
                        return 3;
                    }
                    return 1;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            filterAdapter = new HomeworkFilterAdapter(getActivity(), classSubjectDatas);
            recyclerView.setAdapter(filterAdapter);

            subjectView.findViewById(R.id.makesure).setOnClickListener(v -> {
                classPopupWindow.dismiss();
                // Reloads only when the adapter's class or subject differs from the remembered
                // one, so confirming an unchanged choice does nothing.
                if (filterAdapter != null && (!filterAdapter.classId.equals(classFilterId) || !filterAdapter.subjectName.equals(subjectFilterName))) {
                    classFilterId = filterAdapter.classId;
                    classId = classFilterId;

                    subjectFilterName = filterAdapter.subjectName;
                    subjectId = filterAdapter.subjectId;
                    questionBankStatus = filterAdapter.questionBankStatus;

                    // Starts again at page 1 so the filtered result replaces the list.
                    page = 1;
                    selectTeachHomeworkList(true);
                }
            });
        } else {
            filterAdapter.clear();
        }
        classPopupWindow.showAsDropDown(viewDelegate.getAppbar());
        // The shadow appears 150 ms after the popup is shown.
        UIHandler.getInstance().postDelayed(() -> viewDelegate.showShadow(true), 150);
    }

    @NonNull
    private List<FixedSubjectInfo> getClassSubjectDatas() {
        List<FixedSubjectInfo> classSubjectDatas = new ArrayList<>(subjects.size() + classes.size() + 2);
        FixedSubjectInfo classSubjectData = new FixedSubjectInfo();
        classSubjectData.isLabel = true;
        classSubjectData.className = getActivity().getString(R.string.choose_subject);
        classSubjectDatas.add(classSubjectData);
        classSubjectDatas.addAll(subjects);

        classSubjectData = new FixedSubjectInfo();
        classSubjectData.isLabel = true;
        classSubjectData.className = getActivity().getString(R.string.choose_class);
        classSubjectDatas.add(classSubjectData);
        classSubjectDatas.addAll(classes);

        return classSubjectDatas;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUESTCODE_PUBLISH && resultCode == Activity.RESULT_OK) {
            viewDelegate.switchState(true);
            correctState = "";
            page = 1;
            subjectId = "";
            classId = "";
            questionBankStatus = "";

            subjectFilterName = "";
            classFilterId = "";
            selectTeachHomeworkList(false);
        }
    }

    /**
     * Cannot be cancelled or dismissed by tapping outside; only the receive button acts, through
     * claimExtraInteral.
     */
    private void showScoreDialog(Long score) {
        XXDialog dialog = new XXDialog(mContent, R.layout.layout_tea_homework_score_dialog) {
            @Override
            public void convert(DialogViewHolder holder) {
                holder.setOnClick(R.id.receive, v -> claimExtraInteral(this,score));
            }
        };
        dialog.setCanceledOnTouchOutside(false)
                .setCancelAble(false)
                .showDialog();
    }

    /**
     * On success, closes the claim dialog and shows the success dialog with the same score. On an
     * error it still closes the claim dialog, then defers to the base handling.
     */
    final void claimExtraInteral(final XXDialog xxDialog,final Long score) {
        MainApiService.Homework.claimExtraInteral((BaseActivity) mContent, "").subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                xxDialog.cancelDialog();
                showScoreSuccess(score);
            }

            @Override
            protected boolean dealHttpException(String overtime, String errorstatus, Throwable ex) {
                xxDialog.cancelDialog();
                return super.dealHttpException(overtime, errorstatus, ex);
            }
        });
    }

    /**
     * Width is 3/5 of the screen, so 648px on a 1080px-wide screen.
     */
    private void showScoreSuccess(final Long score) {
        XXDialog xxDialog = new XXDialog(mContent, R.layout.layout_tea_receive_score_success_dialog) {
            @Override
            public void convert(DialogViewHolder holder) {
                holder.setText(R.id.tv_score, String.valueOf(score));
                // Formats "获得%d积分奖励" with the score; %d accepts the Long.
                holder.setText(R.id.label_score, String.format(Locale.getDefault(), "获得%d积分奖励", score));
                holder.setOnClick(R.id.close, v -> cancelDialog());
                holder.setOnClick(R.id.watch_my_score, v -> {
                    cancelDialog();
                    try {
                        // The target activity is looked up by class name at run time; if it is
                        // absent, the exception is only printed and nothing opens.
                        startActivity(new Intent(mContent, Class.forName("com.daltaria.exue_comprehensive.ui.myself.integralshop.activity.IntegralShopHomePageActivity")));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                });
            }
        };
        xxDialog.setWidthAndHeight(DisplayUtils.getScreenWidth() * 3 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        xxDialog.setCanceledOnTouchOutside(false)
                .setCancelAble(false)
                .showDialog();
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        String action = intent.getAction();
        // School or class switch: resets every filter to its default and drops the popup and
        // adapter so the next filter tap rebuilds them. It clears the caches and reruns
        // lazyLoadData, which rereads the school ID and the award.
        if ("com.daltaria.exue_comprehensive.updateallschoolinfo_after_switch_class".equals(action)) {
            viewDelegate.switchState(true);
            correctState = "";
            page = 1;
            subjectId = "";
            classId = "";
            questionBankStatus = "";
            subjectFilterName = "所有科目";
            classFilterId = "";
            classPopupWindow = null;
            filterAdapter = null;
            classSubjectDatas.clear();
            subjects.clear();
            classes.clear();
            lazyLoadData(null);
        } else if (HomeworkFragment.ACTION_UPDATE_NUMBER_IN_HOMEWORK.equals(action)) {
            if (viewDelegate != null) {
                // The delegate receives whatever item the sender attached under this key.
                TeaHomeworkData.TeaHomeworkBean homeworkBean = intent.getParcelableExtra(
                        "extra_homeworkbean");
                viewDelegate.notifyItemChanged(homeworkBean);
            }
        } else if ("com.daltaria.exue_comprehensive.ui.main.zuoye".equals(action)) {
            onInteractive(ACTION_PUBLISH_OUTCOURSE_HOMEWORK, null);
        } else if ("com.daltaria.exue_comprehensive.ui.main.tiku".equals(action)) {
            onInteractive(ACTION_PUBLISH_QUESTION_HOMEWORK, null);
        } else if ("HomeworkFragment.action_delete_homework_item".equals(action)) {
            // After a deletion, reloads page 1 through lazyLoadData, which also repeats the award
            // lookup.
            page = 1;
            lazyLoadData(null);
        }
    }

    /**
     * Must list every action handled in dealWithBroadcastAction for those branches to fire.
     */
    @Override
    public List<String> getLocalBroadcastAction() {
        return Arrays.asList(
                "com.daltaria.exue_comprehensive.updateallschoolinfo_after_switch_class",
                ACTION_UPDATE_NUMBER_IN_HOMEWORK,
                "com.daltaria.exue_comprehensive.ui.main.tiku",
                "com.daltaria.exue_comprehensive.ui.main.zuoye",
                "HomeworkFragment.action_delete_homework_item");
    }

    /**
     * Every value, including page and rows, is sent as a string, for example
     * {"page":"2","rows":"10",...}; empty filters are sent as empty strings.
     */
    private String getTeaHomeworkListJson() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", String.valueOf(page));
        jsonObject.put("rows", String.valueOf(ROWS));
        jsonObject.put("schoolId", schoolId);
        jsonObject.put("subjectId", subjectId);
        jsonObject.put("questionBankStatus", questionBankStatus);
        jsonObject.put("teacherId", uid);
        jsonObject.put("classId", classId);
        jsonObject.put("correctState", correctState);
        return jsonObject.toString();
    }

    /**
     * Supplies daoSession and userPreference; lazyLoadData reads the school ID from
     * userPreference.
     */
    @Override
    protected void injectFragment() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected Class<HomeworkDelegate> getDelegateClass() {
        return HomeworkDelegate.class;
    }
}
