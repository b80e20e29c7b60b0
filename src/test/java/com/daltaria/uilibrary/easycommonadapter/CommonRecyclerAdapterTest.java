/*
 * Tests CommonRecyclerAdapter by binding it to a RecyclerView that is measured and laid out by
 * hand, and BaseAdapterHelper.formatTime against a fixed time for now. The adapter subclass writes
 * each item plus its position into the row and gives the item "two" a second layout. Laying the
 * list out at 400x800 creates all three rows as children. The data checks then show that the
 * adapter keeps its own copy of any list handed to it.
 */
package com.daltaria.uilibrary.easycommonadapter;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonRecyclerAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void bindsEachRowWithItsItemAndLayoutAndReportsClicks() {
        List<String> data = new ArrayList<>(Arrays.asList("one", "two", "three"));
        CommonRecyclerAdapter<String> adapter = new CommonRecyclerAdapter<String>(activity,
                android.R.layout.simple_list_item_1, data) {
            @Override
            public void onUpdate(BaseAdapterHelper helper, String item, int position) {
                helper.setText(android.R.id.text1, item + position);
            }

            @Override
            public int getLayoutResId(String item, int position) {
                // The layout id returned here also serves as the view type, which is why row 1
                // reports simple_list_item_2 below.
                return "two".equals(item) ? android.R.layout.simple_list_item_2 : super.getLayoutResId(item, position);
            }
        };
        final int[] clicked = {-1};
        adapter.setOnItemClickListener((holder, view, position) -> clicked[0] = position);

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, 400, 800);
        activity.setContentView(root);
        list.setAdapter(adapter);
        // Measuring and laying out directly creates the row views without waiting for a frame.
        list.measure(400, 800);
        list.layout(0, 0, 400, 800);

        assertEquals(3, list.getChildCount());
        assertEquals("one0", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("three2", ((TextView) list.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());
        assertEquals(android.R.layout.simple_list_item_2, adapter.getItemViewType(1));
        // A click on the third row reaches the item click listener with position 2.
        list.getChildAt(2).performClick();
        assertEquals(2, clicked[0]);

        // The adapter holds its own copy: a caller that adds to its list and also calls add
        // (as the chat screen does) shows the item once, and its list is not changed by the adapter.
        data.add("four");
        adapter.add("four");
        // "four" was added to both the caller's list and the adapter, yet the count is 4 rather
        // than 5, so the constructor copied the list.
        assertEquals(4, adapter.getItemCount());
        adapter.remove("one");
        // Removing "one" from the adapter leaves the caller's list untouched.
        assertEquals(Arrays.asList("one", "two", "three", "four"), data);
        data.add("five");
        adapter.replaceAll(data);
        assertEquals(data, adapter.getData());
        // replaceAll copies the list it is given: the contents match, but the adapter does not
        // hold the caller's instance.
        assertNotSame(data, adapter.getData());
        adapter.replaceAll(Arrays.asList("x"));
        // Arrays.asList gives a fixed-size list that would throw on add, so this add working shows
        // replaceAll copies into a list that can grow.
        adapter.add("y");
        assertEquals(Arrays.asList("x", "y"), adapter.getData());
    }

    @Test
    public void timeIsShownRelativeToNow() throws Exception {
        // Now is noon, both sides use the same default time zone, and each line below steps
        // further back in time. Thirty seconds ago reads "刚刚" and five minutes ago reads "5分钟前".
        // Earlier the same day shows HH:mm, the day before shows MM-dd HH:mm, and an earlier year
        // shows the full date without seconds. The final line shows that text which cannot be
        // parsed is returned as it is.
        long now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2019-05-10 12:00:00").getTime();
        assertEquals("刚刚", BaseAdapterHelper.formatTime("2019-05-10 11:59:30", now));
        assertEquals("5分钟前", BaseAdapterHelper.formatTime("2019-05-10 11:55:00", now));
        assertEquals("08:30", BaseAdapterHelper.formatTime("2019-05-10 08:30:00", now));
        assertEquals("05-09 08:30", BaseAdapterHelper.formatTime("2019-05-09 08:30:00", now));
        assertEquals("2018-12-31 23:00", BaseAdapterHelper.formatTime("2018-12-31 23:00:00", now));
        assertEquals("昨天", BaseAdapterHelper.formatTime("昨天", now));
    }
}
