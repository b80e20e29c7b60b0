/*
 * Builds square thumbnail cells for a GridView from a list of URL strings. The URLs come either
 * from semicolon-separated image and video strings or from a list passed in ready-made. On its
 * first call, getView sizes the cells from the screen width, the grid's left margin, its column
 * count and its horizontal spacing, and then reuses that one LayoutParams for every cell. Each
 * cell loads its URL through LoadingImgUtil, or shows a placeholder when the URL is empty. A
 * second icon is shown only for URLs containing "youku".
 */
package com.daltaria.exue_parent.ui.nearbyedu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.xiaoxin.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class NearbyEduVideoPhotoAdapter extends BaseAdapter {
    private Context context;

    private int width = 0;
    private int imgWidth = 0;
    private RelativeLayout.LayoutParams lp;

    private ArrayList<String> strings = new ArrayList<>();

    /**
     * When true, getView loads images only for positions 0 to 3.
     */
    private boolean flag=false;

    public NearbyEduVideoPhotoAdapter(Context context, String imgUrl, String videoUrl) {
        this.context = context;
        width = DisplayUtils.getScreenWidth();
        // Image URLs are added before video URLs, so positions follow that order. Split keeps
        // empty middle parts: "a.jpg;;b.jpg" gives three entries, and the second is shown as the
        // placeholder.
        if (!TextUtils.isEmpty(imgUrl)){
            String[] images = imgUrl.split(";");
            for (String string:images){
                strings.add(string);
            }
        }
        if (!TextUtils.isEmpty(videoUrl)){
            for (String string:videoUrl.split(";")){
                strings.add(string);
            }
        }

    }

    public NearbyEduVideoPhotoAdapter(Context context,ArrayList<String> list,boolean flag) {
        this.context = context;
        this.flag=flag;
        // The caller's list is kept by reference, so later changes to that list change what this
        // adapter shows.
        strings=list;
        width = DisplayUtils.getScreenWidth();
    }

    @Override
    public int getCount() {
        return strings.size();
    }

    @Override
    public String getItem(int position) {
        return strings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.layout_nearbyedu_videophoto_item, null);
            holder.image = convertView.findViewById(R.id.image);
            holder.type= (ImageView) convertView.findViewById(R.id.type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Computed on the first getView call and cached for all cells. The parent must be a
        // GridView laid out with LinearLayout.LayoutParams, or the casts throw. Example: width
        // 1080, margin 30, spacing 10 and 4 columns give (1080 - 60 - 30) / 4 = 247 after integer
        // division.
        if (imgWidth == 0) {
            GridView gv = (GridView) parent;
            int margin = ((LinearLayout.LayoutParams) gv.getLayoutParams()).leftMargin;
            imgWidth = (width
                    - margin * 2
                    - getHorizontalSpacing(gv) * (gv.getNumColumns() - 1)) / gv.getNumColumns();
            lp = new RelativeLayout.LayoutParams(imgWidth, imgWidth);

            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        holder.image.setLayoutParams(lp);
        // In flag mode, position 0 and positions 1 to 3 load their URL or the placeholder, and
        // positions from 4 upward skip image setting.
        if (flag){
            if (position==0){
                if (TextUtils.isEmpty(getItem(0))){
                    holder.image.setImageResource(R.mipmap.falseimg);
                }else{
                    LoadingImgUtil.loadimg(getItem(0),holder.image,false);
                }
            }else if (position==0|| position>= 4){


            }else{
                String url=getItem(position);
                if (TextUtils.isEmpty(url)){
                    holder.image.setImageResource(R.mipmap.falseimg);
                }else{
                    LoadingImgUtil.loadimg(url,holder.image,false);


                }
            }
        }else{
            String url=getItem(position);
            if (TextUtils.isEmpty(url)){
                holder.image.setImageResource(R.mipmap.falseimg);
            }else{
                LoadingImgUtil.loadimg(url,holder.image,false);


            }
        }



        // Set on every bind, in both branches, so a recycled cell's icon visibility always matches
        // its current URL.
        if (getItem(position).contains("youku")) {
            holder.type.setVisibility(View.VISIBLE);
        }else{
            holder.type.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView image,type;
    }

    /**
     * Reads GridView's private mHorizontalSpacing field by reflection. If any of the caught
     * exceptions occurs, the result stays 0 and the width calculation ignores spacing.
     */
    private int getHorizontalSpacing(GridView gv) {
        int mHorizontalSpacing = 0;
        Class<?> clazz;
        try {
            clazz = Class.forName("android.widget.GridView");
            Field field = clazz.getDeclaredField("mHorizontalSpacing");
            field.setAccessible(true);
            mHorizontalSpacing = (int) field.get(gv);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return mHorizontalSpacing;
    }

}
