/*
 * Adds no state or behaviour to core's DateAndTime; every constructor passes straight to the
 * matching superclass one.
 */
package com.landarix.android.vertical.common.model;

import android.os.Parcel;

import com.landarix.core.model.common.Date;
import com.landarix.core.model.common.Time;

import java.util.Calendar;

/**
 * A date and a time of day as the back end sends them ("Date", "Time", "TimeZone"). It is core's
 * {@link com.landarix.core.model.common.DateAndTime} (the shared formatters take that type), under
 * the name the old cards and their JSON parsers use; parcelling it gives back this class.
 */
public class DateAndTime extends com.landarix.core.model.common.DateAndTime {

    public DateAndTime() {
        super();
    }

    public DateAndTime(Calendar calendar) {
        super(calendar);
    }

    public DateAndTime(Date date, Time time) {
        super(date, time);
    }

    /**
     * Reads whatever layout core's parcel constructor expects, so the write side stays core's and
     * this class adds nothing to the Parcel.
     */
    protected DateAndTime(Parcel parcel) {
        super(parcel);
    }

    /**
     * newArray creates arrays of this subclass, so typed array reads hold this package's
     * DateAndTime rather than core's.
     */
    public static final Creator<DateAndTime> CREATOR = new Creator<DateAndTime>() {
        @Override
        public DateAndTime createFromParcel(Parcel in) {
            return new DateAndTime(in);
        }

        @Override
        public DateAndTime[] newArray(int size) {
            return new DateAndTime[size];
        }
    };
}
