/*
 * Four text values, each null until set, since none has a default.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.model;

public class TodayTaskData {
    public String login;
    public String task;
    public String dynamic;
    public String info;
}
