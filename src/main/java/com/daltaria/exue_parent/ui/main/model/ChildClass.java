package com.daltaria.exue_parent.ui.main.model;

/**
 * Every field starts as an empty string, not null, until it is assigned.
 */
public class ChildClass {
  /**
   * classId : 1
   * className : 一年级一班
   * studentId : 1
   * studentName : 小明
   * studentGender:1
   * parentId : 1
   * schoolId : 1
   */
  public String classId = "";
  public String className = "";
  public String studentId = "";
  public String studentName = "";
  public  String studentGender = "";
  public  String parentId = "";
  public  String schoolId = "";
  public String status = "";
}
