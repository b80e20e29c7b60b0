package com.daltaria.xiaoxin.ui.learningstatus.model;

/**
 *  作用：学情分析 近期统计 获取设备知识点相关数据
 */

public class KnowledgeInfo {

    /**
     * Every field is a String, even counts, rates and lists, so each value must be parsed before
     * any arithmetic or comparison.
     */
    public String trend;
    public String accuracy;//近10天平均正确率
    public String wrongNum;//近10天平均错题数
    public String learnTime;//总学习时长

    public String learnTimeToday;//今日学习时长
    public String learnTimeAvg;//学习时长平均值
    public String classMaxAccuracy;//本班正确率最高
    public String learnTimeBySubject;//各学科学习情况
    public String learnTimeMax;//学习时长最高
    public String classAccuracy;//本班正确率平均值
    public String studyTime;
    public String allKnowledge;
    public String got;
    public String unKnowList;
    public String knowList;
    public String questionNum;//今日做题数量
    public String errorNum;
    public String practiceNum;//近期每天练习数
}
