/*
 * Holds a list of homework assignments for a class, each with submission counts, and lets each
 * assignment be written into and read back from an Android Parcel. Only TeaHomeworkBean is
 * Parcelable. Its writeToParcel and its Parcel constructor walk the same 25 String fields in the
 * same order, and CREATOR connects the read side to that constructor.
 */
package com.daltaria.xiaoxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TeaHomeworkData {

    public List<TeaHomeworkBean> list;

    /**
     * Counts such as submittedNum, classAllNum and uncheckNum are strings. For example, "12"
     * submitted out of "30" must be parsed to ints before dividing, and null or empty values must
     * be handled.
     */
    public static class TeaHomeworkBean implements Parcelable{
        public String page;
        public String rows;
        public String assignmentId;
        public String assignmentName;
        public String assignmentContent;
        public String voice;
        public String voiceLength;
        public String classId;
        public String correctState;
        public String classNickName;
        public String subjectId;
        public String subjectName;
        public String chapterId;
        public String teacherId;
        public String imgUrl;
        public String schoolId;
        public String subjectType;
        public String assignmentType;
        public String questionIdList;
        public String userId;
        public String questionBankStatus;
        public String submittedNum;
        public String classAllNum;
        public String uncheckNum;
        //作业时间
        public String homeworkTime;

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 25 fields in declaration order, storing nulls as null strings. Insert any new
         * field at the same position here and in the Parcel constructor; otherwise every later
         * field is read shifted by one.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.page);
            dest.writeString(this.rows);
            dest.writeString(this.assignmentId);
            dest.writeString(this.assignmentName);
            dest.writeString(this.assignmentContent);
            dest.writeString(this.voice);
            dest.writeString(this.voiceLength);
            dest.writeString(this.classId);
            dest.writeString(this.correctState);
            dest.writeString(this.classNickName);
            dest.writeString(this.subjectId);
            dest.writeString(this.subjectName);
            dest.writeString(this.chapterId);
            dest.writeString(this.teacherId);
            dest.writeString(this.imgUrl);
            dest.writeString(this.schoolId);
            dest.writeString(this.subjectType);
            dest.writeString(this.assignmentType);
            dest.writeString(this.questionIdList);
            dest.writeString(this.userId);
            dest.writeString(this.questionBankStatus);
            dest.writeString(this.submittedNum);
            dest.writeString(this.classAllNum);
            dest.writeString(this.uncheckNum);
            dest.writeString(this.homeworkTime);
        }

        /**
         * Leaves every field null for building an assignment field by field.
         */
        public TeaHomeworkBean() {
        }

        /**
         * Reads back in write order: the first value becomes page and the last becomes
         * homeworkTime. Nothing checks the count, so a mismatch shows up only as wrong values.
         */
        protected TeaHomeworkBean(Parcel in) {
            this.page = in.readString();
            this.rows = in.readString();
            this.assignmentId = in.readString();
            this.assignmentName = in.readString();
            this.assignmentContent = in.readString();
            this.voice = in.readString();
            this.voiceLength = in.readString();
            this.classId = in.readString();
            this.correctState = in.readString();
            this.classNickName = in.readString();
            this.subjectId = in.readString();
            this.subjectName = in.readString();
            this.chapterId = in.readString();
            this.teacherId = in.readString();
            this.imgUrl = in.readString();
            this.schoolId = in.readString();
            this.subjectType = in.readString();
            this.assignmentType = in.readString();
            this.questionIdList = in.readString();
            this.userId = in.readString();
            this.questionBankStatus = in.readString();
            this.submittedNum = in.readString();
            this.classAllNum = in.readString();
            this.uncheckNum = in.readString();
            this.homeworkTime = in.readString();
        }

        /**
         * Android looks up this field by name to rebuild assignments; newArray returns an array of
         * nulls.
         */
        public static final Creator<TeaHomeworkBean> CREATOR = new Creator<TeaHomeworkBean>() {
            @Override
            public TeaHomeworkBean createFromParcel(Parcel source) {
                return new TeaHomeworkBean(source);
            }

            @Override
            public TeaHomeworkBean[] newArray(int size) {
                return new TeaHomeworkBean[size];
            }
        };
    }
}
