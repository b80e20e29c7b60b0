/*
 * Holds a user's profile: ids, name, phone, password fields, region ids and names, school and
 * relation. Every field defaults to an empty string, so reads meet null only if something sets
 * null.
 */
package com.daltaria.exue_parent.model;

/**
 * 描述：个人信息
 */

public class PersonalInforData {

    public String userId = "";
    public String pic = "";
    public String username = "";
    public String exueCode = "";
    public String phone = "";
    public String loginPassword = "";
    public String payPassword = "";
    public String provinceId = "";
    public String cityId = "";
    public String areaId = "";
    public String provinceName = "";
    public String cityName = "";
    public String areaName = "";
    public String school = "";
    public String relationId = "";
    public String relationName = "";
    public String schoolId = "";
    /**
     * A string rather than a boolean; its values are not interpreted here.
     */
    public String hasPassword = "";
}
