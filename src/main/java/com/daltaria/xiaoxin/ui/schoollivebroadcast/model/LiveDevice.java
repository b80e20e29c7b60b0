/*
 * Describes one device entry as public string fields, plus an isSelect flag kept outside the
 * string data.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

public class LiveDevice {

    public String pId;
    public String isDelete;
    public String sVideoNumber;
    public String sChannelNumber;
    public String sArea;
    public String sAreaName;
    public String sNvrCode;
    public String sNvrNumber;
    public String sVideoCode;
    public String sCreateTime;
    public String sAngleView;
    public String sSchoolId;
    public String sClassId;
    public String sCharge;
    public String sOpen;
    public String sFlag;
    public String sManuFactory;
    /**
     * Defaults to false; nothing in this class changes it.
     */
    public boolean isSelect;


}
