/*
 * Holds the rectangle of one highlighted area and makes it Parcelable by writing the RectF as a
 * nested parcelable. The Parcel constructor must read fields in the same order writeToParcel wrote
 * them.
 */
package com.dallatia.camviewplus.help.highlight;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

public class RectRegion implements Parcelable {
    public RectF rectF;

    public RectRegion(RectF rectF) {
        this.rectF = rectF;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.rectF, flags);
    }

    /**
     * Used by CREATOR. It loads the RectF with RectF's class loader so the nested parcelable can
     * be rebuilt.
     */
    RectRegion(Parcel in) {
        this.rectF = in.readParcelable(RectF.class.getClassLoader());
    }

    public static final Parcelable.Creator<RectRegion> CREATOR = new Parcelable.Creator<RectRegion>() {
        @Override
        public RectRegion createFromParcel(Parcel source) {
            return new RectRegion(source);
        }

        @Override
        public RectRegion[] newArray(int size) {
            return new RectRegion[size];
        }
    };
}
