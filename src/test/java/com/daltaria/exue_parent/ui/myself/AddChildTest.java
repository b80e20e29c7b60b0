/*
 * Drives the add-child screen against a SchoolServer that setUp starts, points the app at and
 * loads with answers for the relationship list, the link call and the personal query. The one test
 * taps finish three times: with nothing filled in, with ID and password but no relationship, and
 * with a relationship picked from the wheel dialog. Only the last tap may reach
 * family/mine/addChild. Every tap after the first is preceded by nextTap so the screens'
 * one-second tap throttle does not swallow it.
 */
package com.daltaria.exue_parent.ui.myself;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.toastText;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.SchoolServer;

/**
 * Link a child by ID, password and relationship: every field is required, and a complete
 * form is sent to the server, which links the child.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddChildTest {

    /**
     * One server per test, started in setUp and shut down in tearDown.
     */
    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        // Marks parent 10001 as signed in with a subset of what signInParent stores: login type,
        // uid and user id, but no token or phone.
        Global.loginType = 1;
        App app = (App) RuntimeEnvironment.getApplication();
        app.getmApplicationComponent().publicpreference().storeUid("10001");
        UserPreference userPreference = app.getmApplicationComponent().userpreference();
        userPreference.setUserid(app, "10001");
        // The order of this list matters: the wheel's position 1 is the second entry, pId "2"
        // (妈妈), which the final assertion expects as relationId.
        school.answer("family/common/listRelationship", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":[{\"pId\":\"1\",\"sName\":\"爸爸\"},{\"pId\":\"2\",\"sName\":\"妈妈\"}]}");
        school.answer("family/mine/addChild", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":\"\"}");
        school.answer("family/mine/queryPersonal", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"provinceName\":\"示例省\",\"provinceId\":\"1\"}}");
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server started in setUp; the next test starts its own.
        school.shutdown();
    }

    /**
     * Depth-first search that matches the whole text (contentEquals), unlike
     * ShellTestSupport.findText, which accepts any text containing the string. The dialog's
     * complete button is therefore found rather than some other view whose text only includes that
     * word. The first match wins, and null is returned when nothing matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void fieldsAreRequiredThenChildIsLinked() throws Exception {
        AddChildActivity add = Robolectric.buildActivity(AddChildActivity.class).setup().get();
        // Waits for the relationship request and then for the activity's relationships field (read
        // through WalletTestSupport.field) to be set, so the picker has entries when it opens
        // later.
        assertTrue(waitFor(() -> !school.requests("family/common/listRelationship").isEmpty()));
        assertTrue(waitFor(() -> com.daltaria.xiaoxin.ui.myself.WalletTestSupport.field(add, "relationships") != null));

        // No nextTap is needed before the first tap. With every field empty, the missing ID is the
        // check whose toast appears.
        ShellTestSupport.tap(add.findViewById(R.id.tv_finish));
        assertEquals("请输入孩子e学云ID号", toastText());

        ((EditText) add.findViewById(R.id.tv_number)).setText("X20001");
        ((EditText) add.findViewById(R.id.et_psw)).setText("child123");
        com.daltaria.exue_parent.ui.main.ShellTestSupport.nextTap();
        ShellTestSupport.tap(add.findViewById(R.id.tv_finish));
        assertEquals("请选择与孩子的关系", toastText());
        // A missing relationship must stop the link before any request is sent.
        assertTrue(school.requests("family/mine/addChild").isEmpty());

        // pick the relationship "妈妈"
        ShellTestSupport.tap(add.findViewById(R.id.tv_relation));
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        ListView wheel = ShellTestSupport.findList(root);
        // Position 1 with id 1 selects the second wheel row, 妈妈, whose pId is "2".
        wheel.performItemClick(wheel, 1, 1);
        // Confirms with the complete button found inside the dialog's decor view.
        ShellTestSupport.tap(findText(root, add.getString(R.string.complete)));
        assertEquals("妈妈", ((TextView) add.findViewById(R.id.tv_relation)).getText().toString());

        com.daltaria.exue_parent.ui.main.ShellTestSupport.nextTap();
        ShellTestSupport.tap(add.findViewById(R.id.tv_finish));
        // The success toast only follows the server round trip, hence the wait before the equality
        // check.
        assertTrue(waitFor(() -> "关联成功".equals(toastText())));
        assertEquals("关联成功", toastText());
        String sent = school.lastBody("family/mine/addChild");
        // The body must carry the typed ID, the password and pId "2" as relationId.
        assertTrue(sent.contains("X20001") && sent.contains("child123") && sent.contains("\"relationId\":\"2\""));
    }
}
