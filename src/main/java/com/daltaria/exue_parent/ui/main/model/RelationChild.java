package com.daltaria.exue_parent.ui.main.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 家长的孩子列表
 */
public class RelationChild implements Parcelable {


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in RelationChild(Parcel). Adding or reordering
        // a field means changing both.
        dest.writeString(this.pId);
        dest.writeString(this.sExueCode);
        dest.writeString(this.sName);
        dest.writeString(this.sPhone);
        dest.writeString(this.sSex);
        dest.writeString(this.sPic);
        dest.writeString(this.flag);
    }
    public String pId;
    public String sExueCode;
    public String sName;
    public String sPhone;
    public String sSex;
    public String sPic;
    public String flag;

    public RelationChild() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    protected RelationChild(Parcel in) {
        this.pId = in.readString();
        this.sExueCode = in.readString();
        this.sName = in.readString();
        this.sPhone = in.readString();
        this.sSex = in.readString();
        this.sPic = in.readString();
        this.flag = in.readString();
    }

    /**
     * Parcelable requires this CREATOR to rebuild instances and arrays.
     */
    public static final Parcelable.Creator<RelationChild> CREATOR = new Parcelable.Creator<RelationChild>() {
        @Override
        public RelationChild createFromParcel(Parcel source) {
            return new RelationChild(source);
        }

        @Override
        public RelationChild[] newArray(int size) {
            return new RelationChild[size];
        }
    };
}
