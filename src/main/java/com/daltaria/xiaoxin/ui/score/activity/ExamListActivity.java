/*
 * Loads from the local database the classes the current user can view history scores for, and
 * passes parallel id and name lists to HistoryScoreDelegate. The query runs inside a Flowable
 * whose scheduling comes from RxUtils.rxSchedulerHelper. It uses the injected daoSession and
 * userPreference for the current school, and the current student when loginType is 1. LoginType 1
 * takes distinct classes from ChildManager records, 2 takes distinct classes from ClazzManager
 * records, and 0 merges all ClazzManager class ids into one comma-joined entry. An UPDATEMYCLASS
 * event runs the whole load again.
 */
package com.daltaria.xiaoxin.ui.score.activity;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.score.delegate.HistoryScoreDelegate;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExamListActivity extends MainBaseActivity<HistoryScoreDelegate> {

    public static final String UPDATEMYCLASS = "TeachSettingActivity.updatemyclass";
    @Inject
    DaoSession daoSession;
    @Inject
    UserPreference userPreference;

    @Override
    protected void initEventAndData() {
        // The lists are created fresh on every call, so a reload triggered by UPDATEMYCLASS
        // replaces the entries instead of appending to them.
        List<String> classIds = new ArrayList<>(20);
        List<String> classNames = new ArrayList<>(20);
        StringBuilder builder = new StringBuilder();    //多个班级id的拼接

        // Both lambdas capture the same lists and builder. The create lambda fills them, and the
        // subscriber reads them after the single onNext.
        Flowable.create((FlowableOnSubscribe<String>) e -> {
            if(Global.loginType == 1){
                List<Child> allClasses = ChildManager.getUserAllClassBySchoolId(daoSession, uid, userPreference.getCurrentSchoolId(), userPreference.getCurrentStudentId());
                for (Child child : allClasses) {
                    // Entries with an empty class id and ids already seen are skipped, so each id
                    // appears once with its first name.
                    if (!StringUtils.isEmpty(child.classId) && !classIds.contains(child.classId)) {
                        classIds.add(child.classId);
                        classNames.add(child.className);
                    }
                }
            }else{
                List<Clazz> allClasses = ClazzManager.getClassBySchoolId(daoSession,uid,userPreference.getCurrentSchoolId());
                for (Clazz clazz : allClasses) {
                    if (Global.loginType == 2) {
                        if (!classIds.contains(clazz.classId)) {
                            classIds.add(clazz.classId);
                            classNames.add(clazz.className);
                        }
                    } else {
                        // The builder always starts with a comma, so adding a trailing comma and
                        // searching for ",id," matches whole ids only. With builder ",12,3", id
                        // "3" is found in ",12,3,", but id "1" is not, because ",1," never occurs.
                        if ((builder + ",").indexOf("," + clazz.classId + ",") == -1) {
                            builder.append(",").append(clazz.classId);
                        }
                    }
                }
            }

            // The emitted value is unused; it only triggers the subscriber.
            e.onNext("");
        }, BackpressureStrategy.BUFFER).compose(RxUtils.rxSchedulerHelper(null))
                .subscribe(s -> {
                    if (Global.loginType == 0 && builder.length() > 0) {
                        // substring(1) drops the leading comma, so ",12,3" becomes "12,3". That
                        // string serves as both the id and the name of a single entry.
                        classIds.add(builder.substring(1));
                        classNames.add(builder.substring(1));
                    }

                    viewDelegate.setAdapter(classIds, classNames);
                });
    }

    @Override
    public void dealWithRxEvent(String tag, Event event) {
        // Reruns the full load, which rebuilds both lists from the database.
        if (UPDATEMYCLASS.equals(tag)) {
            initEventAndData();
        }
    }

    @Override
    protected Class<HistoryScoreDelegate> getDelegateClass() {
        return HistoryScoreDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle(getString(R.string.history_score))
                .setTitleColor(ContextCompat.getColor(this, R.color.color333))
                .setBackgroundColor(Color.WHITE)
                .setLeftClickListener(v -> onBackPressed())
                .setLeftImageRes(R.mipmap.icon_common_back);
        isSetEndLine(false);
    }

    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this,Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this,Color.BLACK,255);
        }
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }
}
