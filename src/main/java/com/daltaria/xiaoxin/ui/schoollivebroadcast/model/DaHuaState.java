/*
 * Holds an online flag and its message as strings, the same two fields as DaHuaCameraState.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

/***********************************************************************
 ** 描 述 :  大华的直播状态是否成功等
 ***********************************************************************/

public class DaHuaState {

    public String onLine;
    public String onLineMsg;


}
