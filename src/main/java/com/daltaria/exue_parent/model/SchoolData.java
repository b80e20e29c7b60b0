/*
 * A school id and name with its classes; each class has id, name and status strings. Ids default
 * to empty, but classes stays null until set.
 */
package com.daltaria.exue_parent.model;

import java.util.List;

/**
 * 描述：获取学校分类
 */

public class SchoolData {

    public String schoolId = "";
    public String schoolName = "";
    public List<ClassVosBean> classes;

    public static class ClassVosBean {

        public String classId = "";
        public String className = "";
        public String status = "";
    }

}
