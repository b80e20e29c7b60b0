package com.daltaria.xiaoxin.ui.learningstatus.model;

/**
 *  作用：学情分析 知识点  信息
 */

public class StudentKnowledge {

//    pointId(知识点ID)
//    pointName(知识点名字)
//    level(1未掌握，2 基本掌握 ，3掌握)

    public  String pointId;
    public String pointName;
    /**
     * level is a String, so compare it with "1", "2" or "3" rather than with numbers.
     */
    public String level; //1未掌握，2 基本掌握 ，3掌握

}
