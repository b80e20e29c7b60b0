/*
 * Envelope of one push message: from, senderId, type, createTime, raw data and badge, all empty
 * strings by default.
 */
package com.daltaria.exue_parent.model;

/**
 * 描述：信鸽推送数据模型
 */

public class PushData {

    public String from = "";
    public String senderId = "";
    public String type = "";
    public String createTime = "";
    /**
     * Holds the payload as an unparsed string.
     */
    public String data = "";
    public String badge = "";

    //信鸽通知,studentId对应关系
    public String studentId = "";
}
