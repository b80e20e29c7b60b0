package com.daltaria.exue_parent.ui.growthtrack.model;

/**
 * One subject's learn time, keyed by subject code rather than subject name.
 */
public class SubjectLearnTimeBean {
    public String subject;//	String	学科代码
    public String learnTime;//	String	各科学习时长
}
