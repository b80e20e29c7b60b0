package com.daltaria.exue_parent.ui.main.model;

import java.util.List;

/**
 * 孩子班级信息
 */

public class ChildInfo {
    /**
     * userId : 1
     * pic : 头像
     * username : 大宝
     * relationId:1
     * relationName:父亲
     * exueCode : 学雲id
     */

    public String userId;
    public String pic;
    public String username;
    public String relationId;
    public String relationName;
    /**
     * No default here, so school stays null until it is set.
     */
    public List<School> school;
    public String exueCode;
}
