/*
 * Feeds a contact RecyclerView from one untyped list. The first entry is a MsgHeaderData header.
 * It is followed either by a second MsgHeaderData that stands for the empty placeholder, or by
 * FriendProfile rows. getItemViewType picks the row kind from position and entry class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder routes each kind to its
 * own binding.
 */
package com.tencent.qcloud.chat.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.im.R;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.textview.BadgeView;
import com.daltaria.uilibrary.utils.UIUtils;
import com.tencent.qcloud.chat.activity.GroupListActivity;
import com.tencent.qcloud.chat.activity.NewFriendActivity;
import com.tencent.qcloud.model.FriendProfile;
import com.tencent.qcloud.model.MsgHeaderData;

import java.util.List;
import java.util.Locale;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {

    /**
     * Entry classes must match what getItemViewType assigns to each position, since getItem casts
     * without checking.
     */
    private List<Object> list;

    public ContactAdapter(List<Object> list) {
        this.list = list;
    }

    /**
     * Cached placeholder height in pixels, where 0 means not yet measured. Once it is positive, it
     * is reused on every later bind.
     */
    private int height = 0;
    /**
     * Parent kept from onCreateViewHolder so the placeholder can be sized against the
     * RecyclerView's current height.
     */
    private ViewGroup parent;

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == HEADER) {
            return new ContactViewHolder(layoutInflater.inflate(R.layout.layout_contact_header, parent, false));
        } else if (viewType == NODATA) {
            return new ContactViewHolder(layoutInflater.inflate(R.layout.layout_no_contact, parent, false));
        } else {
            return new ContactViewHolder(layoutInflater.inflate(R.layout.layout_choose_contact_item, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        int type = getItemViewType(position);

        if (type == HEADER) {
            MsgHeaderData header = getItem(position);
            showHeader(holder, header);
        } else if (type == NODATA) {
            // The placeholder fills the space below the header. With a parent 1200 px tall and a
            // first child 400 px tall, the height becomes 800 and is cached. With no child laid
            // out yet, MATCH_PARENT is used and nothing is cached, so measuring is tried again on
            // the next bind.
            if (height <= 0) {
                if (null != parent
                        && parent.getChildCount() > 0
                        && parent.getChildAt(0) != null) {
                    height = parent.getHeight() - parent.getChildAt(0).getHeight();
                    holder.itemView.getLayoutParams().height = height;
                } else {
                    holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            } else {
                holder.itemView.getLayoutParams().height = height;
            }
        } else {
            FriendProfile item = getItem(position);
            showFriendItem(holder, item, position);
        }
    }

    private void showFriendItem(ContactViewHolder holder, FriendProfile item, int position) {
        holder.username.setText(item.getName());
        if (StringUtils.isEmpty(item.getAvatarUrl())){
            LoadingImgUtil.clearView(holder.header);
            holder.header.setImageResource(R.mipmap.common_default_head);
        } else {
            LoadingImgUtil.loadimg(item.getAvatarUrl(),holder.header,true);
        }

        // Rows other than the last hide the count. The divider shows only when the next entry has
        // the same first letter, so lines separate names within one letter group.
        if (position != getItemCount() - 1) {
            holder.count.setVisibility(View.GONE);
            FriendProfile nextItem = getItem(position + 1);
            if (item.getFirstLetter().equals(nextItem.getFirstLetter())) {
                holder.line.setVisibility(View.VISIBLE);
            } else {
                holder.line.setVisibility(View.GONE);
            }
        } else {
            // The last row shows the total, which counts every entry except the header: a list of
            // 11 entries reads 10位联系人.
            holder.line.setVisibility(View.GONE);
            holder.count.setVisibility(View.VISIBLE);
            holder.count.setText(String.format(Locale.getDefault(), "%d位联系人", getItemCount() - 1));
        }

        RxUtils.click(holder.itemView, avoid -> {
            item.onClick(holder.itemView.getContext());
        });
    }

    private void showHeader(ContactViewHolder holder, MsgHeaderData item) {
        // Icons are swapped only when Global.loginType is not 2. A loginType of 0 also hides the
        // class-group row and its separator.
        if (Global.loginType != 2){
            holder.newFriend.setImageResource(R.mipmap.icon_msg_contact_newfriend_par);
            holder.classGroup.setImageResource(R.mipmap.icon_msg_contact_group_par);
        }

        if (Global.loginType == 0){
            holder.rl_class_group.setVisibility(View.GONE);
            holder.fl_line.setVisibility(View.GONE);
        }
        // Search opens no screen here; it posts an event with a null payload for the subscriber to
        // handle.
        RxUtils.click(holder.rl_search, avoid -> {
            Event event = new Event("com.tencent.qcloud.chat.activity.ContactActivity.action_search", null);
            RxBus.getDefault().post(event);
        });

        RxUtils.click(holder.rl_new_friend, avoid -> CommonTools.startActivity(holder.itemView.getContext(), NewFriendActivity.class));

        RxUtils.click(holder.rl_class_group, avoid -> {
            GroupListActivity.navToProfile(holder.itemView.getContext(), "Public");
        });

        UIUtils.setUnreadMsgCount(holder.new_friend_num,item.contactMsgCount);
    }

    /**
     * Unchecked cast to whatever type the caller assigns the result to. A mismatch surfaces as
     * ClassCastException at that assignment, not inside this method.
     */
    public <T> T getItem(int position) {
        return (T) list.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. Every position after 1, and position 1 when it holds
        // anything else, becomes a friend row.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            // a header entry in second place stands for the empty placeholder
            if (getItem(position) instanceof MsgHeaderData) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * getItemViewType returns these as the literals 0, 1 and 2, while the create and bind methods
     * compare against the names, so the values must stay in step.
     */
    public static final int HEADER = 0;
    public static final int MSGITEM = 1;
    public static final int NODATA = 2;

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * One holder type serves all three layouts. Every id is looked up whatever layout was
     * inflated, and binding touches only the views of its own row kind.
     */
    static class ContactViewHolder extends RecyclerView.ViewHolder {
        View rl_search;
        View rl_new_friend;
        View rl_class_group;
        View fl_line;
        ImageView newFriend;
        BadgeView new_friend_num;
        ImageView classGroup;

        RectImageView header;
        TextView username;
        TextView count;

        View line;

        public ContactViewHolder(View itemView) {
            super(itemView);

            rl_search = itemView.findViewById(R.id.rl_search);
            rl_new_friend = itemView.findViewById(R.id.rl_new_friend);
            rl_class_group = itemView.findViewById(R.id.rl_class_group);
            fl_line = itemView.findViewById(R.id.fl_line);
            line = itemView.findViewById(R.id.line);

            newFriend = (ImageView) itemView.findViewById(R.id.new_friend);
            classGroup = (ImageView) itemView.findViewById(R.id.class_group);
            new_friend_num = new BadgeView(itemView.getContext(), itemView.findViewById(R.id.new_friend_num));
            UIUtils.setBadgeStyle(new_friend_num);

            header = (RectImageView) itemView.findViewById(R.id.header);
            username = (TextView) itemView.findViewById(R.id.username);
            count = (TextView) itemView.findViewById(R.id.count);
        }
    }
}
