package com.daltaria.xiaoxin.model;

/**
 * Holds a record of money, points and a continue count. Money and points are ints, and the
 * continue count is a string.
 */
public class IntegralData {

    public String pId;
    public String fUserId;
    public String sType;
    public String sStatus;
    public int sMoney;
    public int sPoint;
    public String continueTimes;
}
