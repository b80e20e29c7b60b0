package com.daltaria.exue_parent.ui.growthtrack.model;

/**
 * Plain data holder; all fields are public, and each starts null, or zero for id.
 */
public class AllSubjectType {
    //classId	String	班级ID
    //studentId	String	学生ID
    //schoolId	String	学校ID
    //subject	String	学科代码
    //subjectName	String	学科名称

    public int id;
    public String schoolId;
    public String classId;
    public String studentId;
    public String subject;
    public String subjectName;
    public String value;
    public String status;
}
