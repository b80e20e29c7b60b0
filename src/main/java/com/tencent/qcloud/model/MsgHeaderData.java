package com.tencent.qcloud.model;

/**
 * 消息中心 消息 头 的模型
 */

public class MsgHeaderData {

    public MsgHeaderData() {}

    /**
     * 系统消息数量
     */
    public int systemMsgCount = 0;

    /**
     * 互动消息数量
     */
    public int interactiveMsgCount = 0;

    /**
     * 通知消息数量
     */
    public int noticeMsgCount = 0;

    /**
     * 联系人那里未读消息总和
     */
    public int contactMsgCount = 0;

}
