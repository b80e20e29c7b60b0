/*
 * Renders NearByOrangenationData records into layout_nearbyedu_teachcer_item rows. Each row shows
 * an image, name, verified badge, formatted distance, teacher and review counts, and optional
 * favorable and characteristic tags. Every row uses the same holder type. Taps are reported with
 * the row position to an optional OrganizationItemClickListener. The list is held by reference, so
 * callers change it and then notify the adapter.
 */
package com.daltaria.exue_parent.ui.nearbyedu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.exue_parent.model.NearByOrangenationData;
import com.daltaria.xiaoxin.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

public class NearbyEduOrganizationAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private static final int NORMAL = 1;
    private static final int RECOMMENT = 2;
    private static final int NODATA = 0 ;
    private Map<String, Object> map;
    /**
     * May be null; getItemCount then returns 0, so onBindViewHolder never reads it.
     */
    private ArrayList<NearByOrangenationData> list;

    public NearbyEduOrganizationAdapter(Context mContext, ArrayList<NearByOrangenationData> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflating with a null parent means the item root's layout params are not resolved
        // against the RecyclerView.
        View view = View.inflate(mContext, R.layout.layout_nearbyedu_teachcer_item, null);
        return new OrganizationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            OrganizationViewHolder viewHolder = (OrganizationViewHolder) holder;
                NearByOrangenationData nearByOrangenationData = list.get(position);
                // Type 0 rows never show the section header. A type 1 row shows it only when it
                // starts a run of type 1 rows; position == 0 is checked first so index -1 is never
                // read. Any other case hides it, so a recycled holder does not keep an old header.
                if (nearByOrangenationData.type == 0) {
                    viewHolder.rl_title.setVisibility(View.GONE);
                } else if (nearByOrangenationData.type == 1 && (position == 0 || list.get(position).type != list.get(position - 1).type)) {
                    viewHolder.rl_title.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.rl_title.setVisibility(View.GONE);
                }

            // A null or empty pic shows default_head; setting it explicitly also replaces an image
            // left behind in a recycled holder.
            String url = nearByOrangenationData.pic;
            if (!TextUtils.isEmpty(url)) {
                LoadingImgUtil.loadimg(url, viewHolder.image, false);
            } else {
                viewHolder.image.setImageResource(R.mipmap.default_head);
            }

            String name = nearByOrangenationData.name;
            viewHolder.tv_name.setText(name);

            int isAuthentication = nearByOrangenationData.authentication;//1是认证
            // Only the value 1 shows the badge. INVISIBLE keeps the badge's space, so the row
            // layout stays the same whether or not the badge is shown.
            if (isAuthentication == 1) {
                viewHolder.iv_authentication.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_authentication.setVisibility(View.INVISIBLE);
            }
            // distance is turned into text with + "", so a null value becomes the string "null"
            // and, like an empty value, falls through to "0m".
            String distance;
            if (TextUtils.isEmpty(nearByOrangenationData.distance + ""))
            {
                distance = "0m";
            } else if ("null".equals(nearByOrangenationData.distance + ""))
            {
                distance = "0m";
            } else {
                // Values of 1000 or more are divided by 1000 and printed with one decimal: 1530
                // gives "1.5km" and 1000 gives "1.0km". Smaller values drop the fraction, so 450.7
                // gives "450m". DecimalFormat uses the default locale, so the decimal separator
                // may be a comma. Text that parseDouble cannot read throws NumberFormatException.
                double dis = Double.parseDouble(nearByOrangenationData.distance + "");
                String dis_str;
                if (dis >= 1000)
                {
                    dis = dis / 1000;
                    DecimalFormat df = new DecimalFormat("#.0");
                    dis_str = df.format(dis) + "km";
                } else {
                    dis_str = (int) dis + "m";
                }
                distance = dis_str;
            }
            viewHolder.tv_distance.setText(distance);


            int teacherCount = nearByOrangenationData.teacherCount;
            viewHolder.tv_count.setText(teacherCount + "位教师");

            int evaluateCount = nearByOrangenationData.evaluateCount;
            viewHolder.tv_evaluate.setText(evaluateCount + "位评价");


            String favorable = nearByOrangenationData.favorable;
            String teahcerFine = nearByOrangenationData.characteristic;
            // Each tag is hidden when empty and shown again when filled, so a recycled holder
            // never keeps an earlier row's tag.
            if (!TextUtils.isEmpty(favorable)) {
                viewHolder.tv_hui.setText(favorable);
                viewHolder.tv_hui.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_hui.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(teahcerFine)) {
                viewHolder.tv_te.setText(teahcerFine);
                viewHolder.tv_te.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_te.setVisibility(View.GONE);
            }

            // The listener is read at click time; the position reported is the one captured when
            // this row was bound.
            viewHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClickListener(v, position);
                    }
                }
            });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class OrganizationViewHolder extends RecyclerView.ViewHolder{
        View view ;
        View rl_title;
        ImageView image ;
        TextView tv_name;
        TextView tv_address;
        TextView tv_count;
        TextView tv_evaluate;
        TextView tv_distance;
        TextView tv_hui;
        TextView tv_te;
        ImageView iv_authentication;
        public OrganizationViewHolder(View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.main);
            rl_title = itemView.findViewById(R.id.rl_title);
            image = (ImageView) itemView.findViewById(R.id.image);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_count = (TextView) itemView.findViewById(R.id.tv_count);
            tv_evaluate = (TextView) itemView.findViewById(R.id.tv_evaluate);
            tv_distance = (TextView) itemView.findViewById(R.id.tv_distance);
            tv_hui = (TextView) itemView.findViewById(R.id.tv_hui);
            tv_te = (TextView) itemView.findViewById(R.id.tv_te);
            iv_authentication = (ImageView) itemView.findViewById(R.id.iv_authentication);
        }

    }

    class NoDataViewHolder extends RecyclerView.ViewHolder{

        public NoDataViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OrganizationItemClickListener
    {
        void onItemClickListener(View view ,int position);
    }

    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OrganizationItemClickListener itemClickListener;

    public void setOnOrganizationItemClickListener(OrganizationItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }
}
