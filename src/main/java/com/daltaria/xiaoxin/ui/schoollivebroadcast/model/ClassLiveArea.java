/*
 * Describes one class-level area as public string fields plus a mutable selection flag.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

public class ClassLiveArea {

    public String fSchoolId;
    public String pId;
    public String sGrade;
    public String sClassCode;
    public String sClassNum;
    public String schoolName;//学校名字
    public String sStatus;
    public String sCreateTime;
    public String fCreator;
    public String sUpdateTime;
    public String fUpdater;
    public String sIsDelete;

    public String fOwnerId;
    public String sSms;
    public String sOwnerName;
    public String sSchoolName;
    public String sNickName;
    public String classParentIds;// 所在年级
    public String schoolIds;
    public String classType; //1==关注科， 2==直播班， 3==闭路班
    /**
     * Starts false and nothing in this class changes it; it is selection state kept next to the
     * data.
     */
    public boolean  isSelect=false;
}
