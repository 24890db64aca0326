/*
 * Maps an attendee's response between its JSON text, the Android calendar provider's
 * attendee-status column value, and a Parcel, where it travels as its ordinal. Lookups that find
 * no match fall back to NONE instead of failing.
 */
package com.landarix.android.vertical.calendar.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.CalendarContract.Attendees;

@SuppressLint("InlinedApi")
public enum AttendeeStatus implements Parcelable, EventEnumColumn {
    ACCEPTED("Accepted", Attendees.ATTENDEE_STATUS_ACCEPTED),
    DECLINED("Declined", Attendees.ATTENDEE_STATUS_DECLINED),
    INVITED("Invited", Attendees.ATTENDEE_STATUS_INVITED),
    NONE("None", Attendees.ATTENDEE_STATUS_NONE),
    TENTATIVE("Tentative", Attendees.ATTENDEE_STATUS_TENTATIVE);

    /**
     * Indexes values() with the ordinal written by writeToParcel, so both sides must use the same
     * constant order. An out-of-range int throws ArrayIndexOutOfBoundsException.
     */
    public static final Parcelable.Creator<AttendeeStatus> CREATOR = new Parcelable.Creator<AttendeeStatus>() {
        @Override
        public AttendeeStatus createFromParcel(Parcel source) {
            return values()[source.readInt()];
        }

        @Override
        public AttendeeStatus[] newArray(int size) {
            return new AttendeeStatus[size];
        }
    };

    private final String jsonValue;
    private final int columnValue;

    private AttendeeStatus(String jsonValue, int columnValue) {
        this.jsonValue = jsonValue;
        this.columnValue = columnValue;
    }

    @Override
    public String getColumnName() {
        // All constants share this one provider column and differ only in the stored int.
        return Attendees.ATTENDEE_STATUS;
    }

    @Override
    public int getColumnValue() {
        return columnValue;
    }

    /**
     * Exact, case-sensitive match on the JSON text, so "accepted" does not match; null or unknown
     * text returns NONE.
     */
    public static AttendeeStatus fromJsonValue(String jsonValue) {
        for (AttendeeStatus status : values()) {
            if (status.jsonValue.equals(jsonValue)) {
                return status;
            }
        }
        return NONE;
    }

    /**
     * Reverse of getColumnValue(); an unlisted provider value returns NONE.
     */
    public static AttendeeStatus fromDBValue(int dbValue) {
        for (AttendeeStatus status : values()) {
            if (status.columnValue == dbValue) {
                return status;
            }
        }
        return NONE;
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
