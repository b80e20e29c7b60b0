/*
 * One student's accuracy, learning time and practice count stored as strings; TeachStudentAnalysis
 * keeps a list of these.
 */
package com.daltaria.xiaoxin.ui.learningstatus.model;

import java.io.Serializable;

/**
 *  作用：新版学情分析 老师端 详情 个人数据Bean 获取设备知识点相关数据
 */

public class PersonalInfoListBean implements Serializable {

    public String accuracy;
    public String learnTime;
    public String practiceNum;
    public String studentId;
    public  String studentName;
}
