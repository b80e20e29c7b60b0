/*
 * Caches the user's groups as GroupProfile objects keyed by group id, in a singleton observer. A
 * refresh event reloads the whole map from the SDK. Group events patch it instead: DEL removes by
 * id, and any event carrying a TIMGroupCacheInfo inserts or replaces that group. Lookups lock the
 * map and fall back to an empty name, absence or ReceiveAndNotify for unknown ids. Because of that
 * fallback, a group not yet loaded still counts toward MsgFragment's unread total.
 */
package com.tencent.qcloud.model;

import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.qcloud.presentation.event.GroupEvent;
import com.tencent.qcloud.presentation.event.RefreshEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 群数据缓存: the groups the user is in, with the user's own receive option per group. Reloaded
 * after sign-in sync and kept up to date from group events.
 */
public class GroupInfo implements Observer {

    /**
     * LinkedHashMap keeps insertion order, so getGroupListByType lists groups in the order they
     * were added. Replacing an existing id keeps its place.
     */
    private final Map<String, GroupProfile> groups = new LinkedHashMap<>();

    private static GroupInfo instance;

    private GroupInfo() {
        GroupEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        // Unlike FriendshipInfo, nobody is notified after a load; callers see the new data on
        // their next lookup.
        refresh();
    }

    public static synchronized GroupInfo getInstance() {
        if (instance == null) {
            instance = new GroupInfo();
        }
        return instance;
    }

    private void refresh() {
        TIMGroupManagerExt.getInstance().getGroupList(new TIMValueCallBack<List<TIMGroupCacheInfo>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMGroupCacheInfo> infos) {
                synchronized (groups) {
                    // Cleared and refilled inside one locked block, so lookups never see a
                    // half-built map.
                    groups.clear();
                    for (TIMGroupCacheInfo info : infos) {
                        groups.put(info.getGroupInfo().getGroupId(), new GroupProfile(info));
                    }
                }
            }
        });
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof RefreshEvent) {
            refresh();
        } else if (observable instanceof GroupEvent && data instanceof GroupEvent.NotifyCmd) {
            GroupEvent.NotifyCmd cmd = (GroupEvent.NotifyCmd) data;
            synchronized (groups) {
                if (cmd.type == GroupEvent.NotifyType.DEL) {
                    // DEL expects the group id as a String in cmd.data.
                    groups.remove((String) cmd.data);
                } else if (cmd.data instanceof TIMGroupCacheInfo) {
                    TIMGroupCacheInfo info = (TIMGroupCacheInfo) cmd.data;
                    groups.put(info.getGroupInfo().getGroupId(), new GroupProfile(info));
                }
            }
        }
    }

    /**
     * The groups of one type ("Public", "Private", "ChatRoom").
     */
    public List<ProfileSummary> getGroupListByType(String type) {
        List<ProfileSummary> list = new ArrayList<>();
        synchronized (groups) {
            for (GroupProfile group : groups.values()) {
                // Matches on getDescription, which returns the group type, with an exact,
                // case-sensitive comparison.
                if (group.getDescription().equals(type)) {
                    list.add(group);
                }
            }
        }
        return list;
    }

    /**
     * The group's name, or "" for a group the user is not in.
     */
    public String getGroupName(String identify) {
        synchronized (groups) {
            GroupProfile group = groups.get(identify);
            return group == null ? "" : group.getName();
        }
    }

    public boolean isInGroup(String identify) {
        synchronized (groups) {
            return groups.containsKey(identify);
        }
    }

    /**
     * The user's receive option for the group; ReceiveAndNotify for an unknown group.
     */
    public TIMGroupReceiveMessageOpt getMessageOpt(String identify) {
        synchronized (groups) {
            GroupProfile group = groups.get(identify);
            // Example: an id missing from the map, such as a group joined after the last refresh,
            // returns ReceiveAndNotify.
            return group == null ? TIMGroupReceiveMessageOpt.ReceiveAndNotify : group.getMessagOpt();
        }
    }

    /**
     * True when the group's messages come in without a notification.
     */
    public boolean isMsgNotReceive(String identify) {
        // True only for ReceiveNotNotify; any other option, including that of an unknown group,
        // gives false.
        return getMessageOpt(identify) == TIMGroupReceiveMessageOpt.ReceiveNotNotify;
    }

    /**
     * 清除数据 (sign-out)
     */
    public void clear() {
        synchronized (groups) {
            // Nobody is notified of this clearing.
            groups.clear();
        }
    }
}
