/*
 * Holds three int values; any field never set reads zero rather than null.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

public class IsOpenService{
    public int exists;
    public int renew;
    public int remainTime;
}
