/*
 * Abstract base for one chat conversation, identified by its identifier together with its
 * conversation type. Equality and hashing use both values, so the same identifier under two types
 * counts as two conversations. The natural order sorts by last message time, newest first.
 * Subclasses supply that time, plus the name, avatar, summary, unread count, read marking and
 * navigation.
 */
package com.tencent.qcloud.model;

import android.content.Context;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;

import java.util.HashMap;

/**
 * 会话基类
 */
public abstract  class Conversation implements Comparable{

    /**
     * Must be non-null before equals or hashCode runs, since both call methods on it.
     */
    protected String identify;//标识符

    /**
     * hashCode calls a method on this too, so it must be set before hashing; equals compares it by
     * reference.
     */
    protected TIMConversationType type;

    protected String name = null;

    protected String face = null;

    public Conversation(){

    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getIdentify() {
        return identify;
    }

    public TIMConversationType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Conversation that = (Conversation) o;
        // Enum values are compared with == because each constant has a single instance.
        return identify.equals(that.identify) && type == that.type;
    }

    @Override
    public int hashCode() {
        int result = identify.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public int compareTo(Object another) {
        // A non-conversation argument throws instead of returning a rank.
        if (!(another instanceof Conversation)){
            throw new ClassCastException();
        }

        Conversation anotherConversation = (Conversation) another;
        // The other time minus this time makes later messages sort first. For example, this at 100
        // and the other at 200 give a gap of 100 and a result of 1, so this sorts after the newer
        // one. Returning the sign instead of casting the long gap to int avoids overflow.
        long timeGap = anotherConversation.getLastMessageTime() - getLastMessageTime();
        return timeGap > 0 ? 1 : (timeGap < 0 ? -1 : 0);
    }

    /**
     * 获取最后一条显示消息的时间
     */
    public abstract long getLastMessageTime();

    /**
     * 获取显示昵称
     */
    public abstract String getName();

    /**
     * 获取头像
     */
    public abstract String getAvatar();

    /**
     * 跳转到会话界面
     * @param context
     */
    public abstract void navToDetail(Context context);

    /**
     * 获取最后显示的消息摘要
     */
    public abstract CharSequence getLastMessageSummary(String lastNickname, HashMap<String,String> userNameMap);

    /**
     * 获取未读的消息数量
     */
    public abstract long getUnreadNum();

    /**
     * 阅读完message下的所有消息
     */
    public abstract void readAllMessage(TIMMessage message);

}
