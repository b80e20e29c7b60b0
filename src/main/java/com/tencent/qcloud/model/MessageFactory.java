/*
 * Picks the wrapper subclass for an SDK message from the type of its first element. Face and Text
 * elements both become TextMessage. Any other type returns null, so callers must check for null
 * before using the result. The private constructor leaves only the static method for use.
 */
package com.tencent.qcloud.model;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;

/**
 * 会话消息构造工厂
 */
public class MessageFactory {
    private MessageFactory(){

    }

    public static Message getMessage(TIMMessage msg){
        // Only element 0 decides the wrapper; any later elements do not affect which subclass is
        // chosen.
        TIMElem elem = msg.getElement(0);
        Message message;
        switch (elem.getType()){
            case Face:
                message = new TextMessage(msg);
                break;
            case Image:
                message = new ImageMessage(msg);
                break;
            case Sound:
                message = new VoiceMessage(msg);
                break;
            case GroupTips:
                message = new GroupTipMessage(msg);
                break;
            case Text:
                message = new TextMessage(msg);
                break;
            case Custom:
                message = new CustomMessage(msg);
                break;
            default:
                message = null;
        }
        return message;
    }

}
