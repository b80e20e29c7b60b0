/*
 * Backs the sort popup ListView, showing one Condition's conditionName per row. The row at
 * selectPosition is drawn in the selected state. The list and the index are held as given, and
 * changes show only after the host calls notifyDataSetChanged.
 */
package com.daltaria.exue_parent.ui.nearbyedu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltaria.exue_parent.model.Condition;
import com.daltaria.xiaoxin.R;

import java.util.ArrayList;

/**
 * Sort conditions for the sort popup, one conditionName per row; selectPosition is the highlighted
 * row.
 */
public class NearbyEduPopupListViewSortAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Condition> data;
    /**
     * Starts at -1, which matches no row, so nothing is selected at first.
     */
    private int selectPosition = -1;

    public NearbyEduPopupListViewSortAdapter(Context context, ArrayList<Condition> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem and getView are never asked for a position.
        return data == null ? 0 : data.size();
    }

    @Override
    public Condition getItem(int position) {
        // Returns the Condition itself, typed, so callers need no cast.
        return data.get(position);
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
            convertView.setTag(tv);
        } else {
            tv = (TextView) convertView.getTag();
        }
        tv.setText(data.get(position).conditionName);
        // The selected state is set on every call, so a recycled row drops a highlight from its
        // earlier position.
        tv.setSelected(selectPosition == position);
        return convertView;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Stores the index only. The highlight moves once the list redraws.
        this.selectPosition = selectPosition;
    }
}
