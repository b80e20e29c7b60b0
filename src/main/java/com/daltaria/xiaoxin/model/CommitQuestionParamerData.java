package com.daltaria.xiaoxin.model;

import java.util.List;

/**
 * Wraps a list of per-question submissions with the class, school, student and subject ids they
 * share.
 */
public class CommitQuestionParamerData {
    public String classId;
    public String schoolId;
    public String studentId;
    public String subjectId;
    public List<CommitQuestionParamer> listData;
    public String type; // 1 作业，2 绩效

}
