/*
 * Maps three JSON strings to enum constants, falling back to SPECIFIED_ONLY, and parcels each
 * constant by its ordinal.
 */
package com.landarix.android.vertical.calendar.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("InlinedApi")
public enum RecurringTarget implements Parcelable {

    SPECIFIED_ONLY("SpecifiedOnly"),
    ALL("All"),
    ALL_FOLLOWING("AllFollowing");

    RecurringTarget(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Matching is exact and case-sensitive, so "all" or null returns SPECIFIED_ONLY rather than
     * throwing.
     */
    public static RecurringTarget fromJsonValue(String jsonValue) {
        for (RecurringTarget value : values()) {
            if (value.jsonValue.equals(jsonValue)) {
                return value;
            }
        }
        return SPECIFIED_ONLY;
    }

    private final String jsonValue;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, so reordering the constants changes how existing parcels
        // decode.
        dest.writeInt(this.ordinal());
    }

    public static final Creator<RecurringTarget> CREATOR = new Creator<RecurringTarget>() {
        public RecurringTarget createFromParcel(Parcel in) {
            // An int outside 0..2 throws ArrayIndexOutOfBoundsException.
            return RecurringTarget.values()[in.readInt()];
        }

        public RecurringTarget[] newArray(int size) {
            return new RecurringTarget[size];
        }
    };
}
