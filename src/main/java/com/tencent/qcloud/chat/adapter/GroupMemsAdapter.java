/*
 * Shows group members as a RecyclerView list of rows with avatar, username and relationship, and
 * opens a member's user detail page when a row is tapped. The list is typed as Object, but each
 * entry is cast to ClazzMem when bound. A divider is drawn only between neighbouring members whose
 * firstChar matches, so members sharing a letter read as one block when the list is ordered by
 * that letter.
 */
package com.tencent.qcloud.chat.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.im.R;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.tencent.qcloud.model.ClazzMem;
import com.tencent.qcloud.utils.ImService;

import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class GroupMemsAdapter extends RecyclerView.Adapter<GroupMemsAdapter.GroupMemsViewHolder>{

    private List<Object> list;

    public GroupMemsAdapter(List<Object> list) {
        this.list = list;
    }

    @Override
    public GroupMemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupMemsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_group_mems_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupMemsViewHolder holder, int position) {
        // Any entry that is not a ClazzMem throws ClassCastException here.
        showFriendItem(holder, (ClazzMem) list.get(position), position);
    }

    private void showFriendItem(final GroupMemsViewHolder holder, final ClazzMem item, int position) {
        // The last row has no successor to compare with, so its divider is always hidden.
        if (position == getItemCount() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            ClazzMem nextClazzMem = (ClazzMem) list.get(position + 1);
            // Example: firstChar values A, A, B give a visible divider at position 0 and hidden
            // ones at 1 and 2; firstChar must not be null, since equals is called on it.
            if (item.firstChar.equals(nextClazzMem.firstChar)){
                holder.line.setVisibility(View.VISIBLE);
            } else{
                holder.line.setVisibility(View.GONE);
            }
        }
        holder.username.setText(item.username);
        holder.role.setText(item.relationship);
        if(StringUtils.isEmpty(item.pic)) {
            // Without a picture, the holder is cleared through LoadingImgUtil before the default
            // head is set, so a recycled row does not keep the previous member's picture.
            LoadingImgUtil.clearView(holder.header);
            holder.header.setImageResource(R.mipmap.common_default_head);
        } else {
            LoadingImgUtil.loadimg(item.pic, holder.header, true);
        }
        RxUtils.click(holder.itemView, new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The cast requires the row to live in an Activity context.
                ImService.gotoUserDetailByImId((Activity) holder.itemView.getContext(), item.pId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class GroupMemsViewHolder extends RecyclerView.ViewHolder {

        RectImageView header;
        TextView username, role;
        View line;

        /**
         * Looks up the child views once per inflated row, so every later bind reuses them.
         */
        public GroupMemsViewHolder(View itemView) {
            super(itemView);
            header = (RectImageView) itemView.findViewById(R.id.header);
            username = (TextView) itemView.findViewById(R.id.username);
            role = (TextView) itemView.findViewById(R.id.role);
            line  = itemView.findViewById(R.id.line);
        }

    }
}
