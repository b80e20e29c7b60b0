/*
 * Holds a school's id, name, type and province, city and area ids and names, all defaulting to
 * empty strings, plus its grade list; Serializable as a whole.
 */
package com.daltaria.exue_parent.model;

import com.bigkoo.pickerview.model.Grade;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：检验本地激活码是否匹配
 */

public class CheckClassCodeData implements Serializable {

    public String pId = "";
    public String sName = "";
    public String fProvinceId = "";
    public String fCityId = "";
    public String sType = "";
    public String fAreaId = "";
    public String sProvinceName = "";
    public String sCityName = "";
    public String sAreaName = "";

    /**
     * Starts empty rather than null. Serialization also needs every Grade element to be
     * serializable.
     */
    public List<Grade> gradeList = new ArrayList<>();//年级

}
