/*
 * Describes the questions of a homework together with a correct rate and a time string, and makes
 * the whole tree Parcelable. Writing runs top-down. The outer writeToParcel writes correctRate,
 * then the PageBean via writeParcelable, then time. PageBean writes its ListBean entries with
 * writeTypedList, and each ListBean writes its strings and its list of ListTitleAnswerDataBean
 * options the same way. Reading runs through each class's CREATOR and Parcel constructor, and
 * every reader must mirror its writer's field order exactly.
 */
package com.daltaria.xiaoxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParQuestionHomeworkDescData implements Parcelable{

    /**
     * A primitive, so it is 0 when unset; it is the first value written and the first value read.
     */
    public int correctRate;
    public PageBean page;
    public String time;
    /**
     * Leaves page and time null and correctRate 0.
     */
    public ParQuestionHomeworkDescData() {
    }
    /**
     * Wrapper around the question list. It is Parcelable on its own so the outer class can nest it
     * with writeParcelable.
     */
    public static class PageBean  implements Parcelable{
        /**
         * A null list survives a parcel round trip as null, because writeTypedList records the
         * null and createTypedArrayList returns null for it. A non-null list comes back as a new
         * ArrayList.
         */
        public List<ListBean> list;

        /**
         * One question entry with the student's answer state. Its parcel layout is 36 strings plus
         * the option list, which sits between listQuestionNotId and listQuestionTagData.
         */
        public static class ListBean  implements Parcelable {


            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Blank lines only group the fields and do not affect the stream. The position of
             * writeTypedList matters, because the reader calls createTypedArrayList at the same
             * point.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.pId);
                dest.writeString(this.assignmentId);
                dest.writeString(this.questionId);
                dest.writeString(this.uuId);
                dest.writeString(this.context);
                dest.writeString(this.itemAttribute);
                dest.writeString(this.itemId);
                dest.writeString(this.publishTime);
                dest.writeString(this.updateDate);
                dest.writeString(this.version);
                dest.writeString(this.type);

                dest.writeString(this.createTime);
                dest.writeString(this.tableName);
                dest.writeString(this.page);
                dest.writeString(this.rows);
                dest.writeString(this.sortName);
                dest.writeString(this.sortOrder);

                dest.writeString(this.submitState);

                dest.writeString(this.listQuestionId);
                dest.writeString(this.listQuestionNotId);
                // Options are written as a typed list, so each element is flattened through its
                // own writeToParcel without recording a class name; the reader must therefore pass
                // the matching CREATOR.
                dest.writeTypedList(this.listTitleAnswerData);
                // listQuestionTagData is a plain String in this class, so it is written with
                // writeString and not as a list.
                dest.writeString(this.listQuestionTagData);
                dest.writeString(this.listSubjectId);

                dest.writeString(this.schoolId);
                dest.writeString(this.gradeId);
                dest.writeString(this.classId);
                dest.writeString(this.studentId);
                dest.writeString(this.subjectType);
                dest.writeString(this.iscorrect);
                dest.writeString(this.answerKey);
                dest.writeString(this.content);
                dest.writeString(this.voice);
                dest.writeString(this.voiceLength);
                dest.writeString(this.chapterName);
                dest.writeString(this.chapterId);
                dest.writeString(this.subjectId);
                dest.writeString(this.sImg);
            }

            /**
             * Leaves every field null, including listTitleAnswerData.
             */
            public ListBean() {
            }

            public String pId;
            public String assignmentId;
            public String questionId;
            public String uuId;
            public String context;
            public String itemAttribute;
            public String itemId;
            public String publishTime;
            public String updateDate;
            public String version;
            public String type;
            // 时间
            public String createTime;
            public String tableName;

            public String page;
            public String rows;
            public String sortName;
            public String sortOrder;
            // 是否已经提交 Y or N
            public String submitState;
            // 当该题是名侦探的时候，返回listQuestionId
            public String listQuestionId;
            // 当该题不是名侦探的时候，返回 listQuestionNotId
            public String listQuestionNotId;
            public List<ListTitleAnswerDataBean> listTitleAnswerData;
            public String listQuestionTagData;
            public String listSubjectId;

            public String schoolId;
            public String gradeId;
            public String classId;
            public String studentId;
            public String subjectType;
            public String iscorrect;//存储 答案正确进行evaluateData 答案错误进行errorData
            public String answerKey; //    “我的答案”
            public String content;
            public String voice; //       语音地址
            public String voiceLength; //       语音长度

            public String chapterName;
            public String chapterId;
            public String subjectId;
            public String sImg;

            /**
             * One answer option. Fields start as empty strings and iscorrect starts as "N", so a
             * freshly built option never has null text. isSelected is a selection flag that is
             * also carried through the parcel.
             */
            public static class ListTitleAnswerDataBean implements Parcelable{
                // 选项text
                public String content = "";
                // 加密之后的选项text
                public String contentAfterEncoding = "";
                // string 是 选项id
                public String pId = "";
                // string 是 题目id
                public String questionId = "";
                // Y or N 是 选项是否正确
                public String iscorrect = "N";

                /**
                 * Written to the parcel as one byte, 1 for true and 0 for false.
                 */
                public boolean isSelected = false;

                public ListTitleAnswerDataBean() {
                }
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.content);
                    dest.writeString(this.contentAfterEncoding);
                    dest.writeString(this.pId);
                    dest.writeString(this.questionId);
                    dest.writeString(this.iscorrect);
                    dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
                }

                /**
                 * Reads in write order, and the values read replace the field initializers. A null
                 * written earlier therefore comes back as null, not "". The flag is true for any
                 * nonzero byte.
                 */
                protected ListTitleAnswerDataBean(Parcel in) {
                    this.content = in.readString();
                    this.contentAfterEncoding = in.readString();
                    this.pId = in.readString();
                    this.questionId = in.readString();
                    this.iscorrect = in.readString();
                    this.isSelected = in.readByte() != 0;
                }

                /**
                 * Used by the ListBean reader through createTypedArrayList to rebuild each option
                 * in turn.
                 */
                public static final Parcelable.Creator<ListTitleAnswerDataBean> CREATOR = new Parcelable.Creator<ListTitleAnswerDataBean>() {
                    @Override
                    public ListTitleAnswerDataBean createFromParcel(Parcel source) {
                        return new ListTitleAnswerDataBean(source);
                    }

                    @Override
                    public ListTitleAnswerDataBean[] newArray(int size) {
                        return new ListTitleAnswerDataBean[size];
                    }
                };
            }

            /**
             * Mirrors writeToParcel step by step. The first 20 items read are strings; the 21st is
             * the option list and the 22nd is listQuestionTagData. The fully qualified CREATOR
             * path names the same nested class as the short form.
             */
            protected ListBean(Parcel in) {
                this.pId = in.readString();
                this.assignmentId = in.readString();
                this.questionId = in.readString();
                this.uuId = in.readString();
                this.context = in.readString();
                this.itemAttribute = in.readString();
                this.itemId = in.readString();
                this.publishTime = in.readString();
                this.updateDate = in.readString();
                this.version = in.readString();
                this.type = in.readString();

                this.createTime = in.readString();
                this.tableName = in.readString();
                this.page = in.readString();
                this.rows = in.readString();
                this.sortName = in.readString();
                this.sortOrder = in.readString();

                this.submitState = in.readString();
                this.listQuestionId = in.readString();
                this.listQuestionNotId = in.readString();
                this.listTitleAnswerData = in.createTypedArrayList(ParQuestionHomeworkDescData.PageBean.ListBean.ListTitleAnswerDataBean.CREATOR);
                this.listQuestionTagData = in.readString();
                this.listSubjectId = in.readString();

                this.schoolId = in.readString();
                this.gradeId = in.readString();
                this.classId = in.readString();
                this.studentId = in.readString();
                this.subjectType = in.readString();
                this.iscorrect = in.readString();
                this.answerKey = in.readString();
                this.content = in.readString();
                this.voice = in.readString();
                this.voiceLength = in.readString();
                this.chapterName = in.readString();
                this.chapterId = in.readString();
                this.subjectId = in.readString();
                this.sImg = in.readString();
            }

            /**
             * Passed to createTypedArrayList in the PageBean reader.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.list);
        }

        public PageBean() {
        }

        /**
         * Rebuilds the list with ListBean.CREATOR; the result is null if a null list was written.
         */
        protected PageBean(Parcel in) {
            this.list = in.createTypedArrayList(ListBean.CREATOR);
        }

        public static final Parcelable.Creator<PageBean> CREATOR = new Parcelable.Creator<PageBean>() {
            @Override
            public PageBean createFromParcel(Parcel source) {
                return new PageBean(source);
            }

            @Override
            public PageBean[] newArray(int size) {
                return new PageBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unlike writeTypedList, writeParcelable also records the PageBean class name, and it writes a
     * null marker when page is null. flags are passed through unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.correctRate);
        dest.writeParcelable(this.page, flags);
        dest.writeString(this.time);
    }

    /**
     * readParcelable needs a class loader that can find PageBean. Passing PageBean's own loader
     * avoids depending on the default loader, which may not see app classes.
     */
    protected ParQuestionHomeworkDescData(Parcel in) {
        this.correctRate = in.readInt();
        this.page = in.readParcelable(PageBean.class.getClassLoader());
        this.time = in.readString();
    }

    /**
     * Entry point Android uses to rebuild the whole tree from a parcel.
     */
    public static final Parcelable.Creator<ParQuestionHomeworkDescData> CREATOR = new Parcelable.Creator<ParQuestionHomeworkDescData>() {
        @Override
        public ParQuestionHomeworkDescData createFromParcel(Parcel source) {
            return new ParQuestionHomeworkDescData(source);
        }

        @Override
        public ParQuestionHomeworkDescData[] newArray(int size) {
            return new ParQuestionHomeworkDescData[size];
        }
    };
}
