package com.daltaria.xiaoxin.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.xiaoxin.AppTestSupport;
import com.daltaria.xiaoxin.api.MainApiService;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;

import backend.SchoolServer;

/**
 * Shared setup of the learning (homework, learning status, courses, scores) tests: the backend
 * stand-in and a parent signed in the way the sign-in screen leaves things (uid and token stored,
 * the child with its school and class saved and chosen as current).
 */
public final class LearningTestSupport extends AppTestSupport {

    public static final String UID = "20001";
    public static final String CHILD = "30001";
    public static final String SCHOOL = "40001";
    public static final String CLASS = "50001";

    private LearningTestSupport() {
    }

    public static SchoolServer startServer() throws IOException {
        SchoolServer server = new SchoolServer().start();
        SchoolServer.pointApp(server);
        // The learning-analysis and sky-classroom calls copy the hosts once, when first used.
        MainApiService.HeavenCourse.TEACHURL = Global.TeaUrlApi + "teach/airClass";
        MainApiService.HeavenCourse.PARENTURL = Global.ParUrlApi + "family/airClass";
        MainApiService.HeavenCourse.ALLCOURSETEACHER = Global.TeaUrlApi + "teach/airClass/pageCourseDetail";
        MainApiService.HeavenCourse.ALLCOURSEPARENT = Global.ParUrlApi + "family/airClass/pageCourseDetail";
        MainApiService.StudyAnalysis.parentUrl = Global.ParUrlApi;
        MainApiService.StudyAnalysis.teacherUrl = Global.TeaUrlApi;
        MainApiService.StudyAnalysis.IMPROVERECORDURL = Global.ParUrlApi + "/family/learningAnalysis/liftingRrecord";
        shadowOf(app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        return server;
    }

    /** A parent signed in; with a child unless withChild is false. */
    public static void signInParent(boolean withChild) {
        Global.loginType = 1;
        publicPreference().storeUid(UID);
        publicPreference().storeToken("tk-p4");
        userPreference().storeUserName("王爸爸");
        userPreference().storePhoneNo("13800000000");
        if (withChild) {
            userPreference().storeCurrentSchoolId(SCHOOL);
            userPreference().storeCurrentSchoolName("实验小学");
            userPreference().storeCurrentStudentId(CHILD);
            userPreference().storeCurrentStudentName("王小明");
            userPreference().storeCurrentClasName("三年级二班");
            DaoSession daoSession = ((BaseAppInterface) app()).getDaoSession();
            ChildManager.insertAllChild(daoSession, Collections.singletonList(new Child("", "1", "爸爸", CHILD, "王小明",
                    SCHOOL, "实验小学", CLASS, "三年级二班", UID, "E30001", "false")), UID);
        } else {
            userPreference().storeCurrentSchoolId("");
            userPreference().storeCurrentStudentId("");
        }
    }

    /**
     * A teacher signed in (loginType 2, which the parent app never sets itself) with one class of
     * the current school in which the teacher is the class teacher (role "1").
     */
    public static void signInTeacher() {
        Global.loginType = 2;
        publicPreference().storeUid(UID);
        publicPreference().storeToken("tk-p4");
        userPreference().storeUserName("李老师");
        userPreference().storeCurrentSchoolId(SCHOOL);
        userPreference().storeCurrentSchoolName("实验小学");
        Clazz clazz = new Clazz();
        clazz.classId = CLASS;
        clazz.className = "三年级二班";
        clazz.schoolId = SCHOOL;
        clazz.schoolName = "实验小学";
        clazz.role = "1";
        clazz.storeUid = UID;
        ClazzManager.insertAllClass(((BaseAppInterface) app()).getDaoSession(), Collections.singletonList(clazz), UID);
    }

    /** Lays the list out and returns the row at the position (null if not there). */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * The row at the position as the list shows it in its window (laid out again at its own size,
     * scrolled to if needed), for tapping; null if the list has no such row.
     */
    public static View shownRow(RecyclerView list, int position) {
        list.requestLayout();
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            idle();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder == null ? null : holder.itemView;
    }

    /**
     * A finger on the middle of the view, through the window as a touch screen delivers it: unlike
     * a tap, this reaches whichever view under the finger takes touches, and none that is switched
     * off.
     */
    public static void press(View view) {
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
    }

    /**
     * Lets a second of clock time pass and draws the pager's next frame, so that a page it scrolls
     * to stands fully in view (the scroll moves on when the pager is drawn).
     */
    public static void pageSettles(ViewPager pager) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        idle();
    }

    /** The dialog on screen that holds the view with the id, or null. */
    public static Dialog shownDialog(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** All text shown under the view, joined with "|". */
    public static String texts(View view) {
        StringBuilder builder = new StringBuilder();
        collect(view, builder);
        return builder.toString();
    }

    private static void collect(View view, StringBuilder builder) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            builder.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), builder);
            }
        }
    }
}
