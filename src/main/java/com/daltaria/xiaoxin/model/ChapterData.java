package com.daltaria.xiaoxin.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a chapter's id and name, and the id and name of its unit, between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must keep the same field order, and
 * CREATOR connects the constructor to the framework.
 */
public class ChapterData implements Parcelable {

    public String chapterId;
    public String chapterName;

    public String unitId;
    public String unitName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is chapterId, chapterName, unitId, unitName. The Parcel constructor reads
        // back in exactly this order, so a field added or moved in one place must be added or
        // moved in the other.
        dest.writeString(this.chapterId);
        dest.writeString(this.chapterName);
        dest.writeString(this.unitId);
        dest.writeString(this.unitName);
    }

    public ChapterData() {
    }

    protected ChapterData(Parcel in) {
        this.chapterId = in.readString();
        this.chapterName = in.readString();
        this.unitId = in.readString();
        this.unitName = in.readString();
    }

    /**
     * Android finds this static field by reflection when it rebuilds a ChapterData from a Parcel;
     * the field must stay public static final.
     */
    public static final Parcelable.Creator<ChapterData> CREATOR = new Parcelable.Creator<ChapterData>() {
        @Override
        public ChapterData createFromParcel(Parcel source) {
            return new ChapterData(source);
        }

        @Override
        public ChapterData[] newArray(int size) {
            return new ChapterData[size];
        }
    };
}
