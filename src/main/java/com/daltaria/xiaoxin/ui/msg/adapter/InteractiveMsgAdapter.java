/*
 * Turns a list of SystemMsg.ListBean items into RecyclerView rows for interaction notices,
 * choosing each row's label, icon, title text and click action string from its messageType.
 * getItemViewType marks a trailing item with an empty id as a placeholder row. onCreateViewHolder
 * inflates that row from the null_message layout, and onBindViewHolder leaves it unbound. Every
 * other row is filled by showSystemMsgItem, and tapping it posts an Event carrying the action
 * string and the item on the RxBus. The adapter keeps the list given to its constructor, and
 * setAllList refills that same list in place before asking the view to redraw.
 */
package com.daltaria.xiaoxin.ui.msg.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.msg.model.SystemMsg;

import java.util.List;

public class InteractiveMsgAdapter extends RecyclerView.Adapter<InteractiveMsgAdapter.InteractiveMsgViewHolder> {

    /**
     * View type for the placeholder row; it must differ from COMMON because onCreateViewHolder and
     * onBindViewHolder branch on it.
     */
    private final int NODATA = 0;

    private final int COMMON = 1;

    /**
     * Same list object the caller passed in, so setAllList's clear and addAll are visible through
     * the caller's reference too.
     */
    private List<SystemMsg.ListBean> list;

    public InteractiveMsgAdapter(List<SystemMsg.ListBean> list) {
        this.list = list;
    }

    @Override
    public InteractiveMsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == NODATA) {
            // The placeholder layout may lack the row's views, so the holder's lookups can yield
            // null; that is why onBindViewHolder skips this type and the holder null-checks
            // content.
            return new InteractiveMsgViewHolder(inflater.inflate(R.layout.null_message, parent, false));
        } else {
            return new InteractiveMsgViewHolder(inflater.inflate(R.layout.activity_systemmsg_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(InteractiveMsgViewHolder holder, int position) {
        if (getItemViewType(position) != NODATA) {
            showSystemMsgItem(holder, list.get(position));
        }
    }

    /**
     * 显示系统消息
     */
    private void showSystemMsgItem(InteractiveMsgViewHolder holder, SystemMsg.ListBean item) {
        // Rows are recycled, so the icon, type, title and max lines are reset on every bind. When no
        // messageType branch matches, the row keeps this default icon.
        holder.time.setText(TimeUtils.formatTime(item.createTime));
        holder.icon.setImageResource(R.mipmap.icon_kongjian);
        holder.type.setText("");
        holder.title.setText("");
        holder.title.setMaxLines(Integer.MAX_VALUE);

        // An empty action means a tap posts nothing; the "29" branch and any messageType not
        // matched below leave it empty.
        String action = "";

        if ("24".equals(item.messageType)) {// 积分商城
            holder.type.setText("积分商城");
            holder.icon.setImageResource(R.mipmap.icon_ji_fen);
            // With replyName "A", giftName "B" and giftNumber "3" this gives "A赠送了您B×3，请注意查收!".
            holder.title.setText(String.format("%s赠送了您%s×%s，请注意查收!", item.replyName, item.giftName, item.giftNumber));
            action = "InteractiveMsgActivity.gotogiftactivity";
        }
        else if ("27".equals(item.messageType)) {// e直播评论
            holder.type.setText("e直播");
            holder.icon.setImageResource(R.mipmap.icon_live);
            holder.title.setText(String.format("%s回复了你的评论:", item.replyName));
            action = "InteractiveMsgActivity.eliveactivity";
        } else if ("16".equals(item.messageType)) {// 空中课堂
            holder.type.setText("空中课堂");
            holder.icon.setImageResource(R.mipmap.icon_kong);
            holder.title.setText(String.format("%s回复了你的评论:", item.replyName));
            action = "InteractiveMsgActivity.heavencourseactivity";
        } else if ("18".equals(item.messageType)) {// 空间点赞
            holder.type.setText("空间动态");
            holder.icon.setImageResource(R.mipmap.icon_kongjian);
            holder.title.setText(String.format("%s给您点赞！", item.replyName));
            action = "InteractiveMsgActivity.gotodynamicbodyactivity";
        } else if ("19".equals(item.messageType)) {// 空间评论
            holder.type.setText("空间动态");
            holder.icon.setImageResource(R.mipmap.icon_kongjian);
            holder.title.setText(String.format("%s评论了你的动态:", item.replyName));
            action = "InteractiveMsgActivity.gotodynamicbodyactivity";
        } else if ("20".equals(item.messageType)) {// 空间礼物
            holder.type.setText("空间动态");
            holder.icon.setImageResource(R.mipmap.icon_kongjian);
            holder.title.setText(String.format("%s赠送了您【%s×%s】", item.replyName, item.giftName, item.giftNumber));
            action = "InteractiveMsgActivity.gotomygiftdetail";
        } else if ("29".equals(item.messageType)) {// 关注周边教育
            holder.type.setText("周边教育");
            holder.icon.setImageResource(R.mipmap.icon_zhoubian);
            holder.title.setText(String.format("%s关注了您的周边教育", item.replyName));
        } else if ("25".equals(item.messageType)) {
            holder.type.setText("积分商城");
            holder.icon.setImageResource(R.mipmap.icon_ji_fen);
            holder.title.setText("您的商品已经发货");
            action = "InteractiveMsgActivity.gotoorderdetailactivity";
        } else if ("21".equals(item.messageType)) {
            holder.type.setText("空间动态");
            holder.icon.setImageResource(R.mipmap.icon_kongjian);
            holder.title.setText(String.format("%s回复了你的评论:", item.replyName));
            action = "InteractiveMsgActivity.gotodynamicbodyactivity";
        } else if ("38".equals(item.messageType)) {// 动态跟帖
            holder.type.setText("空间动态");
            holder.icon.setImageResource(R.mipmap.icon_kongjian);
            holder.title.setText(String.format("%s回复了你的评论:", item.replyName));
            action = "InteractiveMsgActivity.gotodynamicbodyactivity";
        }
        // Hiding the view when content is empty stops a recycled row from showing the previous
        // item's text.
        if (!StringUtils.isEmpty(item.content)) {
            holder.content.setMText(item.content);
            holder.content.setVisibility(View.VISIBLE);
        } else {
            holder.content.setVisibility(View.GONE);
        }
        // The lambda below can only capture an effectively final local, so the reassigned action
        // is copied first.
        String finalAction = action;
        // The empty check runs at tap time against the action captured for this bind.
        RxUtils.click(holder.itemView, aVoid -> {
            if (!finalAction.isEmpty()) {
                Event event = new Event(finalAction);
                // Subscribers get the bound ListBean itself as event.object to open the matching
                // screen.
                event.object = item;
                RxBus.getDefault().post(event);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be a placeholder. With three items whose last id is empty,
        // positions 0 and 1 are COMMON and 2 is NODATA. An empty id at any earlier position still
        // binds as a normal row.
        return position == getItemCount() - 1 && StringUtils.isEmpty(list.get(position).id) ? NODATA : COMMON;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setAllList(List<SystemMsg.ListBean> listBean) {
        // When list is null nothing is copied, but the view is still told to refresh.
        if (list != null) {
            list.clear();
            list.addAll(listBean);
        }
        notifyDataSetChanged();
    }

    static class InteractiveMsgViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        ImageView icon;
        TextView title;
        MTextView content;
        TextView type;

        public InteractiveMsgViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            content = (MTextView) itemView.findViewById(R.id.tv_content);
            // content can be null when the holder wraps the null_message layout.
            if (content != null) {
                content.setLineSpacingDP(10.0f);
            }
            type = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
