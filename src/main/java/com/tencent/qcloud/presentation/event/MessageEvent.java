package com.tencent.qcloud.presentation.event;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;
import com.tencent.imsdk.ext.message.TIMUserConfigMsgExt;

import java.util.List;
import java.util.Observable;

/**
 * 消息通知事件. Observers get each new TIMMessage, null for "something changed, redraw", or a
 * TIMMessageLocator when a message was revoked.
 */
public class MessageEvent extends Observable implements TIMMessageListener, TIMMessageRevokedListener {

    private static volatile MessageEvent instance;

    private MessageEvent() {
    }

    public static MessageEvent getInstance() {
        if (instance == null) {
            synchronized (MessageEvent.class) {
                if (instance == null) {
                    instance = new MessageEvent();
                }
            }
        }
        return instance;
    }

    /**
     * Registers for new and revoked messages and hands the config on to the next init.
     */
    public TIMUserConfig init(TIMUserConfig config) {
        TIMManager.getInstance().addMessageListener(this);
        new TIMUserConfigMsgExt(config).setMessageRevokedListener(this);
        return config;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage item : list) {
            setChanged();
            notifyObservers(item);
        }
        return false;
    }

    /**
     * 主动通知新消息
     */
    public void onNewMessage(TIMMessage message) {
        setChanged();
        notifyObservers(message);
    }

    @Override
    public void onMessageRevoked(TIMMessageLocator locator) {
        setChanged();
        notifyObservers(locator);
    }

    /**
     * 清理消息监听: the next getInstance makes a new, unregistered event.
     */
    public void clear() {
        TIMManager.getInstance().removeMessageListener(this);
        deleteObservers();
        instance = null;
    }
}
