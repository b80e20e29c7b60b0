/*
 * Singleton relay that turns the SDK's friendship callbacks into Observable notifications. init
 * registers it as the friendship listener on a user config and returns the config, so the calls
 * can be chained. Each callback wraps its type and list in a NotifyCmd and notifies every observer
 * on the calling thread. The app raises READ_MSG itself, from the friend-request presenter, after
 * a read report succeeds.
 */
package com.tencent.qcloud.presentation.event;

import com.tencent.imsdk.TIMSNSChangeInfo;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.sns.TIMFriendshipProxyListener;
import com.tencent.imsdk.ext.sns.TIMUserConfigSnsExt;

import java.util.List;
import java.util.Observable;

/**
 * 好友关系链消息通知. Observers get a NotifyCmd.
 */
public class FriendshipEvent extends Observable implements TIMFriendshipProxyListener {

    /**
     * Volatile, together with the double-checked lock in getInstance, so no thread sees a
     * half-built instance.
     */
    private static volatile FriendshipEvent instance;

    public enum NotifyType {
        ADD_REQ, READ_MSG, ADD, DEL, PROFILE_UPDATE
    }

    public static class NotifyCmd {
        public final NotifyType type;
        /**
         * Holds the callback's list: profiles for ADD and PROFILE_UPDATE, ids for DEL, change
         * infos for ADD_REQ, and null for READ_MSG.
         */
        public final Object data;

        NotifyCmd(NotifyType type, Object data) {
            this.type = type;
            this.data = data;
        }
    }

    private FriendshipEvent() {
    }

    public static FriendshipEvent getInstance() {
        if (instance == null) {
            synchronized (FriendshipEvent.class) {
                if (instance == null) {
                    instance = new FriendshipEvent();
                }
            }
        }
        return instance;
    }

    public TIMUserConfig init(TIMUserConfig config) {
        new TIMUserConfigSnsExt(config).setFriendshipProxyListener(this);
        return config;
    }

    private void notify(NotifyType type, Object data) {
        // setChanged is needed each time, because notifyObservers does nothing unless the changed
        // flag is set, and it clears the flag again.
        setChanged();
        notifyObservers(new NotifyCmd(type, data));
    }

    @Override
    public void OnAddFriends(List<TIMUserProfile> users) {
        notify(NotifyType.ADD, users);
    }

    @Override
    public void OnDelFriends(List<String> identifiers) {
        notify(NotifyType.DEL, identifiers);
    }

    @Override
    public void OnFriendProfileUpdate(List<TIMUserProfile> profiles) {
        notify(NotifyType.PROFILE_UPDATE, profiles);
    }

    @Override
    public void OnAddFriendReqs(List<TIMSNSChangeInfo> reqs) {
        notify(NotifyType.ADD_REQ, reqs);
    }

    /**
     * 好友申请已读
     */
    public void OnFriendshipMessageRead() {
        notify(NotifyType.READ_MSG, null);
    }
}
