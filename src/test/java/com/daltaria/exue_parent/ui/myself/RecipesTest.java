/*
 * Checks the recipe screen under Robolectric against a local SchoolServer in three ways: reached
 * from a recipe entry of the growth timeline, opened directly for a day with no meals, and with a
 * second day picked before the first day's answer arrives. setUp signs the parent in and stores
 * the sample children. The two direct tests pass only a day, yet expect school 301 in the body, so
 * they depend on that stored data. layout gives a view an exact 1080x1920 size so that list and
 * pager children are measured and placed before the tests search them for text.
 */
package com.daltaria.exue_parent.ui.myself;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.nextStarted;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.ok;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.exue_parent.ui.main.fragment.GrowthTrackFragment;
import com.daltaria.exue_parent.ui.myself.recipes.activity.ParentRecipesActivity;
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

import backend.SchoolServer;

/**
 * The school recipes: a recipe row of the child's growth timeline opens the recipes of
 * that day and school, which show the server's meals; a day without recipes keeps its placeholder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecipesTest {

    /**
     * Backend started per test; its answers and recorded bodies are what the tests check.
     */
    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        school.answer("family/common/getCurrentVersion", ok("{\"sVersion\":\"1.1.2\",\"sMinVersion\":\"1.0.0\",\"sUrl\":\"\"}"));
        school.answer("family/user/register/listStudentByPhone", ok("[]"));
        ShellTestSupport.signInParent();
        // The stored children give the recipe screen its school id when no entry supplies one.
        ShellTestSupport.storeChildren(ShellTestSupport.CHILDREN);
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    /**
     * Measures with EXACTLY specs and lays the view out at 0,0 to 1080,1920. Without this, list
     * and pager children may not be positioned for findText.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void recipeRowOfTimelineShowsTheMeals() throws Exception {
        // The single timeline entry the server returns. Its breakfast text is what the row shows,
        // and its start date and school id are what the recipe screen later sends.
        school.answer("family/trajectory/listGrowthPath", ok("{\"list\":[{\"id\":\"5\",\"type\":\"7\",\"picUrl\":\"1\",\"content\":\"牛奶,面包\","
                + "\"createTime\":\"2018-06-04 07:00:00\",\"startTime\":\"2018-06-04\",\"endTime\":\"2018-06-08\",\"schoolId\":\"301\"}]}"));
        // Each meal's dishes are separated by commas; the recipe pages show them with tabs in
        // place of commas, as the later checks expect.
        school.answer("family/cookbook/getCookbookDetail", ok("[{\"pId\":\"61\",\"schoolName\":\"示例小学\",\"cookbookDetails\":["
                + "{\"sBreakfastContent\":\"牛奶,面包\",\"sLunchContent\":\"米饭,青菜\",\"sDinnerContent\":\"面条\"}]}]"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The growth fragment is the first fragment of the main activity, and its type is checked
        // before its list is used.
        Fragment growth = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(growth instanceof GrowthTrackFragment);
        RecyclerView timeline = growth.getView().findViewById(com.daltaria.im.R.id.rv_list);
        // The list is laid out again on each poll, because rows appear only after the reply
        // reaches the adapter.
        assertTrue("the recipe is not in the timeline", waitFor(() -> {
            layout(timeline);
            return ShellTestSupport.findText(timeline, "早餐：牛奶") != null;
        }));
        layout(timeline);
        View row = null;
        // Every child is checked and the last matching one is kept.
        for (int i = 0; i < timeline.getChildCount(); i++) {
            if (ShellTestSupport.findText(timeline.getChildAt(i), "早餐：牛奶") != null) {
                row = timeline.getChildAt(i);
            }
        }
        assertNotNull("the recipe is not in the timeline", row);
        ShellTestSupport.tap(row);
        Intent intent = nextStarted(main);
        assertEquals(ParentRecipesActivity.class.getName(), intent.getComponent().getClassName());

        ParentRecipesActivity recipes = Robolectric.buildActivity(ParentRecipesActivity.class, intent).setup().get();
        // The request is awaited first and then the meal text, since the pages fill only after the
        // answer arrives.
        assertTrue(waitFor(() -> !school.requests("family/cookbook/getCookbookDetail").isEmpty()));
        assertTrue(waitFor(() -> ShellTestSupport.findText(recipes.getWindow().getDecorView(), "米饭\t青菜") != null));
        String sent = school.lastBody("family/cookbook/getCookbookDetail");
        // The body carries the entry's school id and start date, showing that the row passed both
        // to the recipe screen.
        assertTrue(sent.contains("\"fSchoolId\":\"301\"") && sent.contains("\"time\":\"2018-06-04\""));
        View page = recipes.findViewById(R.id.viewpager_bottom);
        layout(page);
        assertNotNull(ShellTestSupport.findText(page, "米饭\t青菜"));
        assertNotNull(ShellTestSupport.findText(page, "牛奶\t面包"));
    }

    @Test
    public void dayWithoutRecipesShowsNone() throws Exception {
        // An empty list answer: the day has no recipes.
        school.answer("family/cookbook/getCookbookDetail", ok("[]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParentRecipesActivity.class);
        // Only the day is passed; the body check below shows the school id still arrives, taken
        // from the stored children.
        intent.putExtra("extra_time", "2018-06-05");
        ParentRecipesActivity recipes = Robolectric.buildActivity(ParentRecipesActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> !school.requests("family/cookbook/getCookbookDetail").isEmpty()));
        ShellTestSupport.settle();
        assertTrue(school.lastBody("family/cookbook/getCookbookDetail").contains("\"fSchoolId\":\"301\""));
        View page = recipes.findViewById(R.id.viewpager_bottom);
        layout(page);
        // No breakfast label and a visible no_recipes view mean the empty answer left the
        // placeholder in place.
        assertNull(ShellTestSupport.findText(page, "早餐"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_recipes).getVisibility());
    }

    @Test
    public void eachDayKeepsItsOwnMealsWhenAnotherDayIsPickedBeforeTheyArrive() throws Exception {
        // The same single-breakfast answer serves both days, so each day's page must show it once
        // the replies arrive.
        school.answer("family/cookbook/getCookbookDetail", ok("[{\"pId\":\"61\",\"cookbookDetails\":[{\"sBreakfastContent\":\"牛奶,面包\"}]}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParentRecipesActivity.class);
        intent.putExtra("extra_time", "2018-06-04");
        ParentRecipesActivity recipes;
        // the server answers nothing while the test holds it, so the second day is picked
        // before the first day's meals arrive
        synchronized (school) {
            recipes = Robolectric.buildActivity(ParentRecipesActivity.class, intent).setup().get();
            // The activity is laid out inside the block so the date list holds the entry for day 5
            // that is tapped next.
            layout(recipes.getWindow().getDecorView());
            ShellTestSupport.tap(ShellTestSupport.findText(recipes.findViewById(R.id.recycle), "5"));
        }
        // Two requests: one for the opening day and one for the tapped day.
        assertTrue(waitFor(() -> school.requests("family/cookbook/getCookbookDetail").size() == 2));
        ViewPager pager = recipes.findViewById(R.id.viewpager_bottom);
        // Counted over all pager children: both pages must hold the breakfast, so the second reply
        // must not have replaced the first day's meals.
        assertTrue("the first day lost its meals", waitFor(() -> {
            layout(pager);
            int days = 0;
            for (int i = 0; i < pager.getChildCount(); i++) {
                days += ShellTestSupport.findText(pager.getChildAt(i), "牛奶\t面包") != null ? 1 : 0;
            }
            return days == 2;
        }));
    }
}
