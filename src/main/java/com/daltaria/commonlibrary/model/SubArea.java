/*
 * Three string fields that default to empty rather than null.
 */
package com.daltaria.commonlibrary.model;

public class SubArea {
    public String cityname = "";
    public String arename = "";
    public String subid = "";
}
