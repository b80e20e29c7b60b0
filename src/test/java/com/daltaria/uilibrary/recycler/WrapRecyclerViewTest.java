/*
 * Robolectric tests of how BaseWrapRecyclerView and WrapRecyclerView wrap a CommonRecyclerAdapter.
 * In each test, the adapter returned by getAdapter adds extra slots around the inner rows. It
 * binds inner rows at positions shifted by those slots, and it passes inner change notices on at
 * the shifted positions. A small adapter factory and a bind helper serve both tests, and each test
 * builds its own list.
 */
package com.daltaria.uilibrary.recycler;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WrapRecyclerViewTest {

    /**
     * JUnit builds a fresh test instance for each test method, so every test gets its own set-up
     * activity to inflate views in.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The items are copied into a mutable ArrayList. onUpdate writes "position:item", so a bound
     * row's text shows which inner position the wrapper passed down.
     */
    private CommonRecyclerAdapter<String> adapter(String... items) {
        return new CommonRecyclerAdapter<String>(activity, android.R.layout.simple_list_item_1,
                new ArrayList<>(Arrays.asList(items))) {
            @Override
            public void onUpdate(BaseAdapterHelper helper, String item, int position) {
                helper.setText(android.R.id.text1, position + ":" + item);
            }
        };
    }

    /**
     * Creates and binds a holder through the wrapping adapter at an outer position, then reads
     * text1 back. Only works for positions that map to inner rows.
     */
    private static String bound(RecyclerView list, int position) {
        RecyclerView.Adapter wrap = list.getAdapter();
        RecyclerView.ViewHolder holder = wrap.createViewHolder(list, wrap.getItemViewType(position));
        wrap.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void baseWrapListHasRefreshSlotThenHeadersThenRowsThenFooter() {
        BaseWrapRecyclerView list = new BaseWrapRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        View header = new FrameLayout(activity);
        list.addHeaderView(header);
        list.setAdapter(adapter("a", "b", "c"));
        RecyclerView.Adapter wrap = list.getAdapter();

        // 6 = 1 slot before the header + 1 header + 3 rows + 1 footer slot, in the order the test
        // name gives.
        assertEquals(6, wrap.getItemCount());
        // Outer position 1 is the header, so the created holder wraps the very view that was
        // added.
        assertSame(header, wrap.createViewHolder(list, wrap.getItemViewType(1)).itemView);
        // Outer 2 is inner 0 ("0:a") and outer 4 is inner 2 ("2:c"), an offset of two slots.
        assertEquals("0:a", bound(list, 2));
        assertEquals("2:c", bound(list, 4));
        // The view type of an inner row is the layout id that was handed to the adapter.
        assertEquals(android.R.layout.simple_list_item_1, wrap.getItemViewType(4));

        // Turning loading-more off drops the footer slot from the count, 6 to 5.
        list.setLoadingMoreEnabled(false);
        assertEquals(5, wrap.getItemCount());
    }

    @Test
    public void wrapListPutsRowsAfterHeadersAndMovesChanges() {
        WrapRecyclerView list = new WrapRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addHeaderView(new FrameLayout(activity));
        list.addHeaderView(new FrameLayout(activity));
        CommonRecyclerAdapter<String> adapter = adapter("a", "b");
        list.setAdapter(adapter);
        final List<Integer> changed = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changed.add(positionStart);
            }
        });

        // Here the count is only 2 headers + 2 rows, with no slot before the headers and none
        // after.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("1:b", bound(list, 3));
        // An inner change at position 1 must reach outer observers at 1 + 2 headers = 3.
        adapter.notifyItemChanged(1);
        assertEquals(Arrays.asList(3), changed);
    }
}
