/*
 * Feeds a ListView popup from an array of Courses, one layout_popup_listview_item row per element
 * showing its name. The caller sets a single selected index; that row gets the white_bg background
 * and a selected text view, and every other row is transparent. Rows are reused through the
 * ViewHolder stored as the view's tag.
 */
package com.daltaria.exue_parent.ui.nearbyedu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltaria.exue_parent.model.Courses;
import com.daltaria.xiaoxin.R;

public class NearbyEduPopupListViewSubjectAdapter extends BaseAdapter {
   private Context context;
   private Courses[] data;
   /**
    * -1 means no row is selected, since no position can equal it.
    */
   private int selectPosition = -1;
   /**
    * 0 gives each newly inflated row's relative layout the transparent selector background; any
    * other value leaves the layout's own background.
    */
   private int direction = 0;

   public NearbyEduPopupListViewSubjectAdapter(Context context, Courses[] data,int direction)
   {
      this.context = context;
      this.data = data;
      this.direction = direction;
   }

   @Override
   public int getCount() {
      return data==null ? 0 : data.length;
   }

   @Override
   public Courses getItem(int position) {
      return data[position];
   }

   @Override
   public long getItemId(int position) {
      // Every row reports id 0.
      return 0;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      if (convertView == null) {
         holder = new ViewHolder();
         convertView = View.inflate(context, R.layout.layout_popup_listview_item,null);
         holder.tv = (TextView) convertView.findViewById(R.id.city);
         holder.line = convertView.findViewById(R.id.line);
         holder.relative = (RelativeLayout) convertView.findViewById(R.id.relative);
         // Checked only when a row is inflated, so the background is applied once per view;
         // direction itself is fixed by the constructor.
         if (direction == 0)
         {
            holder.relative.setBackgroundResource(R.drawable.item_selector_color_transparent);
         }
         convertView.setTag(holder);
      } else {
            holder = (ViewHolder) convertView.getTag();
      }
      holder.tv.setText(data[position].name);
      // Both branches set the background and the selected state, so a reused row never keeps
      // another row's highlight.
      if (selectPosition == position)
      {
         holder.tv.setSelected(true);
         convertView.setBackgroundResource(R.mipmap.white_bg);
      } else {
         holder.tv.setSelected(false);
         convertView.setBackgroundResource(R.color.transparent);
      }
      return convertView;
   }

   /**
    * Does not refresh the list; the caller must call notifyDataSetChanged afterwards to redraw the
    * highlight.
    */
   public void setSelectPosition(int selectPosition)
   {
      this.selectPosition = selectPosition;
   }

   public int getSelectPosition()
   {
      return selectPosition;
   }

   /**
    * Also leaves the list as drawn until the caller notifies the adapter; a null array gives a
    * count of 0.
    */
   public void setData(Courses[] data)
   {
      this.data = data;
   }

   class ViewHolder {
      TextView tv;
      View line;
      RelativeLayout relative;
   }
}
