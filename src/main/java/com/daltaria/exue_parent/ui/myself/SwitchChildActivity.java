/*
 * Shows the parent's children as pages and lets the user switch the current child, saving that
 * choice in UserPreference. On start, and whenever the delete-student local broadcast arrives,
 * updateChildData reads the children through ChildManager. It collapses duplicates by student and
 * school, marks the one matching the stored current ids, and hands the list to the delegate. A
 * PAGESELECTED RxBus event picks a child from childInfos by index, stores its ids and names, and
 * shows its classes. The ids recorded at load are compared with the ids of the latest selection on
 * back, to decide whether to post an update event.
 */
package com.daltaria.exue_parent.ui.myself;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.myself.child.activity.RelationChildActivity;
import com.daltaria.exue_parent.utils.push.PushTools;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 切换孩子
 */

public class SwitchChildActivity extends MainBaseActivity<SwitchChildDelegate> {

    @Inject
    DaoSession daoSession;
    @Inject
    UserPreference userPreference;
    @Inject
    PublicPreference publicPreference;
    /**
     * Holds the deduplicated children in page order; PAGESELECTED positions index straight into
     * this list, so it has to stay the same list last passed to setDataForViewPage.
     */
    private List<Child> childInfos = new ArrayList<>();
    public static final String BACK = "SwitchChildActivity.back", GOTOADDRELATION = "SwitchChildActivity.gotoaddrelation", PAGESELECTED = "SwitchChildActivity.pageselected";

    /**
     * They start as empty strings so onBackPressed has values to compare before the first load
     * finishes.
     */
    private String originSchoolId = "", originStudId = "", currentSchoolId = "", currentStudId = ""; //记录进入时的学校id 学生id  选中的学校id 学生id

    @Override
    protected void initEventAndData() {
        updateChildData();
    }

    private void updateChildData() {
        // The emitter calls onNext once with the whole list and never calls onComplete; the
        // threads are whatever RxUtils.rxSchedulerHelper sets up.
        Flowable.create((FlowableOnSubscribe<List<Child>>) e -> e.onNext(ChildManager.getAllChild(daoSession, uid)), BackpressureStrategy.ERROR)
                        .compose(RxUtils.rxSchedulerHelper(null))
                        .subscribe(o -> {
                            List<Child> children = o;
                            childInfos.clear();
                            // LinkedHashMap keeps first-seen order while a later child with the
                            // same key replaces the earlier value: rows (u1,s1), (u2,s1), (u1,s1)
                            // give two pages, u1 then u2, with the third row's object in the first
                            // slot.
                            Map<String, Child> childHashMap = new LinkedHashMap<>(children.size());
                            String studentId = userPreference.getCurrentStudentId();
                            String school = userPreference.getCurrentSchoolId();
                            // Each reload resets both the origin and current ids to the stored
                            // selection, so a switch made before a broadcast-triggered reload no
                            // longer counts as a change on back.
                            originSchoolId = school;
                            originStudId = studentId;
                            currentStudId = studentId;
                            currentSchoolId = school;
                            for (int i = 0; i < children.size(); i++) {
                                Child child = children.get(i);
                                String key = child.userId + child.schoolId;
                                childHashMap.put(key, child);
                            }
                            Iterator<Map.Entry<String, Child>> iterator = childHashMap.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, Child> next = iterator.next();
                                childInfos.add(next.getValue());
                            }
                            for (int i = 0; i < childInfos.size(); i++) {
                                Child child = childInfos.get(i);
                                // A child is marked only when both its student id and school id
                                // match; if none match, no page is marked selected.
                                if (child.userId.equals(studentId) && child.schoolId.equals(school)) {
                                    child.isSelectChild = true;
                                } else {
                                    child.isSelectChild = false;
                                }
                            }
                            viewDelegate.setDataForViewPage(childInfos);
                        });
    }

    @Override
    protected void setStatusBar() {
        // The status bar is made transparent only above API 19; older devices keep the default.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTransparentForWindow(this);
        }
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void initCustomTopbar() {

    }

    @Override
    public void onInteractive(String tag, Bundle bundle) {
        switch (tag) {
            case BACK:
                onBackPressed();
                break;
            case GOTOADDRELATION:
                // The global flag chooses the flow: the relation screen when it is set, otherwise
                // the add-child screen.
                if (Global.isHasRelationChild) {
                    openActivity(RelationChildActivity.class);
                } else {
                    openActivity(AddChildActivity.class);
                }
                break;
            default:

                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Posts the refresh event only when the student or school differs from the one recorded at
        // load, so swiping back to the starting child triggers nothing.
        if (!currentStudId.equals(originStudId) || !currentSchoolId.equals(originSchoolId)) {
            Event event = new Event("MyselfParentFragmentDelegate.updatechild", null);
            RxBus.getDefault().post(event);
        }
        super.onBackPressed();
    }

    @Override
    public void dealWithRxEvent(String key, Event value) {
        switch (key) {
            case SwitchChildActivity.PAGESELECTED:
                // The index lookup, the preference writes and the class query all run inside the
                // Flowable, so they happen on the scheduler chosen by rxSchedulerHelper;
                // bindUntilEvent stops delivery once the activity is destroyed.
                Flowable.create((FlowableOnSubscribe<List<Child>>) e -> {
                    Child child = childInfos.get(value.position);
                    List<Child> userAllClassBySchoolId = ChildManager.getUserAllClassBySchoolId(daoSession, uid, child.getSchoolId(), child.userId);
                    // Only the current ids change here, never the origin ids, and onBackPressed
                    // compares the two pairs.
                    currentSchoolId = child.schoolId;
                    currentStudId = child.userId;
                    userPreference.storeCurrentClasName(child.className);
                    userPreference.storeCurrentStudentId(child.getUserId());
                    userPreference.storeCurrentStudentName(child.getUsername());
                    userPreference.storeCurrentSchoolId(child.getSchoolId());
                    userPreference.storeCurrentSchoolName(child.getSchoolName());
                                e.onNext(userAllClassBySchoolId);
                            }, BackpressureStrategy.BUFFER)
                        .compose(RxUtils.rxSchedulerHelper(null))
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(o -> viewDelegate.setClassForRecycle(o));
                break;
            default:
                break;
        }
    }

    /**
     * 更新最新孩子列表
     */
    private void updataAndInsertChildInfo() {
        // Asks the server for this parent's children with userType "1". On status "200" it resets
        // push alias and tags, then either stores the returned children through
        // LoginActivity.insertChildData or clears the stored current child and deletes the local
        // children.
        JSONObject parame = new JSONObject();
        parame.put("userId", publicPreference.getUid());
        parame.put("userType", "1");
        ParentApiService.Child.queryChildByParent(this, parame.toString())
                .observeOn(Schedulers.io())
                .map(listResponseData -> {
                    if ("200".equals(listResponseData.status)) {
                        PushTools.getInstance(SwitchChildActivity.this).setAliasAndTags(null);
                        if (listResponseData.content != null && !listResponseData.content.isEmpty()) {
                            LoginActivity.insertChildData(listResponseData.content, userPreference, uid, daoSession);
                        } else {
                            userPreference.storeCurrentSchoolName("");
                            userPreference.storeCurrentSchoolId("");
                            userPreference.storeCurrentStudentId("");//重置所选孩子信息
                            userPreference.storeCurrentStudentName("");

                            ChildManager.deleteAllChild(daoSession, //未关联孩子
                                    uid);
                        }
                    } else {
                        // A non-200 status turns into an error in the stream, so the subscriber
                        // below never calls updateChildData.
                        throw new Exception(listResponseData.errorMsg);
                    }
                    // The returned value is ignored; it only tells the main-thread subscriber to
                    // reload from the DAO.
                    return 0;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    updateChildData();
                });
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<SwitchChildDelegate> getDelegateClass() {
        return SwitchChildDelegate.class;
    }

    @Override
    public List<String> getLocalBroadcastAction() {
        // This string has to stay identical to the one checked in dealWithBroadcastAction, or the
        // reload never fires.
        return Arrays.asList("com.daltaria.exue_parent.ui.main.fragment.MyselfParentFragment.delete_stu_update_data");
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        if ("com.daltaria.exue_parent.ui.main.fragment.MyselfParentFragment.delete_stu_update_data".equals(intent.getAction())) {
            updateChildData();
        }
    }
}
