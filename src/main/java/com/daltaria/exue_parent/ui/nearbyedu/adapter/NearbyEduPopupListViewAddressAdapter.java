/*
 * Backs the district popup ListView: row 0 is a fixed whole-city entry, and the remaining rows
 * show each City's arename. The selected index is stored here and applied while rows are drawn,
 * which gives the chosen row a selected state and a background image. setData and
 * setSelectPosition only store values. The host must call notifyDataSetChanged for the list to
 * redraw.
 */
package com.daltaria.exue_parent.ui.nearbyedu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltaria.commonlibrary.model.City;
import com.daltaria.xiaoxin.R;

import java.util.List;

/**
 * District list for the address popup: row 0 is the whole city, row i > 0 shows data.get(i - 1);
 * selectPosition -1 means no row is highlighted.
 */
public class NearbyEduPopupListViewAddressAdapter extends BaseAdapter {
    private Context context;
    private List<City> data;
    /**
     * Counted in adapter positions, so 0 is the whole-city row and City i is at i + 1.
     */
    private int selectPosition = -1;

    public NearbyEduPopupListViewAddressAdapter(Context context, List<City> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // Always one more than the list size, so a null or empty list still shows the whole-city
        // row. For example, 5 districts give 6 rows.
        return (data == null ? 0 : data.size()) + 1;
    }

    @Override
    public Object getItem(int position) {
        // Row 0 has no City and yields null. Row 3 maps to data.get(2).
        return position == 0 ? null : data.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_popup_listview_item, null);
            tv = (TextView) convertView.findViewById(R.id.city);
            // The TextView is cached in the tag, so recycled rows skip findViewById.
            convertView.setTag(tv);
        } else {
            tv = (TextView) convertView.getTag();
        }
        // The whole-city label for row 0. Otherwise the arename of the City one position earlier.
        tv.setText(position == 0 ? "全城" : data.get(position - 1).arename);
        // Both branches set the selected state and the background, because a recycled row may
        // still carry the highlight of the row it showed before.
        if (selectPosition == position) {
            tv.setSelected(true);
            convertView.setBackgroundResource(R.mipmap.white_bg);
        } else {
            tv.setSelected(false);
            convertView.setBackgroundResource(R.color.transparent);
        }
        return convertView;
    }

    public void setData(List<City> data) {
        // Swaps the list reference without notifying the list, and leaves selectPosition as it is,
        // even if that index is now past the end.
        this.data = data;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Expects an adapter position, including the whole-city row. Passing -1 clears the
        // highlight on the next redraw.
        this.selectPosition = selectPosition;
    }
}
