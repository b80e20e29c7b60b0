/*
 * Shows a paged list of interactive messages and opens the matching screen when a message is
 * tapped. initEventAndData fills the shared jsonObject with school, class and student id filters
 * chosen by Global.loginType, then fetches the first page through getSystemMsgs. The delegate's
 * refresh and load-more gestures come back through onInteractive to gotofresh and gotoMoreData,
 * which reuse the same jsonObject with new page and rows values. All three request paths share the
 * page counter and the list, and push their results to viewDelegate. Tapped messages arrive as
 * tagged events in dealWithRxEvent, which checks school or class membership through
 * isCurrentChildInClass or isEliveCanGo before opening some targets.
 */
package com.daltaria.xiaoxin.ui.msg.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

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
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.heavencourse.activity.HeavenCourseActivity;
import com.daltaria.xiaoxin.ui.msg.delegate.InteractiveMsgDelegate;
import com.daltaria.xiaoxin.ui.msg.model.SystemMsg;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.MyGiftActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.MyOrderInforActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.DynamicBodyActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.GiftInforActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.ELiveActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class InteractiveMsgActivity extends MainBaseActivity<InteractiveMsgDelegate> {

    /**
     * Tags exchanged with the delegate: onInteractive dispatches on them, and
     * completeRefrishOrLoadMore receives the tag of the request that just finished.
     */
    public static final String LOADMORE = "loadmore";
    public static final String REFRESH = "refresh";

    /**
     * Event tags matched by dealWithRxEvent; each one selects the screen opened for a tapped
     * message.
     */
    public static final String GOTOMYGIFTACTIVITY = "InteractiveMsgActivity.gotomygiftdetail";
    public static final String GOTOGIFTACTIVITY = "InteractiveMsgActivity.gotogiftactivity";
    public static final String GOTOELIVEACTIVITY = "InteractiveMsgActivity.eliveactivity";
    public static final String GOTODYNAMICBODYACTIVITY = "InteractiveMsgActivity.gotodynamicbodyactivity";
    public static final String GOTOHEAVENCOURESEACTIVITY = "InteractiveMsgActivity.heavencourseactivity";
    public static final String GOTOORDERDETAIL = "InteractiveMsgActivity.gotoorderdetailactivity";

    @Inject
    UserPreference userPreference;
    @Inject
    DaoSession daoSession;

    /**
     * Next page to request. After a full first-load, refresh or load-more page it becomes the
     * server's pagination.page plus one: if the server says 2, the next request asks for 3.
     */
    private int page = 1;
    /**
     * Page size sent with every request. A reply with fewer rows than this is taken as the last
     * page and turns load-more off, so a reply of 7 rows ends paging.
     */
    private int rows = 10;
    /**
     * Rows kept for refresh and load-more. The first load, refresh and load-more write to this list.
     */
    private List<SystemMsg.ListBean> list = new ArrayList<>();
    /**
     * Request body shared by all three fetches: initEventAndData sets the id filters once, and
     * each fetch overwrites page and rows before serializing it, so the filters must be in place
     * before the first request.
     */
    private JSONObject jsonObject = new JSONObject();

    /**
     * Routes a tapped message by event tag; an event whose object is not a SystemMsg.ListBean, or
     * whose tag is not listed, does nothing.
     */
    @Override
    public void dealWithRxEvent(String tag, Event event) {
        if (event.object instanceof SystemMsg.ListBean) {
            SystemMsg.ListBean listBean = (SystemMsg.ListBean) event.getObject();
            String schoolId = userPreference.getCurrentSchoolId();
            // Looked up for every tag, but only the live-broadcast branch reads it, for the school
            // name in its toast.
            Clazz clazz = ClazzManager.getOneSchool(daoSession, schoolId, uid);
            switch (tag) {
                case GOTOGIFTACTIVITY:
                    Bundle bundle = new Bundle();
                    // Opens MyGiftActivity at position 1; none of the message's fields are passed
                    // on.
                    bundle.putInt("position", 1);
                    openActivity(MyGiftActivity.class, bundle);
                    break;
                case GOTODYNAMICBODYACTIVITY:
                    // The post opens only when the message's class is one of the user's (for
                    // loginType 1, the current child's); otherwise isCurrentChildInClass has
                    // already shown a toast and nothing opens.
                    if (isCurrentChildInClass(userPreference.getCurrentSchoolId(), listBean.classId)) {
                        Intent intent = new Intent(this, DynamicBodyActivity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("dynamicId", listBean.eventId);
                        bundle2.putString("userType", listBean.userType);
                        bundle2.putString("creatorId", listBean.userId);
                        // Maps loginType to the user type string compared with judgeUserType: 1
                        // gives "1", 2 gives "2", and any other value gives "4".
                        String userType;
                        if(Global.loginType==1){
                            userType = "1";
                        }else if(Global.loginType==2){
                            userType = "2";
                        }else{
                            userType = "4";

                        }

                        // deleteStatus is "1" only when both the judge id and type match the
                        // current user, e.g. loginType 2 with judgeUserId equal to uid and
                        // judgeUserType "2"; any other combination gives "0". judgeUserId and
                        // judgeUserType must be non-null here.
                        if(listBean.judgeUserId.equals(uid)&&listBean.judgeUserType.equals(userType)){
                            bundle2.putString("deleteStatus", "1");
                        } else {
                            bundle2.putString("deleteStatus", "0");
                        }
                        intent.putExtras(bundle2);
                        startActivity(intent);
                    }

                    break;
                case GOTOELIVEACTIVITY:
                    // A message from a school other than the current one stops here with a toast
                    // naming the school of the clazz found for the current school id; nothing is
                    // opened.
                    if (!userPreference.getCurrentSchoolId().equals(listBean.schoolId)){
                        ToastUtils.showToast(String.format(Locale.getDefault(), getString(R.string.toast_switch_school_child), clazz.schoolName));
                        return;
                    }

                    // The broadcast screen is opened without extras; isEliveCanGo decides whether
                    // to go on and shows its own toast when it refuses.
                    if (isEliveCanGo(userPreference.getCurrentSchoolId(), listBean.classId)) {
                        Intent intent = new Intent(this, ELiveActivity.class);
                        startActivity(intent);
                    }
                    break;
                case GOTOHEAVENCOURESEACTIVITY:
                    Intent intent = new Intent(this, HeavenCourseActivity.class);
                    intent.putExtra("HeavenCourseActivity.courseid", listBean.courseId);
                    startActivity(intent);
                    break;
                case GOTOORDERDETAIL:
                    MyOrderInforActivity.startActivity(this, listBean.orderId);
                    break;
                case GOTOMYGIFTACTIVITY:
                    GiftInforActivity.startActivity(this, listBean.eventId);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the id filters from locally stored records, then starts the first fetch. loginType 2
     * sends only schoolIds from the user's Clazz rows; loginType 1 sends school, class and student
     * ids from Child rows, skipping empty ones; any other type sends Clazz school and class ids
     * plus the user's own uid as the only student id.
     */
    @Override
    protected void initEventAndData() {
        JSONArray jsonArraySchool = new JSONArray();
        JSONArray jsonArrayClass = new JSONArray();
        JSONArray jsonArrayStudent = new JSONArray();

        if (2 == Global.loginType) {
            List<Clazz> list = ClazzManager.getAllSchoolId(daoSession, uid);
            for (int i = 0; i < list.size(); i++) {
                jsonArraySchool.add(list.get(i).schoolId);
            }
            jsonObject.put("schoolIds", jsonArraySchool);
        } else if (1 == Global.loginType) {
            List<Child> list = ChildManager.getUserAllSchoolByUid(daoSession, uid);
            for (int i = 0; i < list.size(); i++) {
                String schoolId = list.get(i).schoolId;
                if (!StringUtils.isEmpty(schoolId)) {
                    jsonArraySchool.add(schoolId);
                }
            }
            List<Child> l1 = ChildManager.getUserAllClass(daoSession, uid);
            for (int i = 0; i < l1.size(); i++) {
                String classId = l1.get(i).classId;
                if (!StringUtils.isEmpty(classId)) {
                    jsonArrayClass.add(classId);
                }
            }
            List<Child> l2 = ChildManager.getUserAllStudentByUid(daoSession, uid);
            for (int i = 0; i < l2.size(); i++) {
                String id = l2.get(i).userId;
                if (!StringUtils.isEmpty(id)) {
                    jsonArrayStudent.add(id);
                }
            }
            jsonObject.put("schoolIds", jsonArraySchool);
            jsonObject.put("classIds", jsonArrayClass);
            jsonObject.put("studentIds", jsonArrayStudent);


        } else {
            List<Clazz> list = ClazzManager.getAllSchoolId(daoSession, uid);
            for (int i = 0; i < list.size(); i++) {
                jsonArraySchool.add(list.get(i).schoolId);
            }
            List<Clazz> classes = ClazzManager.getUserAllClass(daoSession, uid);
            // A null class list is treated as empty, so classIds is then sent as an empty array.
            for (int i = 0; classes != null && i < classes.size(); i++) {
                String classId = classes.get(i).classId;
                if (!StringUtils.isEmpty(classId)) {
                    jsonArrayClass.add(classId);
                }
            }
            jsonArrayStudent.add(uid);

            jsonObject.put("schoolIds", jsonArraySchool);
            jsonObject.put("classIds", jsonArrayClass);
            jsonObject.put("studentIds", jsonArrayStudent);
        }

        // Must come after the filters are written, since getSystemMsgs only adds page and rows to
        // jsonObject.
        getSystemMsgs();
    }

    /**
     * Returns false after a toast when classId is not among the classes found: for loginType 1 the
     * current child's classes in the given school, for loginType 0 the user's own classes. Rows
     * with an empty classId are skipped, and any other loginType returns true without a check.
     */
    private boolean isCurrentChildInClass(String schoolId, String classId) {
        if (Global.loginType == 1) {
            String currentChildId = userPreference.getCurrentStudentId();
            List<Child> system_classes = ChildManager.getUserAllClassBySchoolId(daoSession, uid, schoolId, currentChildId);
            boolean isStuInClass = false;
            for (Child s : system_classes) {
                if (!StringUtils.isEmpty(s.classId)) {
                    if (s.classId.equals(classId)) {
                        isStuInClass = true;
                        break;
                    }
                }
            }
            if (!isStuInClass) {
                ToastUtils.showToast(R.string.toast_student_not_in_class);
                return false;
            }

        } else if (Global.loginType == 0) {
            List<Clazz> system_classes = ClazzManager.getUserAllClass(daoSession, uid);
            boolean isTeaInClas = false;
            for (Clazz t : system_classes) {
                if (!StringUtils.isEmpty(t.classId)) {
                    if (t.classId.equals(classId)) {
                        isTeaInClas = true;
                        break;
                    }
                }
            }
            if (!isTeaInClas) {
                ToastUtils.showToast(R.string.toast_you_not_in_class);
                return false;

            }
        }
        return true;
    }

    /**
     * Same class check as isCurrentChildInClass, with one more way through: a classId equal to the
     * current school id also passes, so the toast and false come only when both tests fail. Other
     * loginType values return true. For loginType 1 or 0, classId must be non-null when no class
     * matches.
     */
    private boolean isEliveCanGo(String schoolId, String classId) {
        if (Global.loginType == 1) {
            String currentChildId = userPreference.getCurrentStudentId();
            List<Child> system_classes = ChildManager.getUserAllClassBySchoolId(daoSession, uid, schoolId, currentChildId);
            boolean isStuInClass = false;
            for (Child s : system_classes) {
                if (!StringUtils.isEmpty(s.classId)) {
                    if (s.classId.equals(classId)) {
                        isStuInClass = true;
                        break;
                    }
                }
            }

            if (!isStuInClass) {
                if (!classId.equals(userPreference.getCurrentSchoolId())) {
                    ToastUtils.showToast(R.string.toast_student_not_in_class);
                    return false;
                }
            }
        } else if (Global.loginType == 0) {
            List<Clazz> system_classes = ClazzManager.getUserAllClass(daoSession, uid);
            boolean isTeaInClas = false;
            for (Clazz t : system_classes) {
                if (!StringUtils.isEmpty(t.classId)) {
                    if (t.classId.equals(classId)) {
                        isTeaInClas = true;
                        break;
                    }
                }
            }

            if (!isTeaInClas) {
                if (!classId.equals(userPreference.getCurrentSchoolId())) {
                    ToastUtils.showToast(R.string.toast_you_not_in_class);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 消息列表
     */
    private void getSystemMsgs() {
        // First load: sends whatever page currently holds, which is 1 unless a refresh or
        // load-more has already moved it.
        jsonObject.put("page", page + "");
        jsonObject.put("rows", rows + "");
        MainApiService.ParSystemMsg.getInteractiveMsgList(InteractiveMsgActivity.this, jsonObject.toString(), true
        ).subscribe(new NetworkSubscriber<SystemMsg>() {
            @Override
            protected void onSuccess(SystemMsg systemMsg) {
                // An empty or missing reply shows the no-data view and leaves page and the
                // load-more state as they were.
                if (systemMsg == null || systemMsg.list == null || systemMsg.list.size() <= 0) {
                    viewDelegate.setNodata();
                } else {
                    // Rows go into list, but the adapter is handed the reply's own list object,
                    // not list.
                    list.addAll(systemMsg.list);
                    if (systemMsg.list.size() < rows) {
                        // A short page ends paging: an empty ListBean is appended to the reply
                        // before it reaches the adapter, and page is not advanced.
                        systemMsg.list.add(new SystemMsg.ListBean());
                        viewDelegate.setLoadmore(false);
                    } else {
                        page = Integer.parseInt(systemMsg.pagination.page);
                        page++;
                        viewDelegate.setLoadmore(true);
                    }
                    viewDelegate.setAdapterData(systemMsg.list);
                    // Both the full-page and short-page branches reach this, saving the createTime
                    // of the reply's first row.
                    userPreference.storeInteractiveMsgTime(systemMsg.list.get(0).createTime);
                }
            }


        });
    }

    @Override
    public void onInteractive(String tagFlag, Bundle bundle) {
        switch (tagFlag) {
            case REFRESH:
                // Refresh always restarts at page 1; load-more sends whatever page the last full
                // reply set. Other tags are ignored.
                page = 1;
                gotofresh();
                break;
            case LOADMORE:
                gotoMoreData();
                break;

        }
    }

    /**
     * Requests the next page, appends its rows to list and hands the whole list to the delegate
     * with setRefrshData. An empty reply only turns load-more off; a short page appends its rows
     * and turns load-more off without advancing page.
     */
    private void gotoMoreData() {
        jsonObject.put("page", page + "");
        jsonObject.put("rows", rows + "");

        MainApiService.ParSystemMsg.getInteractiveMsgList(InteractiveMsgActivity.this, jsonObject.toString(), false
        ).subscribe(new NetworkSubscriber<SystemMsg>() {
            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                return super.dealHttpException(code, errorMsg, e);
            }

            @Override
            protected void onSuccess(SystemMsg loadmoreList) {
                if (loadmoreList == null || loadmoreList.list == null || loadmoreList.list.size() <= 0) {
                    viewDelegate.setLoadmore(false);
                } else {
                    if (loadmoreList.list.size() < rows) {
                        viewDelegate.setLoadmore(false);
                    } else {
                        page = Integer.parseInt(loadmoreList.pagination.page);
                        page++;
                        viewDelegate.setLoadmore(true);
                    }
                    list.addAll(loadmoreList.list);
                    viewDelegate.setRefrshData(list);
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Tells the delegate that the load-more request has finished, after the base
                // handling runs.
                viewDelegate.completeRefrishOrLoadMore(LOADMORE);
            }

        });
    }

    /*刷新*/
    private void gotofresh() {
        // Reloads from page, which onInteractive has just set to 1, and replaces list rather than
        // appending to it.
        jsonObject.put("page", page + "");
        jsonObject.put("rows", rows + "");
        MainApiService.ParSystemMsg.getInteractiveMsgList(this, jsonObject.toString(), false
        ).subscribe(new NetworkSubscriber<SystemMsg>() {
            @Override
            protected void onSuccess(SystemMsg refreshList) {
                // An empty reply keeps the old rows on screen and only turns load-more off.
                if (refreshList == null || refreshList.list == null || refreshList.list.size() <= 0) {
                    viewDelegate.setLoadmore(false);
                } else {
                    // Saved before list is replaced, from the first row of the new reply.
                    userPreference.storeInteractiveMsgTime(refreshList.list.get(0).createTime);
                    list.clear();
                    list.addAll(refreshList.list);
                    if (refreshList.list.size() < rows) {
                        viewDelegate.setLoadmore(false);
                    } else {
                        viewDelegate.setLoadmore(true);
                    }
                    viewDelegate.setAdapterData(list);

                    // Unlike the other two paths, page advances after every non-empty refresh,
                    // even a short one: a reply with pagination.page "1" sets page to 2.
                    page =  Integer.parseInt(refreshList.pagination.page);
                    page++;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                viewDelegate.completeRefrishOrLoadMore(REFRESH);
            }

            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                // On an HTTP error, list is replaced by a single empty ListBean and shown; the
                // method returns true without calling the base handling.
                list.clear();
                list.add(new SystemMsg.ListBean());
                viewDelegate.setAdapterData(list);

                return true;
            }
        });

    }

    @Override
    protected void injectActivity() {
        // Fills userPreference and daoSession through the activity component.
        getActivityComponent().inject(this);
    }


    @Override
    protected Class<InteractiveMsgDelegate> getDelegateClass() {
        return InteractiveMsgDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle(R.string.interactive_msg).setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setBackgroundColor(Color.WHITE).setLeftImageRes(R.mipmap.icon_msg_back)
                .setLeftClickListener(o -> onBackPressed());
    }

    @Override
    protected void setStatusBar() {
        // Uses dark status bar icons on a white bar when setStatusBarDarkMode reports success;
        // otherwise the bar is set to black.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
