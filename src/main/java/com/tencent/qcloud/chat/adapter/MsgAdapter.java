package com.tencent.qcloud.chat.adapter;

import android.os.Bundle;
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
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.im.R;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.textview.BadgeView;
import com.daltaria.uilibrary.utils.UIUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.qcloud.chat.activity.SearchConversionActivity;
import com.tencent.qcloud.model.Conversation;
import com.tencent.qcloud.model.GroupInfo;
import com.tencent.qcloud.model.MsgHeaderData;

import java.util.HashMap;
import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.MsgViewHolder> {
    public static final int HEADER = 0;
    public static final int MSGITEM = 1;
    private List<Object> data;
    private HashMap<String,String> atMsgMap;
    private int loginType = Global.loginType;
    private UserPreference mUserPreference;

    public MsgAdapter(List<Object> data, HashMap<String,String> atMsgMap, UserPreference userPreference) {
        this.data = data;
        this.atMsgMap = atMsgMap;
        this.mUserPreference = userPreference;
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == HEADER ? new MsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msg_header, parent, false))
                : new MsgViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_msgconversation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MsgViewHolder holder, int position) {
        if (getItemViewType(position) == HEADER) {
            showHeaderMsg(holder, (MsgHeaderData)data.get(0));
        } else {
            showMsgConversationItem(holder, position, (Conversation) data.get(position));
        }
    }


    private void showMsgConversationItem(MsgViewHolder holder, int position, Conversation conversation) {
        holder.name.setText(conversation.getName());
        String atTips = "";
        if (GroupInfo.getInstance().isMsgNotReceive(conversation.getIdentify())) {
            if (conversation.getUnreadNum() > 0) {
                if (conversation.getUnreadNum() > 1) {
                    atTips = "[" + conversation.getUnreadNum() + "条]";
                }
                holder.redpoint.setVisibility(View.VISIBLE);
            } else {
                holder.redpoint.setVisibility(View.GONE);
            }
            holder.icon_msg_not_notify.setVisibility(View.VISIBLE);
        } else {
            holder.redpoint.setVisibility(View.GONE);
            holder.icon_msg_not_notify.setVisibility(View.GONE);
        }
        holder.message.setText(conversation.getLastMessageSummary(atTips,atMsgMap));
        holder.time.setText(TimeUtils.formatMsgTime(conversation.getLastMessageTime() * 1000L));
        if (StringUtils.isEmpty(conversation.getAvatar())) {
            holder.msg_icon.setImageResource(R.mipmap.common_default_head);
        } else if ("group".equals(conversation.getAvatar())) {
            holder.msg_icon.setImageResource(R.mipmap.clazzicon);
        } else {
            LoadingImgUtil.loadimg(conversation.getAvatar(),holder.msg_icon,true);
        }
        if (conversation.getType() == TIMConversationType.Group) {
            if (GroupInfo.getInstance().getMessageOpt(conversation.getIdentify()) == TIMGroupReceiveMessageOpt.ReceiveAndNotify) {
                UIUtils.setUnreadMsgCount(holder.unread_num,conversation.getUnreadNum());
            } else {
                UIUtils.setUnreadMsgCount(holder.unread_num,0L);
            }
        } else { //单聊，未读数按照消息接收等实现处理
            UIUtils.setUnreadMsgCount(holder.unread_num,conversation.getUnreadNum());
        }

        RxUtils.click(holder.content, o -> {
            Event event = new Event("com.tencent.qcloud.chat.fragment.MsgFragment.action_item_click", conversation);
            RxBus.getDefault().post(event);
            conversation.navToDetail(holder.itemView.getContext());
        });

        RxUtils.click(holder.delete, o -> {

            ((SwipeMenuLayout)holder.itemView).quickClose();
            Event event = new Event("MsgFragment_action_delete_conversation", conversation);
            RxBus.getDefault().post(event);

        });

    }

    private void showHeaderMsg(MsgViewHolder holder, MsgHeaderData data) {
        if (loginType == 0)
            holder.rl_notice.setVisibility(View.GONE);//家长显示公告
        holder.system_redpoint.setVisibility(data.systemMsgCount == 0 ? View.GONE : View.VISIBLE);
        holder.interactive_redpoint.setVisibility(data.interactiveMsgCount == 0 ? View.GONE : View.VISIBLE);
        holder.notice_redpoint.setVisibility(data.noticeMsgCount == 0 ? View.GONE : View.VISIBLE);
        try {
            RxUtils.click(holder.rl_search, o -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("identify", atMsgMap);
                CommonTools.startActivity(holder.itemView.getContext(), SearchConversionActivity.class, bundle);
            });
            RxUtils.click(holder.rl_system_msg, o -> {
                CommonTools.startActivity(holder.itemView.getContext(), Class.forName("com.daltaria.xiaoxin.ui.msg.activity.SystemMsgActivity"));
                data.systemMsgCount = 0;
                holder.system_redpoint.setVisibility(View.GONE);
            });
            RxUtils.click(holder.rl_interactive_msg, o -> {
                CommonTools.startActivity(holder.itemView.getContext(), Class.forName("com.daltaria.xiaoxin.ui.msg.activity.InteractiveMsgActivity"));
                data.interactiveMsgCount = 0;
                holder.interactive_redpoint.setVisibility(View.GONE);
            });
            RxUtils.click(holder.rl_notice, o -> {
                if (Global.loginType == 1 && mUserPreference.getCurrentStudentId().isEmpty()){
                    ToastUtils.showToast("您还没有添加孩子");
                }else {
                    CommonTools.startActivity(holder.itemView.getContext(), Class.forName("com.daltaria.xiaoxin.ui.notice.activitiy.NoticeListActivity"));
                    data.noticeMsgCount = 0;
                    holder.notice_redpoint.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (position == HEADER && data.get(0) instanceof MsgHeaderData) {
            return HEADER;
        } else {
            return MSGITEM;
        }
    }

    static class MsgViewHolder extends RecyclerView.ViewHolder {
        View rl_system_msg;
        View rl_interactive_msg;
        View rl_notice;

        View icon_msg_not_notify;
        View redpoint;
        View rl_search;
        ImageView system_redpoint;
        ImageView interactive_redpoint;
        ImageView notice_redpoint;

        View content;
        RectImageView msg_icon;
        TextView name;
        TextView message;
        TextView delete;

        TextView time;
        BadgeView unread_num;
        public MsgViewHolder(View itemView) {
            super(itemView);
            rl_system_msg = itemView.findViewById(R.id.rl_system_msg);
            rl_interactive_msg = itemView.findViewById(R.id.rl_interactive_msg);
            rl_notice = itemView.findViewById(R.id.rl_notice);

            icon_msg_not_notify = itemView.findViewById(R.id.icon_msg_not_notify);
            redpoint = itemView.findViewById(R.id.redpoint);

            rl_search = itemView.findViewById(R.id.rl_search);
            system_redpoint = (ImageView) itemView.findViewById(R.id.system_redpoint);
            interactive_redpoint = (ImageView) itemView.findViewById(R.id.interactive_redpoint);
            notice_redpoint = (ImageView) itemView.findViewById(R.id.notice_redpoint);

            content = itemView.findViewById(R.id.content);
            msg_icon = (RectImageView) itemView.findViewById(R.id.msg_icon);
            name = (TextView) itemView.findViewById(R.id.name);
            message = (TextView) itemView.findViewById(R.id.message);
            delete = (TextView) itemView.findViewById(R.id.delete);

            time = (TextView) itemView.findViewById(R.id.time);
            unread_num = new BadgeView(itemView.getContext(),itemView.findViewById(R.id.unread_num) );
            UIUtils.setBadgeStyle(unread_num);
        }
    }
}
