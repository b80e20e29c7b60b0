/*
 * One record kept as public String fields, including the numeric score and the times. Because the
 * class is Serializable, instances can be put into a Bundle or Intent.
 */
package com.daltaria.xiaoxin.ui.learningstatus.model;

import java.io.Serializable;

/**
 *  作用：学情分析 提分记录实体类
 */

public class LiftingRrecord implements Serializable {

    public String pId;//P_id
    public String fClassId;//classID
    public String fSubjectId;//subjectID
    public String fCreator;//teacherID
    public String fAssignmentId;
    public String fStudentId;
    public String sCreateTime;//time
    public String sCorrectNum;//score
    public String sSubjectName;

    public String sTime;
}
