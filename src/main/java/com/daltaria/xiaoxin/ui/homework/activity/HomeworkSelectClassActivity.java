/*
 * Lets the user pick classes of the current school and returns their ids and names as the activity
 * result. initEventAndData builds clazzs with a synthetic select-all row first, drops rows whose
 * role is "0", marks the rows named in the incoming EXTRA_CLASSIDS, and hands the list to the
 * delegate. Click events routed through dealWithRxEvent keep the select-all row in step with the
 * class rows. The top bar's confirm button calls makeSureClass to build the result, and a
 * class-switch broadcast rebuilds the list.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.homework.delegate.HomeworkSelectClassDelegate;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class HomeworkSelectClassActivity extends MainBaseActivity<HomeworkSelectClassDelegate> {

    @Inject
    DaoSession daoSession;
    @Inject
    UserPreference userPreference;

    /**
     * Label of the synthetic first row; the marking loop recognises that row by this name, while
     * dealWithRxEvent recognises it by classId "-2".
     */
    private final String ALL_SELECT = "全选";
    /**
     * Shared by the list build, click handling and result building, all of which expect index 0 to
     * be the select-all row.
     */
    private List<Clazz> clazzs = new ArrayList<>();

    public static final String UPDATEMYCLASS = "TeachSettingActivity.updatemyclass";
    public static final String ACTION_ITEMCLICK = "com.daltaria.xiaoxin.ui.homework.delegate.HomeworkSelectClassDelegate.HomeworkSelectClassActivity.itemclick";
    /**
     * Carries class ids separated by ";", both in the incoming intent and in the result.
     */
    public static final String EXTRA_CLASSIDS = "extra_classIds";
    /**
     * The result's class names are joined with the full-width comma "，".
     */
    public static final String EXTRA_CLASSNAMES = "extra_classNames";

    @Override
    protected void initEventAndData() {

        final String classIds = getIntent().getStringExtra(EXTRA_CLASSIDS);
        Flowable.create(new FlowableOnSubscribe() {
            @Override
            public void subscribe(FlowableEmitter e) throws Exception {
                // Clearing first lets a rebuild after the class-switch broadcast replace the list
                // instead of appending to it.
                clazzs.clear();

                // Starts selected and is cleared by the marking loop as soon as any class row is
                // unselected.
                Clazz clazz = new Clazz();
                clazz.classId = String.valueOf(-2);
                clazz.className = ALL_SELECT;
                clazz.isSelected = true;
                clazzs.add(clazz);

                clazzs.addAll(ClazzManager.getClassBySchoolId(daoSession, uid, userPreference.getCurrentSchoolId()));

                // Walks backwards so that removing an index does not shift rows that have not been
                // visited yet.
                for (int i = clazzs.size() - 1; i >= 0; i--) {
                    if ("0".equals(clazzs.get(i).role)) {
                        clazzs.remove(i);
                    }
                }

                for (Clazz clz : clazzs) {
                    if (ALL_SELECT.equals(clz.className)) {
                        continue;
                    }

                    // classIds is split on ";" and each id must match whole. For example, id "1"
                    // does not match "12;13". A null or empty classIds selects nothing.
                    clz.isSelected = !StringUtils.isEmpty(classIds) && Arrays.asList(classIds.split(";")).contains(clz.classId);
                    // Example: incoming "3;5" with classes 3, 5 and 7 leaves 7 unselected, which
                    // clears the select-all row. With no class rows, the select-all row stays
                    // selected.
                    if (!clz.isSelected) {
                        clazz.isSelected = false;
                    }
                }

                e.onNext(clazzs);
            }
        }, BackpressureStrategy.BUFFER)
                .compose(RxUtils.rxSchedulerHelper(null))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        viewDelegate.setData((List<Clazz>) o);
                    }
                });
    }

    /**
     * When the select-all row is selected, every class row is returned whatever its own flag;
     * otherwise only the selected rows are. Each value gets a leading separator that substring(1)
     * strips, so ";3;5" becomes "3;5". With nothing selected, both extras are "".
     */
    private void makeSureClass() {

        StringBuilder classIds = new StringBuilder();
        StringBuilder classNames = new StringBuilder();
        if (clazzs.get(0).isSelected) {
            for (int i = 1; i < clazzs.size(); i++) {
                classIds.append(";").append(clazzs.get(i).classId);
                classNames.append("，").append(clazzs.get(i).className);
            }
        } else {
            for (Clazz clz : clazzs) {
                if (clz.isSelected) {
                    classIds.append(";").append(clz.classId);
                    classNames.append("，").append(clz.className);
                }
            }
        }

        Intent intent = new Intent();
        intent.putExtra(EXTRA_CLASSIDS, classIds.length() > 0 ? classIds.substring(1) : "");
        intent.putExtra(EXTRA_CLASSNAMES, classNames.length() > 0 ? classNames.substring(1) : "");
        // The result must be set before onBackPressed leaves the screen.
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        if (ACTION_ITEMCLICK.equals(action)) {
            // The event carries the clicked Clazz, and its isSelected is read as the new state.
            Clazz clazz = (Clazz) event.object;
            if (String.valueOf(-2).equals(clazz.classId)) {
                // Copies the select-all row's state to every row, itself included, so ticking or
                // unticking it toggles all classes.
                for (Clazz claz : clazzs) {
                    claz.isSelected = clazz.isSelected;
                }
            } else {
                // Counts the selected class rows from index 1. For example, with three classes all
                // ticked the count is 3, which equals size 4 minus 1, so the select-all row
                // becomes selected; unticking any one clears it.
                int count = 0;
                for (int i = 1; i < clazzs.size(); i++) {
                    if (clazzs.get(i).isSelected) {
                        count++;
                    }
                }

                if (count == clazzs.size() - 1) {
                    clazzs.get(0).isSelected = true;
                } else {
                    clazzs.get(0).isSelected = false;
                }
            }

            viewDelegate.notifyDataSetChanged();
        } else if (UPDATEMYCLASS.equals(action)) {
            // Shows a loading dialog that dealWithBroadcastAction cancels when the class-switch
            // broadcast arrives.
            DialogManager.getInstance().createLoadingDialog(this, getString(R.string.onloading)).show();
        }
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        if ("com.daltaria.exue_comprehensive.updateallschoolinfo_after_switch_class".equals(intent.getAction())) {
            // Reruns the list build, which reads the current school id again. The dialog is
            // cancelled as soon as the rebuild is started.
            initEventAndData();
            DialogManager.getInstance().cancelDialog();
        }
    }

    @Override
    public List<String> getLocalBroadcastAction() {
        // This is the only action registered, and it matches the check in dealWithBroadcastAction.
        return Arrays.asList("com.daltaria.exue_comprehensive.updateallschoolinfo_after_switch_class");
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder
                .setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBackPressed();
                    }
                })
                .setBackgroundColor(Color.WHITE)
                .setTitle(R.string.choose_class)
                .setRightText(getString(R.string.common_makesure), 15.0F)
                .setRightTextColor(R.color.common_333333)
                .setRightButtonClickListener(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        makeSureClass();
                    }
                });
    }

    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected void injectActivity() {
        // Fills daoSession and userPreference, which the list build reads.
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<HomeworkSelectClassDelegate> getDelegateClass() {
        return HomeworkSelectClassDelegate.class;
    }
}
