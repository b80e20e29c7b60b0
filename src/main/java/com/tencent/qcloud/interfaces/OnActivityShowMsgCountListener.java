/*
 * Callback that pushes ordinary and system unread message counts to a screen.
 */
package com.tencent.qcloud.interfaces;

public interface OnActivityShowMsgCountListener {
     void showMsgCount(int count, boolean isShowDot) ;//不是系统消息和通知消息
     void setSystemInteractiveMsgCount(int systemMsgNum, int topMode);//系统消息和通知消息
}
