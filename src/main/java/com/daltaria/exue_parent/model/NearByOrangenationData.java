/*
 * One nearby entry: id, name, picture, address and text fields, plus int values for
 * authentication, teacher and evaluation counts, distance and type.
 */
package com.daltaria.exue_parent.model;

/**
 * 描述：附近橙组返回数据类型
 */

public class NearByOrangenationData {

    public String id;
    public String name;
    public String pic;
    public int authentication;
    public String characteristic;
    public String favorable;
    public int teacherCount;

    public int evaluateCount;
    public int distance;
    public String address;
    public int type;
}
