/*
 * Checks the partner app list screen against a local SchoolServer: the list request, the row
 * texts, and what the open button does. The activity is built directly after a helper sign-in. The
 * listed app's address points at the server itself, so the test can tell that opening it hands the
 * address to a view intent without fetching the page.
 */
package com.daltaria.exue_parent.ui.myself;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.nextStarted;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.ok;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.exue_parent.ui.myself.thirdapp.activity.ThirdAppListActivity;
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

import backend.SchoolServer;

/**
 * Partner apps (nothing in the app opens this screen, so it is started directly): the list
 * comes from the server, and getting an app whose address is a web page opens that page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThirdAppTest {

    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        ShellTestSupport.signInParent();
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    @Test
    public void listedAppIsFetchedFromItsPage() throws Exception {
        // One entry whose apkUrl is a page on this server, so any fetch of it would show up as a
        // request for that path.
        school.answer("family/user/getApkInfo", ok("[{\"id\":\"1\",\"apkName\":\"口算练习\",\"desc\":\"每日口算\",\"downloadNum\":\"12\","
                + "\"packageName\":\"com.example.kousuan\",\"apkUrl\":\"" + school.url() + "kousuan.html\"}]"));
        ThirdAppListActivity apps = Robolectric.buildActivity(ThirdAppListActivity.class).setup().get();
        RecyclerView list = apps.findViewById(R.id.recyclerlist);
        // Waits until the adapter exists and holds exactly one item, meaning the reply has been
        // parsed.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        // The request body must be exactly this type field.
        assertEquals("{\"type\":\"102\"}", school.lastBody("family/user/getApkInfo"));
        // The list is measured again at its current size and laid out in place so its row views
        // exist before their texts are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        assertNotNull(ShellTestSupport.findText(list, "口算练习"));
        // The count from downloadNum is shown after its label prefix.
        assertNotNull(ShellTestSupport.findText(list, "下载次数：12"));

        // Tapping the first row's open control with a web address starts a VIEW intent whose data
        // is that address.
        ShellTestSupport.tap(list.getChildAt(0).findViewById(R.id.open));
        Intent page = nextStarted(apps);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(school.url() + "kousuan.html", page.getDataString());
        // The server saw no request for the page: the app leaves loading it to whatever handles
        // the VIEW intent.
        assertTrue(school.requests("kousuan.html").isEmpty());
    }
}
