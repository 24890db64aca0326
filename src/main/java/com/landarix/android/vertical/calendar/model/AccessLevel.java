/*
 * Maps event visibility between its JSON text, the Android calendar provider's access-level column
 * value, and a Parcel, where it travels as its ordinal. Lookups that find no match fall back to
 * DEFAULT.
 */
package com.landarix.android.vertical.calendar.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.CalendarContract.Events;

/**
 * Access level to control visibility of events.
 */
@SuppressLint("InlinedApi")
public enum AccessLevel implements Parcelable, EventEnumColumn {

    DEFAULT("Default", Events.ACCESS_DEFAULT),
    PRIVATE("Private", Events.ACCESS_PRIVATE),
    PUBLIC("Public", Events.ACCESS_PUBLIC);

    private final String jsonValue;
    private final int columnValue;

    private AccessLevel(String jsonValue, int columnValue) {
        this.jsonValue = jsonValue;
        this.columnValue = columnValue;
    }

    @Override
    public String getColumnName() {
        // Every constant writes to the same provider column; only the value differs.
        return Events.ACCESS_LEVEL;
    }

    @Override
    public int getColumnValue() {
        return columnValue;
    }

    /**
     * Matches the exact, case-sensitive JSON text; null or any unknown text returns DEFAULT.
     */
    public static AccessLevel fromJsonValue(String jsonValue) {
        for (AccessLevel accessLevel : values()) {
            if (accessLevel.jsonValue.equals(jsonValue)) {
                return accessLevel;
            }
        }
        return DEFAULT;
    }

    /**
     * Reverse of getColumnValue(); a column value not listed above returns DEFAULT.
     */
    public static AccessLevel fromDBValue(int dbValue) {
        for (AccessLevel accessLevel : values()) {
            if (accessLevel.columnValue == dbValue) {
                return accessLevel;
            }
        }
        return DEFAULT;
    }

    /**
     * Reads back the ordinal written by writeToParcel, so writer and reader must share the same
     * constant order. An out-of-range int throws ArrayIndexOutOfBoundsException.
     */
    public static final Parcelable.Creator<AccessLevel> CREATOR = new Parcelable.Creator<AccessLevel>() {
        @Override
        public AccessLevel createFromParcel(Parcel source) {
            return values()[source.readInt()];
        }

        @Override
        public AccessLevel[] newArray(int size) {
            return new AccessLevel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
