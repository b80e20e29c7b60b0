/*
 * Holds one student's per-question answers as a list of AnswerListBean. Only the inner bean
 * implements Parcelable; the wrapper class does not.
 */
package com.daltaria.xiaoxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One student's answers to a question-bank homework, question by question (teacher side).
 */
public class TeaQuestionHomeworkStudentAnswerListData {

    /**
     * Null until filled, since nothing in this class initialises it.
     */
    public List<AnswerListBean> answerList;

    public static class AnswerListBean implements Parcelable {
        public String questionId;
        //题目内容（HTML）
        public String context;
        //题型
        public String type;
        //是否答对
        public String iscorrect;

        public AnswerListBean() {
        }

        /**
         * Field order here mirrors writeToParcel. iscorrect is kept and parcelled as a String, not
         * a boolean.
         */
        protected AnswerListBean(Parcel in) {
            questionId = in.readString();
            context = in.readString();
            type = in.readString();
            iscorrect = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(questionId);
            dest.writeString(context);
            dest.writeString(type);
            dest.writeString(iscorrect);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by Parcel and Intent extras to rebuild single beans and arrays of them.
         */
        public static final Creator<AnswerListBean> CREATOR = new Creator<AnswerListBean>() {
            @Override
            public AnswerListBean createFromParcel(Parcel in) {
                return new AnswerListBean(in);
            }

            @Override
            public AnswerListBean[] newArray(int size) {
                return new AnswerListBean[size];
            }
        };
    }
}
