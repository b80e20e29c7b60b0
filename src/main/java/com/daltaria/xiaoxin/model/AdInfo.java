/*
 * Parcelable holder for a full-screen startup advert: an id, a click-through URL, an image URL and
 * a display time in seconds. All four are written to and read from a Parcel in the same field
 * order.
 */
package com.daltaria.xiaoxin.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 启动页全屏广告 (family/advert/getFullScreenAdvert)
 */
public class AdInfo implements Parcelable {

    public String advertId;
    /**
     * 点击广告打开的网页, 为空时广告不可点击
     */
    public String advertUrl;
    /**
     * 广告图片(或gif)地址
     */
    public String androidAdvertPic;
    /**
     * 展示时长, 单位秒
     */
    public int showTime;

    public AdInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding or reordering a field in one method
     * without the other shifts every later value.
     */
    protected AdInfo(Parcel in) {
        advertId = in.readString();
        advertUrl = in.readString();
        androidAdvertPic = in.readString();
        showTime = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(advertId);
        dest.writeString(advertUrl);
        dest.writeString(androidAdvertPic);
        dest.writeInt(showTime);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    public static final Creator<AdInfo> CREATOR = new Creator<AdInfo>() {
        @Override
        public AdInfo createFromParcel(Parcel in) {
            return new AdInfo(in);
        }

        @Override
        public AdInfo[] newArray(int size) {
            return new AdInfo[size];
        }
    };
}
