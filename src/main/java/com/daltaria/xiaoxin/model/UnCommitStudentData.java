/*
 * Holds one student's record (ids, picture, name, correct rate and time) and makes it Parcelable
 * so Android can carry it inside an Intent or Bundle. writeToParcel and the Parcel constructor
 * must handle the fields in exactly the same order, because a Parcel has no field names and is
 * read back strictly by position.
 */
package com.daltaria.xiaoxin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UnCommitStudentData implements Parcelable {
    public String pic;
    public String name;
    public String schoolId;
    public String classId;
    public String assignmentId;
    public int correctRate;
    public int time;
    public String studentId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // studentId goes first here, unlike the declaration order; the Parcel constructor reads it
        // first as well, and reordering only one side would shift every later value into the wrong
        // field.
        dest.writeString(this.studentId);
        dest.writeString(this.pic);
        dest.writeString(this.name);
        dest.writeString(this.schoolId);
        dest.writeString(this.classId);
        dest.writeString(this.assignmentId);
        dest.writeInt(this.correctRate);
        dest.writeInt(this.time);
    }

    public UnCommitStudentData() {
    }

    /**
     * Used only through CREATOR; a null string written by writeString comes back as null from
     * readString.
     */
    protected UnCommitStudentData(Parcel in) {
        this.studentId = in.readString();
        this.pic = in.readString();
        this.name = in.readString();
        this.schoolId = in.readString();
        this.classId = in.readString();
        this.assignmentId = in.readString();
        this.correctRate = in.readInt();
        this.time = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name when it rebuilds the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<UnCommitStudentData> CREATOR = new Parcelable.Creator<UnCommitStudentData>() {
        @Override
        public UnCommitStudentData createFromParcel(Parcel source) {
            return new UnCommitStudentData(source);
        }

        @Override
        public UnCommitStudentData[] newArray(int size) {
            return new UnCommitStudentData[size];
        }
    };
}
