/*
 * Public-field bean that mixes query values (page, rows, prob, dateType and the ids) with result
 * values (averages and personalInfoList). Every scalar is a String, so numbers must be parsed
 * before use.
 */
package com.daltaria.xiaoxin.ui.learningstatus.model;

import java.util.List;

/**
 *   作用：新版学情分析 老师端 详情 数据Bean 获取设备知识点相关数据
 */

public class TeachStudentAnalysis {

    public String subject;
    public String studentId;
    public String studentName;
    public List<PersonalInfoListBean> personalInfoList;

    public String analysisTagList;
    public String unAnalysisTagList;
    public String tagId;
    public String schoolId;
    public String dateType;
    public String rows;
    public String teacherId;
    public String classId;
    public String prob;
    public String page;
    public String accuracy;//正确率
    public String learnTime;//学习时长
    public String questionsAvg;//做题量平均值
    public String wrongQuestionAvg;//错题量平均值
    public String subjectId;


}
