/*
 * Describes one third-party app with display, version, size and download details, and implements
 * Parcelable so it can travel in a Bundle. writeToParcel and the Parcel constructor must stay in
 * step: eighteen strings in the same order, then isDownload as one byte.
 */
package com.daltaria.exue_parent.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：第三方App
 */

public class ThirdAppData implements Parcelable {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sizes, counts and version are written as strings to match their field types; nothing is
        // parsed here.
        dest.writeString(this.id);
        dest.writeString(this.logoPic);
        dest.writeString(this.pic);
        dest.writeString(this.apkName);
        dest.writeString(this.desc);
        dest.writeString(this.version);
        dest.writeString(this.downloadNum);
        dest.writeString(this.packageName);
        dest.writeString(this.devName);
        dest.writeString(this.apkSize);
        dest.writeString(this.apkComp);
        dest.writeString(this.createTime);
        dest.writeString(this.creator);
        dest.writeString(this.updateTime);
        dest.writeString(this.updater);
        dest.writeString(this.flag);
        dest.writeString(this.apkUrl);
        dest.writeString(this.apkSchemesUrl);
        // isDownload goes out as one byte: true writes 1 and false writes 0. Reading treats any
        // nonzero byte as true.
        dest.writeByte(this.isDownload ? (byte) 1 : (byte) 0);
    }

    public ThirdAppData() {
    }

    /**
     * Reads in exactly the write order. Suppose writeToParcel wrote a new string before flag but
     * this constructor did not read it. Then flag would receive the new string, and each later
     * field would get the value meant for the one before it.
     */
    protected ThirdAppData(Parcel in) {
        this.id = in.readString();
        this.logoPic = in.readString();
        this.pic = in.readString();
        this.apkName = in.readString();
        this.desc = in.readString();
        this.version = in.readString();
        this.downloadNum = in.readString();
        this.packageName = in.readString();
        this.devName = in.readString();
        this.apkSize = in.readString();
        this.apkComp = in.readString();
        this.createTime = in.readString();
        this.creator = in.readString();
        this.updateTime = in.readString();
        this.updater = in.readString();
        this.flag = in.readString();
        this.apkUrl = in.readString();
        this.apkSchemesUrl = in.readString();
        this.isDownload = in.readByte() != 0;
    }

    /**
     * The Parcelable mechanism looks up this field by name. createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<ThirdAppData> CREATOR = new Creator<ThirdAppData>() {
        @Override
        public ThirdAppData createFromParcel(Parcel source) {
            return new ThirdAppData(source);
        }

        @Override
        public ThirdAppData[] newArray(int size) {
            return new ThirdAppData[size];
        }
    };

    public String id;
    public String logoPic;
    public String pic;
    public String apkName;
    public String desc;
    public String version;
    public String downloadNum;
    public String packageName;
    public String devName;
    public String apkSize;
    public String apkComp;
    public String createTime;
    public String creator;
    public String updateTime;
    public String updater;
    public String flag;
    public String apkUrl;
    public String apkSchemesUrl;

    /**
     * False for newly built instances; instances read from a Parcel take the stored byte instead.
     */
    public boolean isDownload = false;

}
