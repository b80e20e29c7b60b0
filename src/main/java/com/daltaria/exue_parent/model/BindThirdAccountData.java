/*
 * Carries one third-party account binding as eight strings and implements Parcelable so it can be
 * put in an Intent or Bundle.
 */
package com.daltaria.exue_parent.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BindThirdAccountData implements Parcelable {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout. The Parcel constructor reads the same eight fields
        // in the same order, so a field added or moved here must be added or moved there at the
        // same position.
        dest.writeString(this.pId);
        dest.writeString(this.fUserId);
        dest.writeString(this.sUserName);
        dest.writeString(this.fThirdId);
        dest.writeString(this.sThirdSign);
        dest.writeString(this.sCreateTime);
        dest.writeString(this.sUpdateTime);
        dest.writeString(this.sPic);
    }

    public BindThirdAccountData() {
    }

    /**
     * Null strings survive the round trip, because Parcel.writeString accepts null and readString
     * returns it.
     */
    protected BindThirdAccountData(Parcel in) {
        this.pId = in.readString();
        this.fUserId = in.readString();
        this.sUserName = in.readString();
        this.fThirdId = in.readString();
        this.sThirdSign = in.readString();
        this.sCreateTime = in.readString();
        this.sUpdateTime = in.readString();
        this.sPic = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this field by name to rebuild instances. newArray lets it
     * create typed arrays.
     */
    public static final Parcelable.Creator<BindThirdAccountData> CREATOR = new Parcelable.Creator<BindThirdAccountData>() {
        @Override
        public BindThirdAccountData createFromParcel(Parcel source) {
            return new BindThirdAccountData(source);
        }

        @Override
        public BindThirdAccountData[] newArray(int size) {
            return new BindThirdAccountData[size];
        }
    };

    public String pId;
    public String fUserId;
    public String sUserName;
    public String fThirdId;
    public String sThirdSign;
    public String sCreateTime;
    public String sUpdateTime;
    public String sPic;
}
