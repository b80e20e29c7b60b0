/*
 * Plain holder of version information; sDesc is typed Object, so unlike the string fields it
 * accepts any value.
 */
package com.daltaria.xiaoxin.model;

/**
 * function:版本信息返回bean
 */

public class VersionData {
    public String pId;
    public String sName;
    public String sVersion;
    public String sMinVersion;
    public String sSource;
    public String sUrl;
    public String sState;
    public Object sDesc;
}
