/*
 * Base for chat message wrappers around an SDK message. It holds the row layout logic shared by
 * all message kinds. Subclasses implement showMessage, and they call clearView, checkRevoke,
 * getBubbleView and then showStatus, in that order. getBubbleView does more than look up a view:
 * each call resets the time line, the description, avatars, sender name, panel visibility and
 * avatar listeners, then returns the left or right container. Per-row state is kept here: hasTime,
 * decided from the gap to the previous message, plus desc and a cached faceUrl for the user's own
 * avatar.
 */
package com.tencent.qcloud.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.im.R;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.qcloud.chat.activity.ChatActivity;
import com.tencent.qcloud.utils.ImService;

import io.reactivex.functions.Consumer;

/**
 * 会话信息抽象类，定义会话的抽象接口
 */
public abstract class Message {

    protected final String TAG = "Message";
    protected TIMMessage message = null;

    public Message() {

    }

    /**
     * 获取消息对象
     * @return 返回消息对象
     */
    public TIMMessage getMessage(){return message;}

    /**
     * 获取会话摘要
     * @return
     */
    public abstract String getSummary();

    /**
     * 显示消息
     * @param viewHolder 显示消息界面
     * @param context 显示消息的上下文
     */
    public abstract void showMessage(BaseAdapterHelper viewHolder, Context context);


    /**
     * 获取用以显示消息的气泡框
     * @param helper 气泡所在的ViewHolder
     * @return 显示气泡的容器
     */
    public RelativeLayout getBubbleView(BaseAdapterHelper helper){
        // The application is assumed to implement BaseAppInterface; its preferences supply the
        // user's own avatar and the per-group setting for showing names.
        UserPreference userPreference = ((BaseAppInterface) Global.application).getUserPreference();
        helper.setVisible(R.id.systemTipsMessage, false);
        helper.setVisible(R.id.systemMessage, hasTime);
        helper.setText(R.id.systemMessage,TimeUtils.formatMsgTime(message.timestamp() * 1000));
        showDesc(helper);

        RelativeLayout bubble;
        if (message.isSelf()) {
            // The avatar is read from preferences only while faceUrl is empty, and the value is
            // then kept in the field for later calls.
            if (StringUtils.isEmpty(faceUrl)){
                faceUrl = userPreference.getAvatar();
            }
            showFace(faceUrl, (RectImageView) helper.getView(R.id.rightAvatar));
            helper.setVisible(R.id.leftPanel, false);
            helper.setVisible(R.id.rightPanel, true);
            bubble = (RelativeLayout) helper.getView(R.id.rightMessage);
        } else {
            helper.setVisible(R.id.leftPanel, true);
            helper.setVisible(R.id.rightPanel, false);
            if(message.getConversation().getType() == TIMConversationType.Group){
                showFace(message.getSenderProfile() != null ? message.getSenderProfile().getFaceUrl() : "", (RectImageView) helper.getView(R.id.leftAvatar));
                // The setting is looked up by the group's peer id, so each group can turn the
                // sender name line on or off separately.
                if(userPreference.getClassShowName(message.getConversation().getPeer())){ //如果群聊中允许显示昵称，显示消息是否被显示昵称设置
                    helper.setVisible(R.id.sender, true);
                    helper.setText(R.id.sender,getSender(false));
                } else {
                    helper.setVisible(R.id.sender, false);
                }
            }else{
                // In one-to-one chats, the avatar comes from a static field on ChatActivity rather
                // than from the message's sender profile.
                showFace(ChatActivity.friendFaceUrl, (RectImageView) helper.getView(R.id.leftAvatar));
                helper.setVisible(R.id.sender, false);
            }
            // The long click passes this whole Message on the event bus, so listeners receive the
            // wrapper, not just the sender id.
            RxUtils.longClick(helper.getView(R.id.leftAvatar), new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    Event event = new Event("ChatActivity_left_avatar_longclick", Message.this);
                    RxBus.getDefault().post(event);
                }
            });
            RxUtils.click(helper.getView(R.id.leftAvatar), new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    // Assumes the row's view context is an Activity.
                    ImService.gotoUserDetailByImId((Activity)helper.getView().getContext(),message.getSender());
                }
            });
            bubble = (RelativeLayout) helper.getView(R.id.leftMessage);
        }

        return bubble;
    }


    private void showFace(String url,RectImageView imageHold){
        if(StringUtils.isEmpty(url)){
            imageHold.setImageResource(com.daltaria.uilibrary.R.mipmap.common_default_head);
        }else{
            LoadingImgUtil.loadimg(url,imageHold,true);
        }
    }

    /**
     * 显示发送状态
     * @param helper 状态显示的ViewHolder
     */
    public void showStatus(BaseAdapterHelper helper){
        switch (message.status()){
            case Sending:
                helper.setVisible(R.id.sendError, false);
                helper.setVisible(R.id.sending, true);
                break;
            case SendSucc:
                helper.setVisible(R.id.sendError, false);
                helper.setVisible(R.id.sending, false);
                break;
            case SendFail:
                helper.setVisible(R.id.sendError, true);
                helper.setVisible(R.id.sending,false);
                // On a failed send the left panel is also hidden; only the right side is kept.
                helper.setVisible(R.id.leftPanel,false);
                break;
        }
    }

    /**
     * 判断是否是自己发的消息
     * @return 如果是自己发的消息则返回true，否则返回false
     */
    public boolean isSelf(){
        return message.isSelf();
    }

    /**
     * 存储消息到文件
     */
    public abstract void save();

    /**
     * 撤回
     */
    String getRevokeSummary(){
        // Returns null when the message is not revoked; subclasses use null to choose their normal
        // summary.
        if(message.status() == TIMMessageStatus.HasRevoked)
            return getSender(true) + "撤回了一条消息";
        return null;
    }

    /**
     * 删除消息
     */
    public void remove(){
        new TIMMessageExt(message).remove();
    }

    /**
     *
     * @return 消息是否是显示时间，超过5分钟显示
     */
    public boolean getHasTime() {
        return hasTime;
    }

    /**
     * 获取消息是否显示时间，超过5分钟显示
     * @param lastMsg 上一条消息
     */
    public void setHasTime(TIMMessage lastMsg) {
        // With no previous message, as for the first row, the time is always shown.
        if (lastMsg == null) {
            hasTime = true;
        }else {
            // Timestamps are in seconds and the gap must exceed 300. Previous 1000 and current
            // 1300 give false; current 1301 gives true.
            hasTime = message.timestamp() - lastMsg.timestamp() > 5*60 ? true : false;
        }
    }

    private boolean hasTime; //是否需要显示时间信息


    public void setHasTime(boolean hasTime) {
        this.hasTime = hasTime;
    }

    public boolean isSendFail() {
        return message.status() == TIMMessageStatus.SendFail;
    }

    protected void clearView(BaseAdapterHelper helper)
    {
        // getBubbleView is called twice here and runs its full setup each time, including the
        // revoke path, which then overrides panel visibility.
        getBubbleView(helper).removeAllViews();
        //删除冗余点击事件，因为viewholder复用，这些事件可能不属于自己
        getBubbleView(helper).setOnClickListener(null);
    }

    boolean checkRevoke(BaseAdapterHelper helper)
    {
        // Hides both panels and shows getSummary in the centred time line; returning true tells
        // showMessage to stop drawing.
        if (message.status() == TIMMessageStatus.HasRevoked)
        {
            helper.setVisible(R.id.leftPanel,false);
            helper.setVisible(R.id.rightPanel,false);

            helper.setVisible(R.id.systemMessage,true);
            helper.setText(R.id.systemMessage,getSummary());
            return true;
        }
        return false;
    }

    public String getSender(boolean withYinhao) {
        String d;
        // Messages from the logged-in user get a fixed second-person word instead of a name.
        if (message.getSender().equals(TIMManager.getInstance().getLoginUser()))
        {
            d = "你";
        }
        else
            {
                StringBuilder sb = new StringBuilder();
            // In groups, the order is group name card, then profile nickname, then the raw sender
            // id.
            if (message.getConversation().getType() == TIMConversationType.Group)
            {
                if (message.getSenderGroupMemberProfile() != null)
                {
                    sb.append(message.getSenderGroupMemberProfile().getNameCard());
                }
                if (TextUtils.isEmpty(sb.toString()))
                {
                    if (message.getSenderProfile() != null)
                    {
                        sb.append(message.getSenderProfile().getNickName());
                    }
                }
                if (TextUtils.isEmpty(sb.toString()))
                    {
                    sb.append(message.getSender());
                }
            }
            else if (message.getConversation().getType() == TIMConversationType.C2C)
            {
                // In one-to-one chats, the local friend list name comes first, then the sender's
                // profile nickname.
                FriendProfile profile = FriendshipInfo.getInstance().getProfile(message.getSender());
                if (profile != null)
                {
                    sb.append(profile.getName());
                }
                else if (message.getSenderProfile() != null)
                {
                    sb.append(message.getSenderProfile().getNickName());
                }
            }
            // When every lookup is empty, the raw sender id is used. For sender "u1" with no
            // profiles and withYinhao set, the result is "\"u1\"".
            if (TextUtils.isEmpty(sb.toString()))
                {
                sb.append(message.getSender());
            }
            if ( TextUtils.isEmpty(sb)) {
                sb.append("");
            }
            // Quotes are added only to other users' names, never to the self word, since that
            // branch returns earlier.
            if (withYinhao){
                sb.insert(0,"\"");
                sb.append("\"");
            }
            d = sb.toString();
        }
        return d;

    }


    /**
     * 描述文字
     */
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * 显示描述文字
     * @param helper
     */
    private void showDesc(BaseAdapterHelper helper){
        // The description appears only in the right-side slot, so it is visible only on the user's
        // own messages.
        if (StringUtils.isEmpty(desc)){
            helper.setVisible(R.id.rightDesc,false);
        }else{
            helper.setVisible(R.id.rightDesc,true);
            helper.setText(R.id.rightDesc,desc);
        }
    }

    /**
     * 头像
     */
    private String faceUrl;
}
