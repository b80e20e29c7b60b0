/*
 * Summarises one question across a class, with totals and averages as ints and a list of
 * sub-question entries. Only SQuestionBean is Parcelable; the outer class is not.
 */
package com.daltaria.xiaoxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TeaQuestionHomeworkDescData {

    /**
     * The int counts and averages default to 0 when they are never set.
     */
    public int totalStudent;
    public String questionId;
    public String pId;
    public String sType;
    public String sVoice;
    public String sContent;
    public int inStudent;
    public String fClassId;
    public int avgTime;
    public String sImg;
    public int avgCorrect;

    public List<SQuestionBean> sQuestion;

    /**
     * Its parcel layout differs from the declaration order: tableName, summryKey, questionId, type
     * and context as strings, then eachQuestionCorrect as an int. The reader and the writer must
     * keep that exact sequence.
     */
    public static class SQuestionBean implements Parcelable {
        public int eachQuestionCorrect;
        public String tableName;
        public String summryKey;
        public String context;
        public String type;
        public String questionId;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tableName);
            dest.writeString(this.summryKey);
            dest.writeString(this.questionId);
            dest.writeString(this.type);
            dest.writeString(this.context);
            dest.writeInt(this.eachQuestionCorrect);
        }

        public SQuestionBean() {
        }

        /**
         * Reads the five strings and then the int in the same sequence writeToParcel used.
         */
        protected SQuestionBean(Parcel in) {
            this.tableName = in.readString();
            this.summryKey = in.readString();
            this.questionId = in.readString();
            this.type = in.readString();
            this.context = in.readString();
            this.eachQuestionCorrect = in.readInt();
        }

        public static final Creator<SQuestionBean> CREATOR = new Creator<SQuestionBean>() {
            @Override
            public SQuestionBean createFromParcel(Parcel source) {
                return new SQuestionBean(source);
            }

            @Override
            public SQuestionBean[] newArray(int size) {
                return new SQuestionBean[size];
            }
        };
    }
}
