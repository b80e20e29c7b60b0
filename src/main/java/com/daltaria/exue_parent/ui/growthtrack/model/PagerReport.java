package com.daltaria.exue_parent.ui.growthtrack.model;

import java.util.List;

/**
 * Report figures such as accuracy, learn times and counts arrive as strings; callers must parse
 * them and cope with null or empty values.
 */
public class PagerReport {

    public String learnTimeToday;
    public String startTime;
    public List<TrendBean> trend;
    public KnowledgeDto knowledgeDTO;//知识点
    public List<SubjectLearnTimeBean> subjectLearnTime;
    public String questionNum;//	String	总题数
    public String errorNum;//	String	错题数
    public String accuracy;//	String	正确率
    public String learnTimeAvg;//	String	平均学习时长
    public String classAccuracy;//	String	班级平均正确率
    public String classMaxAccuracy;//	String	班级最大正确率
    public String learnTimeMax;//	String	最大学习时长
    public String studyTime;
}
