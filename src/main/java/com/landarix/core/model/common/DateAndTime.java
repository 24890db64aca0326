/*
 * Holds a date, a time and a zone name, each optional, and turns the precise parts into a Calendar
 * or epoch milliseconds. Constructors build the parts from one Calendar or copy them from plain
 * Date and Time values. The predicates report how exact the value is. getCalendar starts from
 * today at midnight in the resolved zone and lets each precise part overwrite its fields.
 * Parcelling is written by hand, so the reading constructor must follow writeToParcel field for
 * field.
 */
package com.landarix.core.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A date and a time of day as the back end sends them ("Date", "Time", "TimeZone"), each part
 * precise or symbolic. Without a time zone the values are read in the device's zone.
 * <p>
 * The parcel layout (presence marker and date fields, time zone, presence marker and time fields)
 * is the one the Parceler classes of the containing models write inline.
 * <p>
 * The stability that Parcelable reports is not part of the JSON form.
 */
@JsonIgnoreProperties({"stability"})
public class DateAndTime implements Parcelable {

    /**
     * The date part; the nested type keeps the name the containing models' parcel code uses.
     */
    public static class Date extends com.landarix.core.model.common.Date {
        public Date() {
        }

        public Date(int year, int month, int dayOfMonth) {
            super(year, month, dayOfMonth);
        }

        public Date(com.landarix.core.model.common.Date other) {
            super(other);
        }

        public Date(Calendar calendar) {
            super(calendar);
        }
    }

    /**
     * The time part; the nested type keeps the name the containing models' parcel code uses.
     */
    public static class Time extends com.landarix.core.model.common.Time {
        public Time() {
        }

        public Time(int hour, int minute, int second) {
            super(hour, minute, second);
        }

        public Time(com.landarix.core.model.common.Time other) {
            super(other);
        }

        public Time(Calendar calendar) {
            super(calendar);
        }
    }

    @JsonProperty("Date")
    public Date date;

    @JsonProperty("Time")
    public Time time;

    /**
     * Olson name such as "America/Los_Angeles", or null.
     */
    @JsonProperty("TimeZone")
    public String timeZone;

    public DateAndTime() {
    }

    /**
     * The calendar's date and time of day, in the calendar's time zone.
     */
    public DateAndTime(Calendar calendar) {
        // All three parts come from the one calendar, and the zone is stored by its ID so
        // getTimeZoneObj can look it up again later.
        this.date = new Date(calendar);
        this.time = new Time(calendar);
        this.timeZone = calendar.getTimeZone().getID();
    }

    /**
     * Copies of the given parts; either may be null.
     */
    public DateAndTime(com.landarix.core.model.common.Date date, com.landarix.core.model.common.Time time) {
        // Copies go through the nested types' constructors, so later changes to the arguments do
        // not reach this object; timeZone stays null, so the values are read in the device's zone.
        this.date = date == null ? null : new Date(date);
        this.time = time == null ? null : new Time(time);
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Time getTime() {
        return time;
    }

    public void setTime(Time time) {
        this.time = time;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * The zone the values are in: the named one, or the device's when none is named.
     */
    @JsonIgnore
    public TimeZone getTimeZoneObj() {
        // TimeZone.getTimeZone returns GMT for an ID it cannot understand, so an unknown name
        // becomes GMT instead of failing.
        return timeZone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZone);
    }

    @JsonIgnore
    public boolean isDateNullOrUnknown() {
        return date == null || date.isSymbolic();
    }

    @JsonIgnore
    public boolean isTimeNullOrUnknown() {
        return time == null || time.isSymbolic();
    }

    /**
     * True when no precise date is known.
     */
    @JsonIgnore
    public boolean isDateAmbiguous() {
        return isDateNullOrUnknown();
    }

    /**
     * True when no precise time is known, or when am/pm was left open.
     */
    @JsonIgnore
    public boolean isTimeAmbiguous() {
        return isTimeNullOrUnknown() || time.isAmPmUnknown();
    }

    /**
     * True when date, time and zone are all known, so the value names one instant.
     */
    @JsonIgnore
    public boolean isAbsolute() {
        // Example: a precise date and time with timeZone null is not absolute, since it would be
        // read in whatever zone the device uses.
        return !isDateAmbiguous() && !isTimeAmbiguous() && timeZone != null;
    }

    /**
     * A calendar in getTimeZoneObj() set to the known parts: the precise date (else today), and the
     * precise or symbolic time (else midnight).
     */
    @JsonIgnore
    public Calendar getCalendar() {
        return getCalendar(getTimeZoneObj());
    }

    /**
     * Like getCalendar(), but reading the values in the given zone whatever zone they name.
     */
    public Calendar getCalendar(TimeZone zone) {
        // getInstance starts at the current instant in zone. The resets below drop the time of
        // day, so a missing time part means midnight, and zeroing milliseconds keeps getTimestamp
        // from carrying the current millisecond.
        Calendar calendar = Calendar.getInstance(zone);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // With no date the calendar keeps today's date in zone; a symbolic date has the same
        // effect because populateCalendar returns early.
        if (date != null) {
            date.populateCalendar(calendar);
        }
        if (time != null) {
            time.populateCalendar(calendar);
        }
        return calendar;
    }

    /**
     * Milliseconds since the epoch of getCalendar().
     */
    @JsonIgnore
    public long getTimestamp() {
        // Because a missing date means today, calls made on different days can return different
        // values for the same object.
        return getCalendar().getTimeInMillis();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each part is preceded by -1 when null or 1 when present; the date fields go in the order
        // month, day, year, which the reading constructor must repeat exactly.
        if (date == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeString(date.symbolic);
            parcel.writeInt(date.month);
            parcel.writeInt(date.dayOfMonth);
            parcel.writeInt(date.year);
        }
        // The zone string sits between the two parts; a null zone is written as a null string and
        // reads back as null.
        parcel.writeString(timeZone);
        if (time == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeString(time.symbolic);
            parcel.writeInt(time.hour);
            // The am/pm flag travels as 1 or 0 between hour and second, and minute comes last.
            parcel.writeInt(time.amPmUnknown ? 1 : 0);
            parcel.writeInt(time.second);
            parcel.writeInt(time.minute);
        }
    }

    protected DateAndTime(Parcel parcel) {
        // Any marker other than -1 counts as present, so only the exact -1 written for null skips
        // a part.
        if (parcel.readInt() != -1) {
            date = new Date();
            date.symbolic = parcel.readString();
            date.month = parcel.readInt();
            date.dayOfMonth = parcel.readInt();
            date.year = parcel.readInt();
        }
        timeZone = parcel.readString();
        if (parcel.readInt() != -1) {
            time = new Time();
            time.symbolic = parcel.readString();
            time.hour = parcel.readInt();
            time.amPmUnknown = parcel.readInt() == 1;
            time.second = parcel.readInt();
            time.minute = parcel.readInt();
        }
    }

    // Android finds this field by name when unparcelling a DateAndTime.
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

    @Override
    public String toString() {
        // A null date or time prints as "null" through string concatenation, and the zone is
        // appended only when set.
        return "DateAndTime{" + date + " " + time + (timeZone == null ? "" : " " + timeZone) + "}";
    }
}
