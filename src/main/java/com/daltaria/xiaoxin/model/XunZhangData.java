/*
 * Plain data holder for one medal entry with no logic. Most fields are strings, but sPrice,
 * sMaxCount, sRemainCount and sHot are int and stay 0 when never set.
 */
package com.daltaria.xiaoxin.model;

/**
 * function:勋章数据
 */

public class XunZhangData {
    public String pId;
    public String sName;
    public String sIsTop;
    public String sCreateTime;
    public String sIsSel ;
    public String sType ;
    public int sPrice ;
    public String sOldCash;
    public String sIsConfig ;
    public String  sDesc;
    public String  sUpdater;
    public String  sBonusPrice;
    public String  sBonusName;
    public String sDetailDesc ;
    public String sCreater ;
    public String sImgs ;
    public int  sMaxCount ;
    public String sUpdateTime ;
    public String sIsGive ;
    public int sRemainCount ;
    public String sStatus ;
    public String sNewCash ;
    public String sTagTxt ;
    public int sHot  ;
}
