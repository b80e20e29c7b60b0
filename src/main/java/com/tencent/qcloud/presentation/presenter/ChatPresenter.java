package com.tencent.qcloud.presentation.presenter;

import com.tencent.imcore.MsgPriority;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.tencent.qcloud.presentation.event.RefreshEvent;
import com.tencent.qcloud.presentation.viewfeatures.ChatView;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 聊天界面逻辑: one conversation with a user (C2C) or a group. The view may be null when the
 * presenter is only used to send (forwarding).
 */
public class ChatPresenter implements Observer {

    private static final int LAST_MESSAGE_NUM = 20;

    private final ChatView view;
    private final TIMConversation conversation;
    private boolean isGetingMessage = false;

    public ChatPresenter(ChatView view, String identify, TIMConversationType type) {
        this.view = view;
        conversation = TIMManager.getInstance().getConversation(type, identify);
    }

    /**
     * 加载页面逻辑: listens for messages, loads the newest page, marks the conversation read and
     * puts back a saved draft.
     */
    public void start() {
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        getMessage(null);
        readMessages(null);
        TIMConversationExt ext = new TIMConversationExt(conversation);
        if (ext.hasDraft() && view != null) {
            view.showDraft(ext.getDraft());
        }
    }

    /**
     * 中止页面逻辑
     */
    public void stop() {
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /**
     * 发送消息: the SDK passes it to the message listeners at once (shown as sending); the result
     * then updates the view, and a success redraws the conversation list.
     */
    public void sendMessage(final TIMMessage message) {
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (view != null) {
                    view.onSendMessageFail(code, desc, message);
                }
                MessageEvent.getInstance().onNewMessage(null);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                if (view != null) {
                    view.onSendMessageSuccess(msg);
                }
                MessageEvent.getInstance().onNewMessage(null);
            }
        });
    }

    /**
     * 发送在线消息 (not stored, e.g. the typing state)
     */
    public void sendOnlineMessage(final TIMMessage message) {
        conversation.sendOnlineMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMMessage msg) {
            }
        });
    }

    /**
     * A video message is uploaded by the screen first; the caller handles the result.
     */
    public void sendVideoMessage(TIMMessage message, TIMValueCallBack<TIMMessage> callBack) {
        conversation.sendMessage(message, callBack);
    }

    /**
     * 撤回消息
     */
    public void revokeMessage(final TIMMessage message) {
        new TIMConversationExt(conversation).revokeMessage(message, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (view != null) {
                    view.showRevokeMessageErrorTips(code);
                }
            }

            @Override
            public void onSuccess() {
                if (view != null) {
                    view.showRevokeMessage(new TIMMessageExt(message).getMessageLocator());
                }
                MessageEvent.getInstance().onNewMessage(null);
            }
        });
    }

    /**
     * 获取消息: the page before the message, or the newest page when it is null.
     */
    public void getMessage(TIMMessage message) {
        if (isGetingMessage) {
            return;
        }
        isGetingMessage = true;
        new TIMConversationExt(conversation).getMessage(LAST_MESSAGE_NUM, message, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                isGetingMessage = false;
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                isGetingMessage = false;
                if (view != null) {
                    view.showMessage(timMessages);
                }
            }
        });
    }

    /**
     * 设置会话为已读
     */
    public void readMessages(TIMMessage message) {
        new TIMConversationExt(conversation).setReadMessage(message, null);
    }

    /**
     * 保存草稿: null (or an empty message) clears it.
     */
    public void saveDraft(TIMMessage message) {
        TIMConversationExt ext = new TIMConversationExt(conversation);
        if (message == null || message.getElementCount() == 0) {
            ext.setDraft(null);
            return;
        }
        TIMMessageDraft draft = new TIMMessageDraft();
        for (int i = 0; i < message.getElementCount(); ++i) {
            draft.addElem(message.getElement(i));
        }
        String atUsers = message.getCustomStr();
        if (atUsers != null && !atUsers.isEmpty()) {
            draft.setUserDefinedData(atUsers.getBytes());
        }
        ext.setDraft(draft);
    }

    /**
     * Messages of this conversation go to the view; a high-priority one is only a conversation
     * list update (the chat already shows it). A locator means a revoke; a refresh reloads.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (view == null) {
            return;
        }
        if (observable instanceof MessageEvent) {
            if (data instanceof TIMMessageLocator) {
                TIMMessageLocator locator = (TIMMessageLocator) data;
                if (conversation.getPeer().equals(locator.getConversationId())
                        && conversation.getType() == locator.getConversationType()) {
                    view.showRevokeMessage(locator);
                }
            } else if (data == null) {
                view.showMessage((TIMMessage) null);
            } else if (data instanceof TIMMessage) {
                TIMMessage msg = (TIMMessage) data;
                if (msg.getMsg().getPriority() == MsgPriority.MsgPriorityHigh) {
                    return;
                }
                if (msg.getConversation() != null
                        && conversation.getPeer().equals(msg.getConversation().getPeer())
                        && conversation.getType() == msg.getConversation().getType()) {
                    view.showMessage(msg);
                }
            }
        } else if (observable instanceof RefreshEvent) {
            view.clearAllMessage();
            getMessage(null);
        }
    }
}
