/*
 * Adapts a list of past search strings for a ListView, adding one trailing row for the
 * clear-history label whenever the list is non-empty. Rows reuse the popup list item layout and
 * show their text in the city TextView. The list is held by reference, so the caller must call
 * notifyDataSetChanged after changing it.
 */
package com.daltaria.exue_parent.ui.nearbyedu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltaria.xiaoxin.R;

import java.util.List;

/**
 * Search history: one row per earlier search, and a last row that clears the history.
 */
public class NearbyEduHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<String> data;

    public NearbyEduHistoryAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero rows, so the clear row is hidden too. Otherwise n
        // entries give n + 1 rows; for example, 3 searches give 4 rows, with the clear row at
        // position 3.
        return data == null || data.isEmpty() ? 0 : data.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position data.size() is the clear row and returns null, so click handlers must check for
        // that before using the item.
        return position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The item layout is inflated only when no recycled row is offered. The TextView is
            // looked up again on every call, because no tag is cached.
            convertView = View.inflate(context, R.layout.layout_popup_listview_item, null);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.city);
        // Positions below data.size() show that search. The single extra position shows the fixed
        // clear-history label.
        tv.setText(position < data.size() ? data.get(position) : "清除搜索记录");
        return convertView;
    }
}
