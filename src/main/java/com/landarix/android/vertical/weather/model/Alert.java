package com.landarix.android.vertical.weather.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.DateAndTime;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Weather alert with start/end times; parcels its five strings first, then the two DateAndTime
 * values, and the Parcel constructor must read them back in that same order.
 */
public class Alert implements Parcelable {

    private String phenomena;
    private String description;
    private String significance;
    private String type;
    private String message;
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
        return getDateRangeFormatted(ctx, getStartDateAndTime(), getEndDateAndTime());
    }

    /**
     * Re-expresses the same instants in the device's default time zone before formatting, so the
     * range and zone label follow the device rather than the source. Throws if either date is
     * null.
     */
    public String getDateRangeFormattedForLocalTZ(Context ctx) {
        Calendar adjStartCalendar = Calendar.getInstance();
        adjStartCalendar.setTimeZone(TimeZone.getDefault());
        adjStartCalendar.setTimeInMillis(getStartDateAndTime().getCalendar().getTimeInMillis());

        Calendar adjEndCalendar = Calendar.getInstance();
        adjEndCalendar.setTimeZone(TimeZone.getDefault());
        adjEndCalendar.setTimeInMillis(getEndDateAndTime().getCalendar().getTimeInMillis());

        return getDateRangeFormatted(ctx, new DateAndTime(adjStartCalendar), new DateAndTime(adjEndCalendar));
    }

    /**
     * With start Mar 3 9:00 AM and end Mar 3 5:00 PM in one zone this yields "Mar 3, 9:00 AM -
     * 5:00 PM" plus the zone label; different days repeat the full date on the end side.
     */
    private static String getDateRangeFormatted(Context ctx, DateAndTime startDateAndTime, DateAndTime endDateAndTime) {
        Calendar startCalendar = startDateAndTime.getCalendar();
        Calendar endCalendar = endDateAndTime.getCalendar();
        Date start = startCalendar.getTime();
        Date end = endCalendar.getTime();
        // Uses the default locale; each formatter is given its Calendar's own zone,
        // so the Date instants are printed in the source zone.
        SimpleDateFormat startDateFormat = new SimpleDateFormat("MMM d, h:mm a");
        startDateFormat.setTimeZone(startCalendar.getTimeZone());
        SimpleDateFormat endDateFormat;
        // Show only the end time when start and end fall on the same day in the same time zone
        if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR) &&
                startCalendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH) &&
                startCalendar.get(Calendar.DAY_OF_MONTH) == endCalendar.get(Calendar.DAY_OF_MONTH) &&
                startCalendar.getTimeZone().equals(endCalendar.getTimeZone())) {
            endDateFormat = new SimpleDateFormat("h:mm a");
        }
        else {
            endDateFormat = new SimpleDateFormat("MMM d, h:mm a");
        }

        endDateFormat.setTimeZone(endCalendar.getTimeZone());

        // The zone label comes from the end calendar only, even if the start lies in another zone.
        SimpleDateFormat timezoneFormatter = new SimpleDateFormat("z");
        timezoneFormatter.setTimeZone(endDateAndTime.getCalendar().getTimeZone());

        return String.format("%s - %s %s",
                startDateFormat.format(start),
                endDateFormat.format(end),
                timezoneFormatter.format(end));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phenomena);
        dest.writeString(description);
        dest.writeString(significance);
        dest.writeString(type);
        dest.writeString(message);
        // writeValue tags the type and allows null, matching readValue in the Parcel constructor.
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
        startDateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        endDateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
    }

    public Alert() {}
}
