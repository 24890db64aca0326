/*
 * Holds a planner result for a location: a requested start and end time, a Planner value and a
 * list of alerts. It has no JSON constructor; it is filled through setters and through the list
 * returned by getAlerts, then passed between components as a Parcel. The Parcel constructor and
 * writeToParcel must read and write location, start, end, planner and alerts in that same order,
 * with alerts last.
 */
package com.landarix.android.vertical.weather.command;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.common.model.MapLocationSpec;
import com.landarix.android.vertical.weather.model.Alert;
import com.landarix.android.vertical.weather.model.Planner;

import java.util.ArrayList;

public class ShowPlanner implements Parcelable
{
    /**
     * Final and created empty, so getAlerts never returns null and unparceling appends into an
     * empty list.
     */
    private final ArrayList<Alert> alerts = new ArrayList<Alert>();
    private MapLocationSpec location;
    private DateAndTime RequestedStart;
    private DateAndTime RequestedEnd;
    private Planner planner;

    public ShowPlanner()
    {
    }

    /**
     * readList adds to the existing alerts list rather than replacing it. The other fields come
     * back through readValue, which also restores null for values written as null.
     */
    protected ShowPlanner(Parcel in) {
        location = (MapLocationSpec) in.readValue(MapLocationSpec.class.getClassLoader());
        RequestedStart = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        RequestedEnd = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        planner = (Planner) in.readValue(Planner.class.getClassLoader());
        in.readList(alerts, Alert.class.getClassLoader());
    }

    public MapLocationSpec getLocation()
    {
        return location;
    }

    public void setLocation(MapLocationSpec location)
    {
        this.location = location;
    }

    public DateAndTime getRequestedStart()
    {
        return RequestedStart;
    }

    public void setRequestedStart(DateAndTime requestedStart)
    {
        RequestedStart = requestedStart;
    }

    public DateAndTime getRequestedEnd()
    {
        return RequestedEnd;
    }

    public void setRequestedEnd(DateAndTime requestedEnd)
    {
        RequestedEnd = requestedEnd;
    }

    public Planner getPlanner()
    {
        return planner;
    }

    public void setPlanner(Planner planner)
    {
        this.planner = planner;
    }

    /**
     * Returns the held list itself, so alerts added by the caller are part of what writeToParcel
     * later writes.
     */
    public ArrayList<Alert> getAlerts()
    {
        return alerts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(location);
        dest.writeValue(RequestedStart);
        dest.writeValue(RequestedEnd);
        dest.writeValue(planner);
        dest.writeList(alerts);
    }

    /**
     * Android reads this public static CREATOR field to rebuild instances, and arrays of them,
     * from a Parcel.
     */
    public static final Parcelable.Creator<ShowPlanner> CREATOR = new Parcelable.Creator<ShowPlanner>() {
        @Override
        public ShowPlanner createFromParcel(Parcel in) {
            return new ShowPlanner(in);
        }

        @Override
        public ShowPlanner[] newArray(int size) {
            return new ShowPlanner[size];
        }
    };
}
