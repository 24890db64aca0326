/*
 * A Scripted module that adds no fields of its own, so parcelling passes straight to Scripted. Its
 * CREATOR lets a parcel rebuild it as HoundBasics rather than as its parent.
 */
package com.landarix.android.appcommon.onboarding.model.module;

import android.os.Parcel;
import android.os.Parcelable;

public class HoundBasics extends Scripted implements Parcelable {

    public HoundBasics() {}

    private HoundBasics(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A field added here must be written after this call and read after super(parcel).
        super.writeToParcel(parcel, i);
    }

    public static final Parcelable.Creator<HoundBasics> CREATOR = new Parcelable.Creator<HoundBasics>() {
        public HoundBasics createFromParcel(Parcel in) {
            return new HoundBasics(in);
        }

        public HoundBasics[] newArray(int size) {
            return new HoundBasics[size];
        }
    };
}
