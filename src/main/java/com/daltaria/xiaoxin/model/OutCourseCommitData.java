package com.daltaria.xiaoxin.model;

import java.util.List;

/**
 * Holds one out-of-class assignment with its content, image and voice, student counts and a list
 * of per-student submissions. The creator, the creation time, the correcting person and the
 * correction time are typed Object, so they take any JSON value type.
 */
public class OutCourseCommitData {

    public OutWorkBean outWork;

    public static class OutWorkBean {

        public String pId;
        public String sType;
        public String fClassId;
        public Object fCreator;
        public String className;
        public Object sCreateTime;
        public String sImg;
        public String voiceLength;
        public String sContent;
        public String sVoice;
        /**
         * inStudent and totalStudent are ints, so they read as 0 when the source leaves them out.
         */
        public int inStudent;
        public int totalStudent;
        public List<StudentListBean> studentList;

        /**
         * Each entry holds one student's answer, picture, voice, score, comment and correction
         * state, all as strings apart from the Object fields.
         */
        public static class StudentListBean {

            public String classId;
            public String comment;
            public String assignmentId;
            public String voiceLength;
            public String correctState;
            public String name;
            public String score;
            public String answerContent;
            public String voice;
            public String answerPic;
            public Object correctPerson;
            public String schoolId;
            public String pic;
            public String createTime;
            public Object correctTime;
            public String studentId;
        }
    }
}
