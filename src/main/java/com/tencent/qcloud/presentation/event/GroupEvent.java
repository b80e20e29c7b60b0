/*
 * Singleton relay from the SDK's group assistant callbacks to Observable observers. init attaches
 * it to a user config and returns that config for chaining. Each add, update or delete then
 * becomes one NotifyCmd, delivered synchronously to every observer.
 */
package com.tencent.qcloud.presentation.event;

import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.ext.group.TIMGroupAssistantListener;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;
import com.tencent.imsdk.ext.group.TIMUserConfigGroupExt;

import java.util.Observable;

/**
 * 群组事件通知. Observers get a NotifyCmd whose data is a TIMGroupCacheInfo, or the group id for DEL.
 */
public class GroupEvent extends Observable implements TIMGroupAssistantListener {

    /**
     * Volatile, together with the double-checked lock in getInstance, so the instance is published
     * fully built.
     */
    private static volatile GroupEvent instance;

    public enum NotifyType {
        ADD, UPDATE, DEL
    }

    public static class NotifyCmd {
        public final NotifyType type;
        public final Object data;

        NotifyCmd(NotifyType type, Object data) {
            this.type = type;
            this.data = data;
        }
    }

    private GroupEvent() {
    }

    public static GroupEvent getInstance() {
        if (instance == null) {
            synchronized (GroupEvent.class) {
                if (instance == null) {
                    instance = new GroupEvent();
                }
            }
        }
        return instance;
    }

    public TIMUserConfig init(TIMUserConfig config) {
        new TIMUserConfigGroupExt(config).setGroupAssistantListener(this);
        return config;
    }

    @Override
    public void onGroupAdd(TIMGroupCacheInfo groupCacheInfo) {
        // Without setChanged the following notifyObservers call would be ignored.
        setChanged();
        notifyObservers(new NotifyCmd(NotifyType.ADD, groupCacheInfo));
    }

    @Override
    public void onGroupDelete(String groupId) {
        // A delete passes only the group id, not cache info.
        setChanged();
        notifyObservers(new NotifyCmd(NotifyType.DEL, groupId));
    }

    @Override
    public void onGroupUpdate(TIMGroupCacheInfo groupCacheInfo) {
        setChanged();
        notifyObservers(new NotifyCmd(NotifyType.UPDATE, groupCacheInfo));
    }
}
