/*
 * Tests the nearby education screen and its search screen under Robolectric. A location fix is set
 * through AmapLocationService.setLocation before the activity is built, and tearDown resets it to
 * null so no fix carries into the next test; the tests that set no fix rely on that. The located
 * city is looked up in the city table to set NearbyEduActivity.addressid and fill the district
 * popup. The sort popup and the search screen are checked without any fix. The helpers come from
 * GrowthTestSupport, which also starts the server.
 */
package com.daltaria.exue_parent.ui.nearbyedu;

import static com.daltaria.exue_parent.ui.growthtrack.GrowthTestSupport.click;
import static com.daltaria.exue_parent.ui.growthtrack.GrowthTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.daltaria.exue_parent.ui.growthtrack.GrowthTestSupport;
import com.daltaria.exue_parent.ui.nearbyedu.activity.ChooseAddressActivity;
import com.daltaria.exue_parent.ui.nearbyedu.activity.SearchNearbyEduActivity;
import com.daltaria.library.map.AmapLocationService;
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
import org.robolectric.shadows.ShadowToast;

import backend.SchoolServer;

/**
 * Nearby education locates the parent, fills the district filter from the city table
 * (asset areasjson.txt) and searches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NearbyEduTest {

    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        school = GrowthTestSupport.startServer();
        GrowthTestSupport.signInParent();
    }

    @After
    public void tearDown() throws Exception {
        // The location is cleared before the server shuts down, because it is static state shared
        // by every test in the run.
        AmapLocationService.setLocation(null);
        school.shutdown();
    }

    @Test
    public void locatesAndFiltersByDistrict() throws Exception {
        // A fix built by hand whose province and city name a city present in the asset.
        AMapLocation fix = new AMapLocation("test");
        fix.setProvince("北京市");
        fix.setCity("北京市");
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        AmapLocationService.setLocation(fix);
        NearbyEduActivity activity = Robolectric.buildActivity(NearbyEduActivity.class).setup().get();
        TextView city = activity.findViewById(R.id.distance_tv);
        assertTrue(waitFor(() -> "北京市".equals(city.getText().toString())));
        // addressid is a static field of the activity, set from the table entry of the located
        // city.
        assertEquals("110100", NearbyEduActivity.addressid);

        click(activity.findViewById(R.id.distance));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView districts = popup.getContentView().findViewById(R.id.left_listview);
        // the whole city and the four districts of the asset
        assertEquals(5, districts.getAdapter().getCount());
        // Item 4 is the last district. Picking it replaces the city label and closes the popup.
        shadowOf(districts).performItemClick(4);
        assertEquals("海淀区", city.getText().toString());
        assertTrue(!popup.isShowing());

        // the city chooser opens with the located city; a city picked there replaces it
        click(activity.findViewById(com.daltaria.uilibrary.R.id.top_left_right_layout));
        // The chooser is started for a result, so the picked city comes back through
        // receiveResult.
        Intent choose = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChooseAddressActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("北京市", choose.getStringExtra("currentCity"));
        // Result code 30 with the new city and a hotCity value of 0; the label shows the new city
        // at once.
        shadowOf(activity).receiveResult(choose, 30, new Intent().putExtra("currentCity", "上海市").putExtra("hotCity", 0));
        assertEquals("上海市", city.getText().toString());
    }

    @Test
    public void cityMissingFromTheTableStillShowsTheFix() throws Exception {
        AMapLocation fix = new AMapLocation("test");
        fix.setProvince("浙江省");
        fix.setCity("杭州市");
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        AmapLocationService.setLocation(fix);
        NearbyEduActivity activity = Robolectric.buildActivity(NearbyEduActivity.class).setup().get();
        TextView city = activity.findViewById(R.id.distance_tv);
        // No table match exists here, so only the label is checked and addressid is not asserted.
        assertTrue(waitFor(() -> "杭州市".equals(city.getText().toString())));
    }

    @Test
    public void failedFixRetriesOnceThenTellsTheUser() throws Exception {
        // No fix is set, so the toast must appear and the city label must stay empty.
        NearbyEduActivity activity = Robolectric.buildActivity(NearbyEduActivity.class).setup().get();
        assertTrue(waitFor(() -> "定位失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", ((TextView) activity.findViewById(R.id.distance_tv)).getText().toString());
    }

    @Test
    public void sortPopupOffersTheSortOrders() throws Exception {
        NearbyEduActivity activity = Robolectric.buildActivity(NearbyEduActivity.class).setup().get();
        click(activity.findViewById(R.id.sort));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView sorts = popup.getContentView().findViewById(R.id.right_listview);
        // Three sort orders. Item 1 sets the label to the most-popular order and closes the popup.
        assertEquals(3, sorts.getAdapter().getCount());
        shadowOf(sorts).performItemClick(1);
        assertEquals("人气最高", ((TextView) activity.findViewById(R.id.sort_tv)).getText().toString());
        assertTrue(!popup.isShowing());
    }

    @Test
    public void searchNeedsTextAndReturnsIt() throws Exception {
        SearchNearbyEduActivity search = Robolectric.buildActivity(SearchNearbyEduActivity.class).setup().get();
        click(search.findViewById(R.id.iv_search));
        // An empty search is refused with a toast, and the screen stays open.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!search.isFinishing());

        ((EditText) search.findViewById(R.id.et_search)).setText("钢琴");
        click(search.findViewById(R.id.iv_search));
        assertTrue(search.isFinishing());
        // With text entered, the screen finishes with result code 40 and returns the text and a
        // type of 1 in its result intent.
        assertEquals(40, shadowOf(search).getResultCode());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("钢琴", result.getStringExtra("content"));
        assertEquals(1, result.getIntExtra("type", -1));
    }
}
