/*
 * Holds one weather alert as plain fields filled through setters, and passes it between Android
 * components through the Parcelable contract. writeToParcel and the Parcel constructor must handle
 * the fields in the same order. Both range methods hand the start and end DateAndTime to
 * AlertFormatter. The local-zone variant first re-expresses both instants in the device's default
 * time zone.
 */
package com.landarix.android.vertical.weather.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.weather.util.AlertFormatter;

import java.util.Calendar;
import java.util.TimeZone;

public class Alert implements Parcelable {

    private String phenomena;
    private String description;
    private String significance;
    private String type;
    private String message;
    /**
     * Start and end stay null until their setters run, and both range methods read them without a
     * null check, so set them first.
     */
    private DateAndTime startDateAndTime;
    private DateAndTime endDateAndTime;

    public String getPhenomena() {
        return phenomena;
    }

    public void setPhenomena(String phenomena) {
        this.phenomena = phenomena;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSignificance() {
        return significance;
    }

    public void setSignificance(String significance) {
        this.significance = significance;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DateAndTime getStartDateAndTime() {
        return startDateAndTime;
    }

    public void setStartDateAndTime(DateAndTime startDateAndTime) {
        this.startDateAndTime = startDateAndTime;
    }

    public DateAndTime getEndDateAndTime() {
        return endDateAndTime;
    }

    public void setEndDateAndTime(DateAndTime endDateAndTime) {
        this.endDateAndTime = endDateAndTime;
    }

    public String getDateRangeFormatted(Context ctx) {
        return AlertFormatter.getDateRangeFormatted(getStartDateAndTime(), getEndDateAndTime());
    }

    /**
     * Copies each instant's epoch milliseconds into a fresh Calendar in the default zone, so the
     * moment stays the same but its fields change. For example, 15:00 UTC reads as hour 10 on a
     * device set to UTC-5. Throws NullPointerException if either date is unset.
     */
    public String getDateRangeFormattedForLocalTZ(Context ctx) {
        Calendar adjStartCalendar = Calendar.getInstance();
        adjStartCalendar.setTimeZone(TimeZone.getDefault());
        adjStartCalendar.setTimeInMillis(getStartDateAndTime().getCalendar().getTimeInMillis());

        Calendar adjEndCalendar = Calendar.getInstance();
        adjEndCalendar.setTimeZone(TimeZone.getDefault());
        adjEndCalendar.setTimeInMillis(getEndDateAndTime().getCalendar().getTimeInMillis());

        return AlertFormatter.getDateRangeFormatted(new DateAndTime(adjStartCalendar), new DateAndTime(adjEndCalendar));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five strings, then the two dates. Alert(Parcel) reads them back in this exact order,
     * so a new field must go at the same position in both. writeValue accepts null, so an alert
     * without dates still round-trips.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phenomena);
        dest.writeString(description);
        dest.writeString(significance);
        dest.writeString(type);
        dest.writeString(message);
        dest.writeValue(startDateAndTime);
        dest.writeValue(endDateAndTime);
    }

    public static final Parcelable.Creator<Alert> CREATOR = new Parcelable.Creator<Alert>() {
        @Override
        public Alert createFromParcel(Parcel in) {
            return new Alert(in);
        }

        @Override
        public Alert[] newArray(int size) {
            return new Alert[size];
        }
    };

    protected Alert(Parcel in) {
        phenomena = in.readString();
        description = in.readString();
        significance = in.readString();
        type = in.readString();
        message = in.readString();
        // The DateAndTime class loader lets readValue rebuild the stored date object before the
        // cast.
        startDateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        endDateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
    }

    /**
     * Leaves every field null for callers that fill it through setters.
     */
    public Alert() {}
}
