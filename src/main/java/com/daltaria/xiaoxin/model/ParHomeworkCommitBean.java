package com.daltaria.xiaoxin.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Holds one homework answer for JSON submission through fastjson. Every serialized field starts as
 * an empty string, so it is written as "" rather than left null.
 */
public class ParHomeworkCommitBean {
    public String assignmentId = "";
    public String schoolId = "";
    public String classId = "";
    public String questionId = "";
    public String studentId = "";
    /**
     * Excluded from fastjson output by serialize = false; the time value is sent only through the
     * time string.
     */
    @JSONField(serialize = false)
    public long timeLong = 0L;
    public String time = "";
    public String correctRate = "";
    public String answerContent = "";
    public String answerId = "";
    public String type = "";
    /**
     * Also excluded from JSON, like timeLong and isDo, so changing it never alters the payload.
     */
    @JSONField(serialize = false)
    public long preTimetemps = 0L;

    /**
     * Excluded from JSON output; it starts as false.
     */
    @JSONField(serialize = false)
    public boolean isDo = false;
}
