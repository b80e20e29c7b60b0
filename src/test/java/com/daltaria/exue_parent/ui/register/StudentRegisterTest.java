package com.daltaria.exue_parent.ui.register;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.exue_parent.ui.register.activity.StudentRegisterActivity;
import com.daltaria.exue_parent.ui.register.activity.StudentSchoolActivity;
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

import backend.SchoolServer;

/**
 * Student registration (P1.9): the class code comes from the scanner (its stand-in takes the code
 * as typed), the server checks it, and the school/class step opens with the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudentRegisterTest {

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
        school.answer("family/user/register/checkClassCode", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":[{\"pId\":\"301\",\"sName\":\"示例小学\"}]}");
        StudentRegisterActivity register = Robolectric.buildActivity(StudentRegisterActivity.class).setup().get();

        ShellTestSupport.tap(register.findViewById(R.id.scan));
        Intent scan = nextStarted(register);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        ((EditText) capture.findViewById(R.id.et_scan_result)).setText("C12345");
        ShellTestSupport.tap(capture.findViewById(R.id.btn_scan_confirm));
        assertTrue(capture.isFinishing());
        shadowOf(register).receiveResult(scan, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        assertEquals("C12345", ((EditText) register.findViewById(R.id.class_code)).getText().toString());

        ((EditText) register.findViewById(R.id.username)).setText("小红");
        ((EditText) register.findViewById(R.id.phone)).setText("13700000000");
        ShellTestSupport.tap(register.findViewById(R.id.tvNext));
        Intent next = nextStarted(register);
        assertEquals(StudentSchoolActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(school.lastBody("family/user/register/checkClassCode").contains("C12345"));
    }
}
