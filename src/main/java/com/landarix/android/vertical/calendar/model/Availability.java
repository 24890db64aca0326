/*
 * Maps an event's busy or free state between its JSON text, the Android calendar provider's
 * availability column value, and a Parcel, where it travels as its ordinal. Any lookup without a
 * match falls back to BUSY.
 */
package com.landarix.android.vertical.calendar.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.CalendarContract.Events;

@SuppressLint("InlinedApi")
public enum Availability implements Parcelable, EventEnumColumn {
    BUSY("Busy", Events.AVAILABILITY_BUSY),
    FREE("Free", Events.AVAILABILITY_FREE),
    TENTATIVE("Tentative", Events.AVAILABILITY_TENTATIVE);

    /**
     * Reads the ordinal written by writeToParcel, so the constant order must not change between
     * writer and reader. An int outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    public static final Parcelable.Creator<Availability> CREATOR = new Parcelable.Creator<Availability>() {
        @Override
        public Availability createFromParcel(Parcel source) {
            return values()[source.readInt()];
        }

        @Override
        public Availability[] newArray(int size) {
            return new Availability[size];
        }
    };

    private final String jsonValue;
    private final int columnValue;

    private Availability(String jsonValue, int columnValue) {
        this.jsonValue = jsonValue;
        this.columnValue = columnValue;
    }

    @Override
    public String getColumnName() {
        return Events.AVAILABILITY;
    }

    @Override
    public int getColumnValue() {
        return columnValue;
    }

    /**
     * Case-sensitive exact match; null or unknown JSON text returns BUSY.
     */
    public static Availability fromJsonValue(String jsonValue) {
        for (Availability status : values()) {
            if (status.jsonValue.equals(jsonValue)) {
                return status;
            }
        }
        return BUSY;
    }

    /**
     * Reverse of getColumnValue(); an unlisted provider value returns BUSY.
     */
    public static Availability fromDBValue(int dbValue) {
        for (Availability status : values()) {
            if (status.columnValue == dbValue) {
                return status;
            }
        }
        return BUSY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
