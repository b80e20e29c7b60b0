/*
 * Lists ClazzMem members in swipe-menu rows showing name, relationship and avatar. Pressing a
 * row's delete action closes its swipe menu and posts the member on RxBus under the gag-cancel
 * event name, so the subscriber performs the actual change. The list is kept as the reference
 * passed in and is read directly for the count and for binding.
 */
package com.tencent.qcloud.chat.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.im.R;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.tencent.qcloud.model.ClazzMem;

import java.util.List;

public class GagMemsAdapter extends RecyclerView.Adapter<GagMemsAdapter.GagMemsViewHolder> {

    private List<ClazzMem> list;
    public GagMemsAdapter(List<ClazzMem> list) {
        this.list = list;
    }

    @Override
    public GagMemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new GagMemsViewHolder(layoutInflater.inflate(R.layout.layout_gag_mems_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GagMemsViewHolder holder, int position) {
        showFriendItem(holder, list.get(position));
    }

    /**
     * An empty pic shows the default head instead of loading anything. The image is always set in
     * one branch or the other, so a recycled row never keeps the previous member's avatar.
     */
    private void showFriendItem(GagMemsViewHolder holder, ClazzMem item) {
        holder.username.setText(item.username);
        holder.type.setText(item.relationship);
        if (StringUtils.isEmpty(item.pic)){
            LoadingImgUtil.clearView(holder.header);
            holder.header.setImageResource(R.mipmap.common_default_head);
        } else {
            LoadingImgUtil.loadimg(item.pic,holder.header,true);
        }
        // The row root is cast to SwipeMenuLayout, so the item layout's root must be that class.
        // The menu is closed before the event is posted.
        RxUtils.click(holder.delete, avoid -> {
            ((SwipeMenuLayout) holder.itemView).quickClose();
            Event event = new Event("GagMemsActivity_action_gag_cancel", item);
            RxBus.getDefault().post(event);
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    static class GagMemsViewHolder extends RecyclerView.ViewHolder {

        RectImageView header;
        TextView username;
        TextView type;
        TextView delete;
        RelativeLayout rl_item;
        public GagMemsViewHolder(View itemView) {
            super(itemView);

            // The layout ids differ from the field names: icon feeds header, and name feeds
            // username.
            header = (RectImageView) itemView.findViewById(R.id.icon);
            username = (TextView) itemView.findViewById(R.id.name);
            type = (TextView) itemView.findViewById(R.id.type);
            delete = (TextView) itemView.findViewById(R.id.delete);

            rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_item);
        }
    }
}
