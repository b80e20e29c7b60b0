/*
 * Caches the signed-in user's friends as FriendProfile objects in a singleton that both observes
 * and is observable. Creating it registers for friend and refresh events and starts an
 * asynchronous fetch. Each successful fetch replaces the list and then notifies this class's own
 * observers. Lookups read the list under its lock and return a copy or a single entry.
 */
package com.tencent.qcloud.model;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;
import com.tencent.qcloud.presentation.event.FriendshipEvent;
import com.tencent.qcloud.presentation.event.RefreshEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 好友列表缓存: reloaded from the SDK after sign-in sync and whenever the friend list changes;
 * observers are told after each reload.
 */
public class FriendshipInfo extends Observable implements Observer {

    /**
     * Every read and write locks on this list itself.
     */
    private final List<FriendProfile> friends = new ArrayList<>();

    private static FriendshipInfo instance;

    private FriendshipInfo() {
        FriendshipEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        // The first getInstance call already starts a fetch; until it succeeds, lookups see an
        // empty list.
        refresh();
    }

    public static synchronized FriendshipInfo getInstance() {
        if (instance == null) {
            instance = new FriendshipInfo();
        }
        return instance;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof RefreshEvent) {
            refresh();
        } else if (observable instanceof FriendshipEvent && data instanceof FriendshipEvent.NotifyCmd) {
            FriendshipEvent.NotifyType type = ((FriendshipEvent.NotifyCmd) data).type;
            // Other friend notification types leave the cache as it is.
            if (type == FriendshipEvent.NotifyType.ADD || type == FriendshipEvent.NotifyType.DEL
                    || type == FriendshipEvent.NotifyType.PROFILE_UPDATE) {
                refresh();
            }
        }
    }

    private void refresh() {
        TIMFriendshipManagerExt.getInstance().getFriendList(new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                synchronized (friends) {
                    friends.clear();
                    for (TIMUserProfile profile : profiles) {
                        friends.add(new FriendProfile(profile));
                    }
                }
                // Without setChanged, notifyObservers would do nothing.
                setChanged();
                notifyObservers();
            }
        });
    }

    /**
     * 获取好友列表 (a copy; friends are not grouped here)
     */
    public List<FriendProfile> getFriendsNoGroup() {
        synchronized (friends) {
            // Returns a copy, so callers can iterate over or change it without holding the lock.
            return new ArrayList<>(friends);
        }
    }

    /**
     * The friend with this id, or null.
     */
    public FriendProfile getProfile(String identify) {
        synchronized (friends) {
            for (FriendProfile friend : friends) {
                // Linear scan with exact id comparison, and the first match wins; a null identify
                // finds nothing, because equals(null) is false.
                if (friend.getIdentify().equals(identify)) {
                    return friend;
                }
            }
        }
        return null;
    }

    public boolean isFriend(String identify) {
        return getProfile(identify) != null;
    }

    /**
     * 清除数据 (sign-out)
     */
    public void clearNoGroup() {
        synchronized (friends) {
            // Observers are not notified of this clearing.
            friends.clear();
        }
    }
}
