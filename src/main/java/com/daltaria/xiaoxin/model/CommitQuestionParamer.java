package com.daltaria.xiaoxin.model;

/**
 * Holds what is submitted for one answered question: the ids that identify it, the time taken, the
 * correct rate and the answer content, all kept as strings.
 */
public class CommitQuestionParamer {
    public String assignmentId;
    public String schoolId;
    public String classId;
    public String questionId;
    public String studentId;
    public String time;
    public String correctRate;
    public String answerContent;
    public String type; // 1答案是id,而且非判断题,
    public String gradeId;

}
