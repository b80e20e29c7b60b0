/*
 * Binds a friend-picker list in which position 0 is always a header row and every later position
 * is a friend row. The list is taken as given: index 0 must hold a MsgHeaderData and the rest
 * FriendProfile objects, or the casts in onBindViewHolder fail. Tapping a friend row does not
 * change the list; it posts a "selectFriend" event with that profile on the RxBus for whoever
 * listens.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.adapter;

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
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;
import com.tencent.qcloud.model.FriendProfile;
import com.tencent.qcloud.model.MsgHeaderData;

import java.util.List;

public class ChooseFriendAdapater extends RecyclerView.Adapter<ChooseFriendAdapater.ChooseFriendViewHolder> {
    private List<Object> list;
    public static final int HEADER = 0;
    public static final int MSGITEM = 1;

    /**
     * The adapter keeps the caller's list without copying it, so later changes to that list show
     * up after the adapter is notified.
     */
    public ChooseFriendAdapater(List<Object> list) {
        this.list = list;
    }

    @Override
    public ChooseFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            return new ChooseFriendAdapater.ChooseFriendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msg_search, parent, false));
        } else {
            return new ChooseFriendAdapater.ChooseFriendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_choose_contact_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ChooseFriendViewHolder holder, int position) {
        if (position == 0) {
            // Both this check and getItemViewType test position 0, so the header layout and header
            // binding always go together.
            showHeader(holder, (MsgHeaderData) list.get(position));
        } else {
            showFriendItem(holder, (FriendProfile) list.get(position));
        }
    }

    private void showFriendItem(ChooseFriendViewHolder holder, FriendProfile friendProfile) {
        holder.username.setText(friendProfile.getName());
        // With no avatar URL the image view is cleared through LoadingImgUtil before the default
        // head is set, since the holder may be recycled from another friend's row.
        if (StringUtils.isEmpty(friendProfile.getAvatarUrl())) {
            LoadingImgUtil.clearView(holder.header);
            holder.header.setImageResource(R.mipmap.common_default_head);
        } else {
            LoadingImgUtil.loadimg(friendProfile.getAvatarUrl(), holder.header, true);
        }
        RxUtils.click(holder.rlItem,o->{
            // Each bind wires the click again for the profile now shown, so a recycled row posts
            // its current friend.
            Event event = new Event("selectFriend",friendProfile);
            RxBus.getDefault().post(event);
        });
    }

    private void showHeader(ChooseFriendViewHolder holder, MsgHeaderData msgHeaderData) {
        RxUtils.click(holder.rl_search,o->{

        });
    }
    @Override
    public int getItemCount() {
        // An empty list gives zero rows, with no header either.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEADER : MSGITEM;
    }

    static class ChooseFriendViewHolder extends RecyclerView.ViewHolder {
        View rl_search;
        RectImageView header;
        TextView username;
        RelativeLayout rlItem;


        /**
         * Looks up all four views for either layout; a view missing from the inflated layout is
         * null, and only the ones that layout's bind method uses are touched.
         */
        public ChooseFriendViewHolder(View itemView) {
            super(itemView);
            rl_search = itemView.findViewById(R.id.rl_search);
            header = (RectImageView) itemView.findViewById(R.id.header);
            username = (TextView) itemView.findViewById(R.id.username);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);
        }
    }

}
