// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    String loginUser = "";
    TIMUserConfig userConfig = new TIMUserConfig();
    final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    TIMOfflinePushToken offlinePushToken;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return instance;
    }

    /** "" while nobody is signed in. */
    public String getLoginUser() {
        return loginUser;
    }

    public int getEnv() {
        return 0;
    }

    public void setUserConfig(TIMUserConfig config) {
        this.userConfig = config == null ? new TIMUserConfig() : config;
    }

    public TIMUserConfig getUserConfig() {
        return userConfig;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * Signs in with the identifier and the user sig from the app's backend. An empty id or sig fails
     * with 6017; a sig other than the one registered for the id (IMStandInStore.setSign) with 70003.
     */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        int code = IMStandInStore.checkLogin(identifier, userSig);
        if (code != 0) {
            if (callBack != null) {
                callBack.onError(code, code == 6017 ? "invalid parameters" : "user sig invalid");
            }
            return;
        }
        loginUser = identifier;
        if (userConfig.connectionListener != null) {
            userConfig.connectionListener.onConnected();
        }
        if (userConfig.refreshListener != null) {
            userConfig.refreshListener.onRefresh();
        }
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public void logout(TIMCallBack callBack) {
        if (loginUser.isEmpty()) {
            if (callBack != null) {
                callBack.onError(6014, "not logged in");
            }
            return;
        }
        loginUser = "";
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public void setOfflinePushToken(TIMOfflinePushToken token, TIMCallBack callBack) {
        this.offlinePushToken = token;
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public TIMOfflinePushToken getOfflinePushToken() {
        return offlinePushToken;
    }

    /** The signed-in user's conversation with a user or group (made on first use). */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return IMStandInStore.conversation(loginUser, type, peer);
    }

    void dispatch(TIMMessage msg) {
        List<TIMMessage> list = new ArrayList<>(1);
        list.add(msg);
        for (TIMMessageListener listener : messageListeners) {
            if (listener.onNewMessages(list)) {
                break;
            }
        }
    }

    void reset() {
        loginUser = "";
        userConfig = new TIMUserConfig();
        messageListeners.clear();
        offlinePushToken = null;
    }
}
