package com.daltaria.exue_parent.ui.main.model;

import java.util.List;

public class School {
    /**
     * schoolId : 123
     * schoolName : 学校名字
     * class : [{"classId":"1","className":"一年级一班","studentId":1,"studentName":"小明","parentId":"1","schoolId":"1"}]
     */

    public String schoolId = "";
    public String schoolName = "";

    /**
     * No default, so classes stays null until it is set.
     */
    public List<ChildClass> classes;

}
