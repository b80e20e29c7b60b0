/*
 * A singleton that observes MessageEvent and turns each incoming TIMMessage into a system
 * notification. update hands messages to PushNotify, which drops messages that should not notify
 * and picks a sender title and summary text. It then posts the notification under one fixed ID per
 * conversation type, so a new notification replaces the earlier one of the same kind. getInstance
 * must be called for registration to happen; clear unregisters it, and reset cancels the
 * notifications for one conversation type.
 */
package com.tencent.qcloud.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSNSChangeInfo;
import com.tencent.imsdk.TIMSNSSystemElem;
import com.tencent.imsdk.TIMSNSSystemType;
import com.tencent.qcloud.chat.activity.ChatActivity;
import com.tencent.qcloud.model.CustomMessage;
import com.tencent.qcloud.model.FriendProfile;
import com.tencent.qcloud.model.FriendshipInfo;
import com.tencent.qcloud.model.GroupInfo;
import com.tencent.qcloud.model.Message;
import com.tencent.qcloud.model.MessageFactory;
import com.tencent.qcloud.presentation.event.MessageEvent;

import java.util.Observable;
import java.util.Observer;

/**
 *消息通知类
 *
 */
public class PushUtil implements Observer {

    private final static String TAG = PushUtil.class.getSimpleName();
    private static PushUtil instance = null;
    /**
     * One notification ID per category, so each category shows at most one notification at a time.
     */
    public final static int C2C_NOTIFICATIONID = 1000;
    public final static int GROUP_NOTIFICATIONID = 1001;
    public final static int ADDFRI_NOTIFICATIONID = 999;
    /**
     * Only resetPushNum writes this counter; nothing in the shown code reads it.
     */
    private static int pushNum = 0;

    private void PushNotify(TIMMessage msg) {
        try{
            Message message = MessageFactory.getMessage(msg);

            if(msg==null){
                return;
            }
            // No notification is shown when the chat screen is already open on this message's
            // peer.
            if(!StringUtils.isEmpty(ChatActivity.identify)
                    && ChatActivity.identify.equals(msg.getConversation().getPeer())){
                return;
            }

            if (msg.isSelf())
                return;

            // A group set to receive without notifying is silenced here, before any name lookup.
            if (msg.getConversation().getType() == TIMConversationType.Group
                    && GroupInfo.getInstance().getMessageOpt(msg.getConversation().getPeer()) == TIMGroupReceiveMessageOpt.ReceiveNotNotify){
                return;
            } else if (msg.getConversation().getType() == TIMConversationType.Group && Global.loginType==0){
                // loginType 为 0 时不通知群消息
                return;
            } else if (message instanceof CustomMessage) {
                CustomMessage customMessage = (CustomMessage) message;
                // A custom message of type -1 never produces a notification.
                if (customMessage.getType() == -1) {
                    return;
                }
            }

            boolean isAddFri = false;
            String senderStr, contentStr;
            // A null message from MessageFactory is allowed only when it is a friend-add request
            // system tip. Any other element type or subtype, or a failure while reading it, ends
            // the handling with no notification.
            if(message == null){
                try{
                    TIMElemType elemType = msg.getElement(0).getType();
                    if(elemType != TIMElemType.SNSTips)
                        return;
                    TIMSNSSystemElem elem = (TIMSNSSystemElem)msg.getElement(0);
                    if(TIMSNSSystemType.TIM_SNS_SYSTEM_ADD_FRIEND_REQ != elem.getSubType()){
                        return;
                    }

                    isAddFri = true;
                    senderStr = ((TIMSNSChangeInfo) elem.getChangeInfoList().get(0)).getNickName();
                    contentStr = "请求添加你为好友";
                }catch (Exception e){
                    e.printStackTrace();
                    return;
                }
            }else{
                senderStr  = getName(msg.getConversation().getType(), msg.getConversation().getPeer());
                // A sender whose group or friend name cannot be found gets no notification.
                if("".equals(senderStr))
                    return;
                contentStr = message.getSummary();
                Logger.d("recv msg "+contentStr);
            }


            NotificationManager mNotificationManager = (NotificationManager) Global.application
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                    Global.application);

            // The tap opens the main activity named in Global.mainActivity. A friend request also
            // adds position 3 so that activity can open that tab.
            Intent notificationIntent = new Intent(Global.application, Class.forName(Global.mainActivity));
            if(isAddFri){
                notificationIntent.putExtra("position", 3);
            }
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Every notification uses request code 0 with FLAG_UPDATE_CURRENT, so all of them
            // share one PendingIntent. The extras of the latest notification replace the earlier
            // ones, for example a later chat message removes position 3.
            PendingIntent intent = PendingIntent.getActivity(Global.application, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentTitle(senderStr)
                    .setContentText(contentStr)
                    .setContentIntent(intent)
                    .setTicker(new StringBuilder().append(senderStr).append(":").append(contentStr).toString())
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(Global.application.getResources().getIdentifier("main_icon", "mipmap", Global.application.getPackageName()));
            Notification notify = mBuilder.build();
            notify.flags |= Notification.FLAG_AUTO_CANCEL;
            UserPreference userpreference = ((BaseAppInterface)Global.application).getUserPreference();
            // Sound and vibration settings come from the user's audio preference, so
            // Global.application must implement BaseAppInterface.
            CommonTools.setAlarmParams(notify,userpreference.getAudio());

            // Group and C2C conversations use their own IDs, and every other conversation type,
            // such as friend requests, falls back to the add-friend ID.
            if(msg.getConversation().getType()==TIMConversationType.Group){
                mNotificationManager.notify(GROUP_NOTIFICATIONID, notify);
            }else if(msg.getConversation().getType()==TIMConversationType.C2C){
                mNotificationManager.notify(C2C_NOTIFICATIONID, notify);
            }else{
                mNotificationManager.notify(ADDFRI_NOTIFICATIONID, notify);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Creating the instance is what subscribes it to message events, so nothing is notified until
     * getInstance has been called.
     */
    private PushUtil() {
        MessageEvent.getInstance().addObserver(this);
    }

    /**
     * The null check is repeated inside the lock so that two threads arriving together create only
     * one instance.
     */
    public static PushUtil getInstance() {
        if (instance == null) {
            synchronized (PushUtil.class) {
                if (instance == null) {
                    instance = new PushUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Returns "" for an unknown group, an unknown friend or any other conversation type, and
     * PushNotify treats "" as a reason to skip.
     */
    public String getName(TIMConversationType type, String identify){
        String name = "";
        if(type==TIMConversationType.Group){
            name = GroupInfo.getInstance().getGroupName(identify);
            if (StringUtils.isEmpty(name)){
                name = "";
            }
        }else if(type==TIMConversationType.C2C){
            FriendProfile friendProfile = FriendshipInfo.getInstance().getProfile(identify);
            if (friendProfile == null){
                name = "";
            }else {
                name = friendProfile.getName();
            }
        }
        return name;
    }

    public static void resetPushNum(){
        pushNum = 0;
    }

    /**
     * Clears the notification for one category, and any type not listed here clears all of the
     * app's notifications.
     */
    public void reset(TIMConversationType type){
        NotificationManager mNotificationManager = (NotificationManager) Global.application
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if(type==TIMConversationType.Group){
            mNotificationManager.cancel(GROUP_NOTIFICATIONID);
        }else if(type==TIMConversationType.C2C){
            mNotificationManager.cancel(C2C_NOTIFICATIONID);
        }else if(type==TIMConversationType.System){
            mNotificationManager.cancel(ADDFRI_NOTIFICATIONID);
        }else{
            mNotificationManager.cancelAll();
        }
    }

    /**
     * Unregisters this object from MessageEvent and clears the reference. A later getInstance
     * registers a new one.
     */
    public void clear(){
        MessageEvent.getInstance().deleteObserver(this);
        instance = null;
    }


    @Override
    public void update(Observable o, Object arg) {
        // Only TIMMessage arguments from MessageEvent are handled, and all other notifications are
        // ignored.
        if(o instanceof MessageEvent) {
            if (arg instanceof TIMMessage) {
                TIMMessage msg = (TIMMessage) arg;
                if(msg != null)
                    PushNotify(msg);
            }
        }
    }

}
