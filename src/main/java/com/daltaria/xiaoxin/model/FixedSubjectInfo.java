/*
 * Describes a subject entry, or a class entry, with its ids, its names and three boolean flags.
 * Every string field starts as an empty string and every flag starts as false, so no field is null
 * until it is set.
 */
package com.daltaria.xiaoxin.model;

/**
 * 固定科目的实体类
 */
public class FixedSubjectInfo {
    public String subjectId = "";  //可能是id 组合的
    public String subjectName = "";
    public String questionBankStatus = ""; // 0 不是题库,1 未开通题库 2 题库
    public String subjectType = ""; // 0 班级,1 学科
    public String classId = "";
    public String className = "";
    public boolean isClass = false;
    public boolean isSelected = false;
    public boolean isLabel = false;


}
