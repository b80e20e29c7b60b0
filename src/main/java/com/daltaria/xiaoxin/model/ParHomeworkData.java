/*
 * Holds a list of homework entries whose fields are all Strings, and lets each entry be flattened
 * into an Android Parcel and rebuilt from one. The outer holder is not Parcelable; only
 * HomeworkBean is. Writing goes through writeToParcel. Reading goes through CREATOR, which calls
 * the Parcel constructor. Both walk the same 39 fields in the same order, so that order is the
 * parcel layout, and the two must always change together.
 */
package com.daltaria.xiaoxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParHomeworkData {

    /**
     * No initializer is given, so the list is null until something assigns it.
     */
    public List<HomeworkBean> list;

    /**
     * One homework record. Numeric-looking values such as page, rows, score and voiceLength are
     * kept as text, so callers must parse them and cope with null or non-numeric strings.
     */
    public static class HomeworkBean implements Parcelable{
        public String pId;
        public String classId;
        public String sName;
        public String subjectId;
        public String subjectName;
        public String chapterId;
        public String chapterName;
        public String teacherId;
        public String content;
        public String voice;
        public String voiceLength;
        public String sImg;
        public String schoolId;
        public String subjectType;
        public String sType;
        public String fCreator;
        public String createTime;
        public String questMapId;
        public String questionId;
        public String creatorName;
        public String page;
        public String rows;
        public String sortName;
        public String sortOrder;
        public String gradeId;
        public String correctState;
        public String submitState;
        public String studentId;
        //答案
        public String answerContent;
        public String answerImg;
        public String answerVoice;
        // 评阅人
        public String correctPerson;
        // 点评内容
        public String comment;
        // 评阅得分
        public String score;
        // 老师名字
        public String teacherName;
        // 老师头像
        public String teacherPic;
        // 答案id
        public String listAssignmentId;
        // 用户type
        public String currentUserType;
        //分享id
        public String messageId;

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 39 String fields in declaration order. Parcel stores null strings as well, so
         * an unset field comes back as null after the round trip. A new field must be added here
         * and in the Parcel constructor at the same position; otherwise every later field is read
         * into the wrong slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.pId);
            dest.writeString(this.classId);
            dest.writeString(this.sName);
            dest.writeString(this.subjectId);
            dest.writeString(this.subjectName);
            dest.writeString(this.chapterId);
            dest.writeString(this.chapterName);
            dest.writeString(this.teacherId);
            dest.writeString(this.content);
            dest.writeString(this.voice);
            dest.writeString(this.voiceLength);
            dest.writeString(this.sImg);
            dest.writeString(this.schoolId);
            dest.writeString(this.subjectType);
            dest.writeString(this.sType);
            dest.writeString(this.fCreator);
            dest.writeString(this.createTime);
            dest.writeString(this.questMapId);
            dest.writeString(this.questionId);
            dest.writeString(this.creatorName);
            dest.writeString(this.page);
            dest.writeString(this.rows);
            dest.writeString(this.sortName);
            dest.writeString(this.sortOrder);
            dest.writeString(this.gradeId);
            dest.writeString(this.correctState);
            dest.writeString(this.submitState);
            dest.writeString(this.studentId);
            dest.writeString(this.answerContent);
            dest.writeString(this.answerImg);
            dest.writeString(this.answerVoice);
            dest.writeString(this.correctPerson);
            dest.writeString(this.comment);
            dest.writeString(this.score);
            dest.writeString(this.teacherName);
            dest.writeString(this.teacherPic);
            dest.writeString(this.listAssignmentId);
            dest.writeString(this.currentUserType);
            dest.writeString(this.messageId);
        }

        /**
         * Leaves every field null; used when an entry is built field by field rather than from a
         * parcel.
         */
        public HomeworkBean() {
        }

        /**
         * Reads the fields back in exactly the sequence writeToParcel wrote them: the first string
         * read becomes pId and the 39th becomes messageId. A mismatch raises no error; it only
         * shifts values into the wrong fields.
         */
        protected HomeworkBean(Parcel in) {
            this.pId = in.readString();
            this.classId = in.readString();
            this.sName = in.readString();
            this.subjectId = in.readString();
            this.subjectName = in.readString();
            this.chapterId = in.readString();
            this.chapterName = in.readString();
            this.teacherId = in.readString();
            this.content = in.readString();
            this.voice = in.readString();
            this.voiceLength = in.readString();
            this.sImg = in.readString();
            this.schoolId = in.readString();
            this.subjectType = in.readString();
            this.sType = in.readString();
            this.fCreator = in.readString();
            this.createTime = in.readString();
            this.questMapId = in.readString();
            this.questionId = in.readString();
            this.creatorName = in.readString();
            this.page = in.readString();
            this.rows = in.readString();
            this.sortName = in.readString();
            this.sortOrder = in.readString();
            this.gradeId = in.readString();
            this.correctState = in.readString();
            this.submitState = in.readString();
            this.studentId = in.readString();
            this.answerContent = in.readString();
            this.answerImg = in.readString();
            this.answerVoice = in.readString();
            this.correctPerson = in.readString();
            this.comment = in.readString();
            this.score = in.readString();
            this.teacherName = in.readString();
            this.teacherPic = in.readString();
            this.listAssignmentId = in.readString();
            this.currentUserType = in.readString();
            this.messageId = in.readString();
        }

        /**
         * Android looks up this static field by its name to rebuild entries. newArray returns an
         * array of nulls of the requested size.
         */
        public static final Creator<HomeworkBean> CREATOR = new Creator<HomeworkBean>() {
            @Override
            public HomeworkBean createFromParcel(Parcel source) {
                return new HomeworkBean(source);
            }

            @Override
            public HomeworkBean[] newArray(int size) {
                return new HomeworkBean[size];
            }
        };
    }
}
