/*
 * Runs MainActivity's me tab and the screens it opens against a SchoolServer, with parent 10001
 * signed in through signInParent. Three paths are covered: linking a child the server lists under
 * the parent's phone, switching between two stored children, and showing a child's family members.
 * setUp gives standing answers for the version check, an empty sign info and an empty phone list,
 * and tests replace them with their own answers before the activity starts. Each flow taps a row,
 * takes the started intent from nextStarted and builds the target activity from it, since
 * Robolectric does not start it. Lists are laid out with layout before their rows are searched or
 * tapped.
 */
package com.daltaria.exue_parent.ui.myself;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.nextStarted;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.ok;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.toastText;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.exue_parent.ui.myself.child.activity.RelationChildActivity;
import com.daltaria.exue_parent.ui.myself.familyinfo.activity.FamilyInfoActivity;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;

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
 * A parent's children from the "me" tab: linking a child registered under the parent's phone,
 * switching the current child and the child's family members.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChildrenTest {

    /**
     * A second child, linked as 妈妈 (relationId "2") at a different school, 示例中学; its class carries
     * no studentId.
     */
    private static final String XIAOHONG = "{\"userId\":\"20002\",\"username\":\"小红\",\"relationId\":\"2\",\"relationName\":\"妈妈\",\"exueCode\":\"X20002\",\"school\":[{\"schoolId\":\"302\",\"schoolName\":\"示例中学\",\"classes\":[{\"classId\":\"402\",\"className\":\"初一一班\",\"status\":\"1\"}]}]}";
    /**
     * substring(1, length − 1) strips the outer brackets of CHILDREN, and the one object left is
     * joined with XIAOHONG into a two-element array: 小明 first, 小红 second.
     */
    private static final String TWO_CHILDREN = "[" + ShellTestSupport.CHILDREN.substring(1, ShellTestSupport.CHILDREN.length() - 1)
            + "," + XIAOHONG + "]";

    private SchoolServer school;
    private UserPreference userPreference;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        school.answer("family/common/getCurrentVersion", ok("{\"sVersion\":\"1.1.2\",\"sMinVersion\":\"1.0.0\",\"sUrl\":\"\"}"));
        school.answer("family/integral/getUserSignInfo", ok("null"));
        school.answer("family/user/register/listStudentByPhone", ok("[]"));
        userPreference = ShellTestSupport.signInParent();
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    /**
     * A RecyclerView only creates its rows during measure and layout; the exact 1080×1920 spec
     * gives it room, so getChildAt and findText can see rows.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Opens the me tab and waits until the sign view shows a right-hand drawable (index 2 of
     * getCompoundDrawables) or reads 已签到. The assertions that follow therefore run only after the
     * tab has handled its sign-info reply.
     */
    private MainActivity meTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.changToMyself();
        TextView sign = main.findViewById(com.daltaria.im.R.id.tv_sign);
        assertTrue(waitFor(() -> sign.getCompoundDrawables()[2] != null || "已签到".contentEquals(sign.getText())));
        return main;
    }

    @Test
    public void childUnderMyPhoneIsLinked() throws Exception {
        // The phone lookup now returns one unlinked student, pId 501, in place of setUp's empty
        // list.
        school.answer("family/user/register/listStudentByPhone", ok("[{\"pId\":\"501\",\"sName\":\"小红\",\"sExueCode\":\"X20002\",\"flag\":\"0\"}]"));
        school.answer("family/common/listRelationship", ok("[{\"pId\":\"1\",\"sName\":\"爸爸\"},{\"pId\":\"2\",\"sName\":\"妈妈\"}]"));
        school.answer("family/user/bindChild", ok("\"\""));
        school.answer("family/mine/queryPersonal", ok("{\"provinceName\":\"北京市\",\"provinceId\":\"110000\"}"));
        school.answer("family/mine/queryChildByParent", ok("[" + XIAOHONG + "]"));
        MainActivity main = meTab();
        // With no child stored, the tab shows 暂未关联孩子, while Global.isHasRelationChild is expected
        // to be true after the phone lookup.
        assertEquals("暂未关联孩子", ((TextView) main.findViewById(R.id.tv_child_name)).getText().toString());
        assertTrue(Global.isHasRelationChild);
        ShellTestSupport.tap(main.findViewById(R.id.rl_guanlian));
        Intent intent = nextStarted(main);
        assertEquals(RelationChildActivity.class.getName(), intent.getComponent().getClassName());

        RelationChildActivity relation = Robolectric.buildActivity(RelationChildActivity.class, intent).setup().get();
        RecyclerView list = relation.findViewById(R.id.recyclerview);
        assertTrue(waitFor(() -> list.getAdapter() != null));
        layout(list);
        assertNotNull(ShellTestSupport.findText(list, "立即关联"));
        // Tapping the first row opens the relationship dialog.
        ShellTestSupport.tap(list.getChildAt(0));

        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView relations = dialog.findViewById(R.id.recycler);
        layout(relations);
        // Row 1 is the second relationship, pId "2", which is why the bind body below pairs
        // "relationship":"2" with the student's pId 501.
        ShellTestSupport.tap(relations.getChildAt(1));
        assertTrue(waitFor(() -> "关联成功".equals(toastText())));
        assertEquals("关联成功", toastText());
        assertEquals("{\"pId\":\"501\",\"relationship\":\"2\"}", school.lastBody("family/user/bindChild"));
        // After binding, the province from the personal query is stored in the preference.
        assertEquals("北京市", userPreference.getProvinceName());
        // Laid out again so the rebuilt row can be searched for 已关联.
        layout(list);
        assertNotNull(ShellTestSupport.findText(list, "已关联"));
        // back on "me", the linked child shows
        relation.finish();
        TextView childName = main.findViewById(R.id.tv_child_name);
        // The name row joins the child and relation from queryChildByParent: 小红 and 妈妈 give 小红的妈妈.
        assertTrue(waitFor(() -> "小红的妈妈".contentEquals(childName.getText())));
    }

    @Test
    public void switchingChildUpdatesMeTab() throws Exception {
        // Both children are stored before the tab opens, so the first one, 小明 as 爸爸, is current.
        ShellTestSupport.storeChildren(TWO_CHILDREN);
        school.answer("family/mine/queryChildByParent", ok(TWO_CHILDREN));
        MainActivity main = meTab();
        assertEquals("小明的爸爸", ((TextView) main.findViewById(R.id.tv_child_name)).getText().toString());
        ShellTestSupport.tap(main.findViewById(R.id.rl_current_child_info));
        Intent intent = nextStarted(main);
        assertEquals(SwitchChildActivity.class.getName(), intent.getComponent().getClassName());

        SwitchChildActivity switcher = Robolectric.buildActivity(SwitchChildActivity.class, intent).setup().get();
        ViewPager pager = switcher.findViewById(R.id.child_vp);
        assertTrue(waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2));
        // Page 1 is the second child, 小红 at 示例中学.
        pager.setCurrentItem(1);
        // the switch stores the child's id, then (last) its school name, on an io thread
        assertTrue(waitFor(() -> "20002".equals(userPreference.getCurrentStudentId())
                && "示例中学".equals(userPreference.getCurrentSchoolName())));
        assertEquals("切换成功", toastText());
        assertEquals("示例中学", userPreference.getCurrentSchoolName());
        // The e-code on the switcher follows the selected page.
        assertEquals("X20002", ((TextView) switcher.findViewById(R.id.tv_exue_code)).getText().toString());

        // Going back refreshes the tab from queryChildByParent, and that request carries the
        // parent's userId 10001.
        switcher.onBackPressed();
        TextView childName = main.findViewById(R.id.tv_child_name);
        assertTrue(waitFor(() -> "小红的妈妈".contentEquals(childName.getText())));
        assertEquals("小红的妈妈", childName.getText().toString());
        assertTrue(school.lastBody("family/mine/queryChildByParent").contains("\"userId\":\"10001\""));
    }

    @Test
    public void familyMembersOfTheChild() throws Exception {
        // A single child, 小明 (20001), becomes current.
        ShellTestSupport.storeChildren(ShellTestSupport.CHILDREN);
        school.answer("family/mine/queryFamilyInfo", ok("{\"count\":2,\"pic\":\"\",\"list\":["
                + "{\"parentId\":\"10001\",\"relation\":\"爸爸\",\"parentName\":\"王家长\"},"
                + "{\"parentId\":\"10002\",\"relation\":\"妈妈\",\"parentName\":\"李家长\"}]}"));
        MainActivity main = meTab();
        ShellTestSupport.tap(main.findViewById(R.id.rl_home_info));
        Intent intent = nextStarted(main);
        FamilyInfoActivity family = Robolectric.buildActivity(FamilyInfoActivity.class, intent).setup().get();
        TextView count = family.findViewById(R.id.family_num);
        // The number shown is the count field of queryFamilyInfo, 2.
        assertTrue(waitFor(() -> "2".contentEquals(count.getText())));
        assertEquals("2", count.getText().toString());
        // The request carries the current child's id, 20001.
        assertEquals("{\"studentId\":\"20001\"}", school.lastBody("family/mine/queryFamilyInfo"));
        View list = family.findViewById(com.daltaria.im.R.id.rv_list);
        layout(list);
        assertNotNull(ShellTestSupport.findText(list, "李家长"));
        // The member whose parentId equals the signed-in 10001 is expected to show its relation
        // with （我）; the other member is found by name.
        assertNotNull(ShellTestSupport.findText(list, "爸爸（我）"));
    }

    @Test
    public void familyWithNoMembersSaysSo() throws Exception {
        ShellTestSupport.storeChildren(ShellTestSupport.CHILDREN);
        school.answer("family/mine/queryFamilyInfo", ok("{\"count\":0,\"list\":[]}"));
        // Built without an intent, so the screen opens directly rather than from the me tab.
        FamilyInfoActivity family = Robolectric.buildActivity(FamilyInfoActivity.class).setup().get();
        // A count of 0 with an empty list gives the toast and the same text in family_num, while
        // the user row still names the stored child 小明.
        assertTrue(waitFor(() -> "暂无家庭成员".equals(toastText())));
        assertEquals("暂无家庭成员", ((TextView) family.findViewById(R.id.family_num)).getText().toString());
        assertEquals("小明", ((TextView) family.findViewById(R.id.user)).getText().toString());
    }
}
