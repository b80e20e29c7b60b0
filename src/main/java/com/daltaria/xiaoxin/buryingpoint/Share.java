/*
 * Plain share event holder whose four public strings stay null until set.
 */
package com.daltaria.xiaoxin.buryingpoint;

/**
 * 分享到第三方打点
 */
public class Share {
    //    分享到第三方打点(模块名/类型As p_card，视频Video，samllvideo，三级查看功能点Contents，班级圈等Share)
    public String moduleName;

    public String contentID;

    public String contentTitle;

    public String contentType;



}
