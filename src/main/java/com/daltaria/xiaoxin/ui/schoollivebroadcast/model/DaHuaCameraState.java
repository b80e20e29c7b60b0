/*
 * Holds an online flag and its message, both as strings.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

public class DaHuaCameraState {

    public String onLine;
    public String onLineMsg;

}
