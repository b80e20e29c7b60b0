package com.daltaria.xiaoxin.ui.learningstatus.model;

import java.util.List;

/**
 *  作用：学情分析 老师端 详情 个人数据Bean 获取设备知识点相关数据
 */

public class StudentAnalysis {

    /**
     * Scalar values are Strings and must be parsed before use. Only learnTimeBySubject and trend
     * are structured lists.
     */
    public String classAccuracy;//本班正确率平均值
    public String startTime; //开始日期
    public String classMaxAccuracy;//本班正确率最高
    public String accuracy;//正确率
    public String learnTimeMax;//学习时长最高
    public String wrongNum;//错题数
    public String learnTimeAvg;//学习时长平均值
    public String learnTime;//学习时长
    public String learnTimeToday;//今日学习时长
    public String practiceNum;//今日练习数量
    public String studyTime;//各学科学习情况
    public String errorNum;//错题总数
    public String questionNum; //今日做题数

    /**
     * This is a parsed list, unlike the String field of the same name in KnowledgeInfo.
     */
    public List<LearnTimeBySubjectBean> learnTimeBySubject;

    public List<TrendBean> trend;//趋势

    /**
     * Static, so each entry can be created without an enclosing StudentAnalysis.
     */
    public static class LearnTimeBySubjectBean {

        public String id;
        public String second;
    }

    public static class TrendBean {

        public String date; //时间
        public String accuracy; //正确率
        public String avgLearnTime;
        public String avgAccuracy; //平均正确率
        public String learnTime;
    }
}
