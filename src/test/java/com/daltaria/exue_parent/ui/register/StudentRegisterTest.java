/*
 * Runs student registration across five screens against a local SchoolServer with canned
 * class-code and register answers. The scanner screen is built from the intent the register screen
 * starts, and its result intent is handed back by hand. The register screen then opens the school
 * screen, where two pickers are filled with the first entry of each. Confirming there starts the
 * success screen, which leads on to login. The request bodies recorded by the server tie each pick
 * to the ids in the canned answer.
 */
package com.daltaria.exue_parent.ui.register;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.exue_parent.ui.register.activity.StudentRegisterActivity;
import com.daltaria.exue_parent.ui.register.activity.StudentSchoolActivity;
import com.daltaria.exue_parent.ui.register.activity.StudentSuccessActivity;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.zxing.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.SchoolServer;

/**
 * Student registration: the class code comes from the scanner (its stand-in takes the code
 * as typed), the server checks it, the school and class are picked from the server's answer, and
 * the registration ends on the success text with the parent's phone, then the sign-in screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudentRegisterTest {

    /**
     * Fresh per test, so lastBody always refers to this test's requests.
     */
    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    @Test
    public void scannedClassCodeIsCheckedByServer() throws Exception {
        // The answer nests schools, then gradeList, then classList. Taking the first entry at each
        // level picks school pId 301 and class pId 401, which the register body must carry later.
        school.answer("family/user/register/checkClassCode", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":[{\"pId\":\"301\",\"sName\":\"示例小学\",\"sType\":\"1\","
                + "\"gradeList\":[{\"gradeName\":\"三年级\",\"classList\":[{\"pId\":\"401\",\"sNickName\":\"三年级二班\"}]}]}]}");
        school.answer("family/user/register", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":\"\"}");
        StudentRegisterActivity register = Robolectric.buildActivity(StudentRegisterActivity.class).setup().get();

        ShellTestSupport.tap(register.findViewById(R.id.scan));
        Intent scan = nextStarted(register);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        ((EditText) capture.findViewById(R.id.et_scan_result)).setText("C12345");
        ShellTestSupport.tap(capture.findViewById(R.id.btn_scan_confirm));
        // Confirming the typed code must finish the scanner screen and leave a result on it.
        assertTrue(capture.isFinishing());
        // Robolectric does not route a finished activity's result back to its caller, so the
        // scanner's result intent is delivered by hand with RESULT_OK.
        shadowOf(register).receiveResult(scan, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        assertEquals("C12345", ((EditText) register.findViewById(R.id.class_code)).getText().toString());

        ((EditText) register.findViewById(R.id.username)).setText("小红");
        ((EditText) register.findViewById(R.id.phone)).setText("13700000000");
        ShellTestSupport.tap(register.findViewById(R.id.tvNext));
        Intent next = nextStarted(register);
        assertEquals(StudentSchoolActivity.class.getName(), next.getComponent().getClassName());
        // The class-code check happens on the next tap, so its body must hold the scanned C12345.
        assertTrue(school.lastBody("family/user/register/checkClassCode").contains("C12345"));

        StudentSchoolActivity where = Robolectric.buildActivity(StudentSchoolActivity.class, next).setup().get();
        // Picking the school fills tv_school, and the class list offered next depends on that
        // choice.
        pick(where, R.id.relativeSchool);
        assertEquals("示例小学", ((TextView) where.findViewById(R.id.tv_school)).getText().toString());
        pick(where, R.id.relativeClass);
        assertEquals("三年级二班", ((TextView) where.findViewById(R.id.tv_class)).getText().toString());
        ShellTestSupport.tap(where.findViewById(R.id.tvConfirm));
        Intent success = nextStarted(where);
        assertEquals(StudentSuccessActivity.class.getName(), success.getComponent().getClassName());
        String sent = school.lastBody("family/user/register");
        // All three values must appear together: 301 and 401 from the first picker entries, and
        // the phone as typed.
        assertTrue(sent.contains("\"schoolId\":\"301\"") && sent.contains("\"classId\":\"401\"") && sent.contains("\"phone\":\"13700000000\""));

        StudentSuccessActivity done = Robolectric.buildActivity(StudentSuccessActivity.class, success).setup().get();
        // The success text must repeat the phone entered at registration.
        assertTrue(((TextView) done.findViewById(R.id.content)).getText().toString().contains("13700000000"));
        ShellTestSupport.tap(done.findViewById(R.id.next));
        assertEquals(LoginActivity.class.getName(), nextStarted(done).getComponent().getClassName());
    }

    /** Taps the row, then takes the first entry of its picker. */
    private static void pick(Activity screen, int row) throws InterruptedException {
        // nextTap is called before each row tap, since pick is used twice on the same screen.
        ShellTestSupport.nextTap();
        ShellTestSupport.tap(screen.findViewById(row));
        // The picker is the latest shown dialog, so this relies on the row tap opening exactly one
        // new dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        ListView wheel = ShellTestSupport.findList(root);
        // Clicks position 0 with the list itself as the clicked view, which selects the first
        // entry of the wheel.
        wheel.performItemClick(wheel, 0, 0);
        // The picker is closed through the button whose text is the complete string, found within
        // the dialog's own view tree.
        ShellTestSupport.tap(ShellTestSupport.findText(root, screen.getString(R.string.complete)));
    }
}
