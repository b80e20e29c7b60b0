/*
 * Holds a class id and three start and end time pairs, all as strings, unlike MyService's nested
 * version.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

public class RuleBean {



    public String pId;
    public String fClassId;
    public String openStartTimeFirst;
    public String openEndTimeFirst;
    public String openStartTimeSecond;
    public String openEndTimeSecond;
    public String openStartTimeThird;
    public String openEndTimeThird;


}
