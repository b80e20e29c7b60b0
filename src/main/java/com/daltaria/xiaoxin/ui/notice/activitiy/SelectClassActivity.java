/*
 * Shows the current school's classes in which the user's role is not "0", pre-selects those whose
 * ids came in the launching intent's EXTRA_CLASSID, and returns the chosen ids and names as the
 * activity result when the top bar's confirm button is pressed. initEventAndData loads the classes
 * through a Flowable on the schedulers from RxUtils, then refills the shared clazzs list on the
 * subscriber and hands it to the delegate. gotoConfrim later reads the isSelected flags on that
 * same list. A matching Rx event shows a loading dialog, and the local broadcast that follows
 * reloads the list and cancels that dialog.
 */
package com.daltaria.xiaoxin.ui.notice.activitiy;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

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
import com.daltaria.xiaoxin.ui.notice.delegate.SelectClassActivityDelegate;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SelectClassActivity extends MainBaseActivity<SelectClassActivityDelegate> {

    /**
     * Both keys are used for the returned result, and EXTRA_CLASSID is also read from the
     * launching intent as a String array.
     */
    public static final String EXTRA_CLASSNAME = "extra_classname";
    public static final String EXTRA_CLASSID = "extra_classId";
    public static final String ACTION_SELECT = "selectclass";
    public static final String ACTION_CLASS_ITEM_CLICK = "com.daltaria.xiaoxin.ui.notice.activitiy.SelectClassActivity" + ".class_item_click";
    private static final String TITLE = "选择班级";

    @Inject
    DaoSession daoSession;

    @Inject
    UserPreference userPreference;
    /**
     * Only the load subscriber changes this list, by clearing and refilling it, so the delegate
     * and gotoConfrim keep one list instance.
     */
    private List<Clazz> clazzs = new ArrayList<>(10);


    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<SelectClassActivityDelegate> getDelegateClass() {
        return SelectClassActivityDelegate.class;
    }

    @Override
    protected void initEventAndData() {

        // May be null or empty, and then no class starts selected.
        String[] classIdArr = getIntent().getStringArrayExtra(EXTRA_CLASSID);

        Flowable.create((FlowableOnSubscribe<List<Clazz>>) e -> {

            // This runs again after a class switch, so the classes are built in a new list here and
            // the field is only cleared and refilled on the main thread.
            List<Clazz> loaded = new ArrayList<>(10);

            // The joined string, for example "12,15" from {"12","15"}, only serves as an emptiness
            // check, because the membership test below uses the array itself.
            String classIds = "";
            if (null != classIdArr && classIdArr.length > 0) {
                classIds = TextUtils.join(",", classIdArr);
            }

            loaded.addAll(ClazzManager.getClassBySchoolId(daoSession, uid,
                    userPreference.getCurrentSchoolId()));
            // 过滤权限
            for (int i = loaded.size() - 1; i >= 0; i--) {
                // Written as "0".equals so that a null role keeps the class instead of throwing.
                if ("0".equals(loaded.get(i).role)) {
                    // 没有权限查看
                    loaded.remove(i);
                }
            }

            for (Clazz clazz : loaded) {
                // With classIdArr {"12"} and loaded classes 12 and 15, class 12 becomes selected
                // and 15 does not; any flags left from an earlier load are overwritten.
                clazz.isSelected = !StringUtils.isEmpty(classIds) && Arrays.asList(classIdArr).contains(clazz.classId);
            }

            // gotoConfrim reads the field, which holds these same classes, so the selection flags it
            // sees are the ones set here and changed by the view.
            e.onNext(loaded);
        }, BackpressureStrategy.BUFFER)
                .compose(RxUtils.rxSchedulerHelper(null)).subscribe(loaded -> {
                    // The list is refilled in place rather than replaced, so the reference the
                    // delegate already holds stays valid.
                    clazzs.clear();
                    clazzs.addAll(loaded);
                    viewDelegate.setRecyclerViewData(clazzs);
                });
    }

    @Override
    protected void initCustomTopbar() {
        // The right-hand "确定" button is the only path to gotoConfrim and so to a result.
        topBarBuilder.setLeftImageRes(R.mipmap.icon_back_black).setLeftClickListener(o -> onBackPressed())
                .setTopBarBackGround(R.color.white).setRightTextAndColor("确定", ContextCompat.getColor(this, R
                .color
                .common_333333))
                .setRightTextSize(14f).setRightButtonClickListener(o -> gotoConfrim()).setTitleAndColor(TITLE,
                ContextCompat.getColor(this, R.color.common_333333));

    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        if ("com.daltaria.exue_comprehensive.updateallschoolinfo_after_switch_class".equals(intent.getAction())) {
            // Reloads the classes for the switched data, then closes the loading dialog opened in
            // dealWithRxEvent.
            initEventAndData();
            DialogManager.getInstance().cancelDialog();
        }
    }

    @Override
    public List<String> getLocalBroadcastAction() {
        // This single action is the only broadcast that dealWithBroadcastAction reacts to.
        return Arrays.asList(new String[]{"com.daltaria.exue_comprehensive.updateallschoolinfo_after_switch_class"});
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        if ("TeachSettingActivity.updatemyclass".equals(action)) {
            // The dialog stays open until the class-switch broadcast arrives and
            // dealWithBroadcastAction cancels it.
            DialogManager.getInstance().createLoadingDialog(this, getString(R.string.onloading)).show();
        }
    }

    private void gotoConfrim() {

        List<String> classIds = new ArrayList<>(clazzs.size());
        StringBuilder builder = new StringBuilder();

        for (Clazz clazz : clazzs) {
            if (clazz.isSelected) {
                classIds.add(clazz.classId);
                // Each name gets a leading "、", so classes A and B build "、A、B", and substring(1)
                // below turns that into "A、B".
                builder.append("、").append(clazz.className);
            }
        }

        Intent intent = new Intent();
        intent.putExtra(EXTRA_CLASSNAME, builder.length() > 0 ? builder.substring(1) : "");
        // An empty array is returned rather than null when nothing is selected, so the caller can
        // read the length directly.
        intent.putExtra(EXTRA_CLASSID, classIds.size() > 0 ? classIds.toArray(new String[classIds.size()]) : new
                String[0]);
        // The result code is 666 rather than RESULT_OK, so the caller has to compare against 666.
        setResult(666, intent);
        finish();
    }

    @Override
    protected void setStatusBar() {

        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            // This branch runs only when dark status-bar mode was applied, so a white bar with
            // alpha 0 keeps its icons visible.
            StatusBarUtil.setColor(this, 0xFFFFFFFF, 0);
        } else {
            // 不支持深色风格时使用黑色状态栏，避免白底白字看不清
            StatusBarUtil.setColor(this, 0xFF000000, 255);
        }
    }

}
