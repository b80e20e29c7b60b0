package com.tencent.qcloud.presentation.viewfeatures;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.List;

/**
 * 聊天界面的接口
 */
public interface ChatView {

    /** One new message; null means "redraw what is shown". */
    void showMessage(TIMMessage message);

    /** A page of older messages, newest first. */
    void showMessage(List<TIMMessage> messages);

    void showRevokeMessage(TIMMessageLocator timMessageLocator);

    void showRevokeMessageErrorTips(int errorCode);

    void clearAllMessage();

    void onSendMessageSuccess(TIMMessage message);

    void onSendMessageFail(int code, String desc, TIMMessage message);

    void sendImage();

    void takePhotos();

    void sendText();

    void sendFile();

    void sendVideo();

    void sendVoice(long duration, String path);

    /** Typing started (true) or ended (false). */
    void sending(boolean isStart);

    void showDraft(TIMMessageDraft draft);

    void scrollBottom();

    void showAtPage();
}
