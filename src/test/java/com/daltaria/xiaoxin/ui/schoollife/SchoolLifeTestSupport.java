/*
 * Static helpers shared by the school-life tests, on top of AppTestSupport. Each test's setUp
 * calls startServer and then signInParent, which writes a fixed parent, child and school into the
 * app's preferences; the tests assert on those ids in request bodies. The view helpers walk the
 * view tree depth-first. texts and shows collect and match text whether a view is visible or not.
 * clickText and clickInLatestDialog tap by exact text, preferring shown views. toastShown looks at
 * custom toast views as well as plain toast text.
 */
package com.daltaria.xiaoxin.ui.schoollife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.AppTestSupport;
import com.daltaria.xiaoxin.config.App;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.SchoolServer;

/**
 * Shared setup of the school-life tests (class space, notices, messages, live video, one-card):
 * the backend stand-in, permissions, a parent signed in the way the sign-in screen leaves things,
 * and small view helpers.
 */
public final class SchoolLifeTestSupport extends AppTestSupport {

    /**
     * Static helpers only; never instantiated.
     */
    private SchoolLifeTestSupport() {
    }

    public static SchoolServer startServer() throws IOException {
        // The server is started and handed to SchoolServer.pointApp before any screen is built.
        SchoolServer server = new SchoolServer().start();
        SchoolServer.pointApp(server);
        // Grants these on the Robolectric application, so permission checks made by the screens
        // report them as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO", "android.permission.CALL_PHONE");
        return server;
    }

    /** A parent signed in, with a current child 20001 at school 301. */
    public static UserPreference signInParent() {
        // A static global; it stays set for later tests in the same run until something changes
        // it.
        Global.loginType = 1;
        App app = (App) RuntimeEnvironment.getApplication();
        PublicPreference publicPreference = app.getmApplicationComponent().publicpreference();
        publicPreference.storeUid("10001");
        publicPreference.storeToken("tk-1");
        UserPreference userPreference = app.getmApplicationComponent().userpreference();
        userPreference.setUserid(app, "10001");
        userPreference.storePhoneNo("13800000000");
        // Student 20001 and school 301 are the values the tests later find in request bodies, such
        // as the notice list's schoolId and the card lookup's studentId.
        userPreference.storeCurrentStudentId("20001");
        userPreference.storeCurrentStudentName("小明");
        userPreference.storeCurrentSchoolId("301");
        userPreference.storeCurrentSchoolName("实验小学");
        userPreference.storeUserName("王妈妈");
        return userPreference;
    }

    /** The signed-in parent's child 20001 in class 501 ("一年级1班") of school 301, as stored after sign-in. */
    public static void addChild() {
        App app = (App) RuntimeEnvironment.getApplication();
        com.daltaria.commonlibrary.model.Child child = new com.daltaria.commonlibrary.model.Child();
        child.storeUid = "10001";
        child.userId = "20001";
        child.username = "小明";
        child.schoolId = "301";
        child.schoolName = "实验小学";
        child.classId = "501";
        child.className = "一年级1班";
        // Inserted into the app's database through its DAO session, so a screen that reads
        // children finds this one.
        app.getmApplicationComponent().daosession().getChildDao().insert(child);
    }

    /** Every text shown in the tree (visible or not), in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Depth-first, with a view's own text before its children's, and hidden TextViews
        // included.
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static boolean shows(Activity activity, String text) {
        // Substring match over the whole decor view, so text in a hidden or gone view also counts
        // as shown.
        for (String s : texts(activity.getWindow().getDecorView())) {
            if (s.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Whether any toast shown so far (plain or custom) says the text. */
    public static boolean toastShown(String text) {
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // For custom toasts, List.contains means some TextView's text equals the given text
            // exactly; plain text toasts fall through to ShadowToast below.
            if (toast.getView() != null && texts(toast.getView()).contains(text)) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    /**
     * Taps, as a user does (see {@link #tap}), the first shown view whose text is exactly the given
     * one, or the nearest container around it that listens for taps.
     */
    public static boolean clickText(View root, String text) {
        // Shown views are tried first; a hidden match is used only if no shown view has the text.
        TextView found = find(root, text, true);
        if (found == null) {
            found = find(root, text, false);
        }
        if (found == null) {
            return false;
        }
        View target = found;
        // Climbs until a view has a click listener or the parent is no longer a View (the top of
        // the tree); if none listens, the topmost view is tapped.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        tap(target);
        return true;
    }

    private static TextView find(View root, String text, boolean shownOnly) {
        // Exact text equality; the first match in child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                && (!shownOnly || root.isShown())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text, shownOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a button of the dialog shown last. */
    public static boolean clickInLatestDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Returns false when no dialog has been shown yet or the text is not found, so a
        // surrounding waitFor keeps polling.
        return dialog != null && clickText(dialog.getWindow().getDecorView(), text);
    }

    public static Intent nextStarted(Activity activity) throws InterruptedException {
        // A one-slot array holds the intent because the lambda cannot assign a local variable.
        // getNextStartedActivity hands each intent out once, so it is kept the moment it is found.
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
