/*
 * Holds one timer's settings. Jackson fills the fields from the JSON keys in the annotations, and
 * the Parcelable code copies them into and out of a Parcel. setDurationInSeconds is the only
 * setter with logic: it clamps the total and, when it clamps, also rewrites hours, minutes and
 * seconds to match. The Parcel constructor and writeToParcel must handle the fields in the same
 * order.
 */
package com.landarix.android.vertical.timer.model;

import android.os.Parcel;
import android.os.Parcelable;

// The vertical copy of com.landarix.core.model.timer.Timer: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * Every field except Title must exist when the object is checked. getDurationInMillis unboxes
 * durationInSeconds and throws if it is null.
 */
@SanityCheck
public class Timer implements Parcelable {

    @JsonProperty("Days")
    @MustExist
    int days;

    /**
     * Boxed, unlike the other numbers, so JSON without the key leaves it null; the parcel code
     * carries that null through.
     */
    @JsonProperty("DurationInSeconds")
    @MustExist
    Long durationInSeconds;

    @JsonProperty("Hours")
    @MustExist
    int hours;

    @JsonProperty("IsCountdown")
    @MustExist
    boolean countdown;

    @JsonProperty("Minutes")
    @MustExist
    int minutes;

    @JsonProperty("Seconds")
    @MustExist
    int seconds;

    @JsonProperty("Title")
    String title;

    public int getDays() {
        return days;
    }

    /**
     * Multiplies by 1000. At the clamped maximum of 359999 s this gives 359999000 ms.
     */
    public long getDurationInMillis() {
        return durationInSeconds.longValue() * 1000;
    }

    public Long getDurationInSeconds() {
        return durationInSeconds;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getSeconds() {
        return seconds;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCountdown() {
        return countdown;
    }

    public void setCountdown(boolean bool) {
        countdown = bool;
    }

    public void setDays(int i) {
        days = i;
    }

    // Clamps the duration to the range 1 second .. 99:59:59
    public void setDurationInSeconds(Long l) {
        // Null, zero and negative values all become 1 second.
        if (l == null || l.longValue() <= 0) {
            // The parts are set to 0 h 0 m 1 s so they agree with the clamped total; days is not
            // touched.
            durationInSeconds = Long.valueOf(1);
            setHours(0);
            setMinutes(0);
            setSeconds(1);
        } else if (l.longValue() > 359999) {
            durationInSeconds = Long.valueOf(359999);
            // 359999 s = 99 × 3600 + 59 × 60 + 59, so 99:59:59 is the exact split of the clamped
            // total.
            setHours(99);
            setMinutes(59);
            setSeconds(59);
        } else {
            // An in-range total is stored as passed; hours, minutes and seconds keep whatever
            // their own setters last set.
            durationInSeconds = l;
        }
    }

    public void setHours(int i) {
        hours = i;
    }

    public void setMinutes(int i) {
        minutes = i;
    }

    public void setSeconds(int i) {
        seconds = i;
    }

    public void setTitle(String str) {
        title = str;
    }

    /**
     * No-argument constructor for Jackson, which creates the object and then sets the annotated
     * fields.
     */
    public Timer() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: days, duration, hours, countdown, minutes,
     * seconds, title. A change to one side must be mirrored in the other, or every later field is
     * read from the wrong bytes.
     */
    protected Timer(Parcel in) {
        days = in.readInt();
        // readValue pairs with writeValue, which records the value's type, so a null duration
        // survives the round trip.
        durationInSeconds = (Long) in.readValue(Long.class.getClassLoader());
        hours = in.readInt();
        // The flag travels as one byte, 1 for true and 0 for false.
        countdown = in.readByte() != 0;
        minutes = in.readInt();
        seconds = in.readInt();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(days);
        dest.writeValue(durationInSeconds);
        dest.writeInt(hours);
        dest.writeByte((byte) (countdown ? 1 : 0));
        dest.writeInt(minutes);
        dest.writeInt(seconds);
        dest.writeString(title);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild Timer objects and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<Timer> CREATOR = new Parcelable.Creator<Timer>() {
        @Override
        public Timer createFromParcel(Parcel in) {
            return new Timer(in);
        }

        @Override
        public Timer[] newArray(int size) {
            return new Timer[size];
        }
    };
}
