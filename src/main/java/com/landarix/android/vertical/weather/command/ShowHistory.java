/*
 * Holds a weather history result: a location, a date and time, a daily summary, and lists of
 * alerts and observations. It has no JSON constructor; callers fill it through setters and by
 * adding to the lists returned from the getters, then pass it between components as a Parcel. The
 * Parcel constructor reads alerts first and the daily summary last, in the same order
 * writeToParcel writes them.
 */
package com.landarix.android.vertical.weather.command;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.common.model.MapLocationSpec;
import com.landarix.android.vertical.weather.model.Alert;

import java.util.ArrayList;

public class ShowHistory implements Parcelable
{

        private MapLocationSpec location;
    private DateAndTime dateAndTime;
    private DailySummary dailySummary;
    /**
     * Final and created empty, so the getters never return null and readList appends into a list
     * that starts empty.
     */
    private final ArrayList<Alert> alerts = new ArrayList<Alert>();
    private final ArrayList<Observation> observations = new ArrayList<Observation>();

    public ShowHistory()
	{
	}

    protected ShowHistory(Parcel in) {
        in.readList(alerts, Alert.class.getClassLoader());
        location = (MapLocationSpec) in.readValue(MapLocationSpec.class.getClassLoader());
        dateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        in.readList(observations, Observation.class.getClassLoader());
        dailySummary = (DailySummary) in.readValue(DailySummary.class.getClassLoader());
    }

	public MapLocationSpec getLocation()
	{
		return location;
	}

	public void setLocation(MapLocationSpec location)
	{
		this.location = location;
	}

    public DateAndTime getDateAndTime()
    {
        return dateAndTime;
    }

    public void setDateAndTime(DateAndTime dateAndTime)
    {
        this.dateAndTime = dateAndTime;
    }

	public DailySummary getDailySummary()
	{
		return dailySummary;
	}

	public void setDailySummary(DailySummary dailySummary)
	{
		this.dailySummary = dailySummary;
	}

	/**
	 * Returns the held list itself; adding to it is the only way to fill alerts.
	 */
	public ArrayList<Alert> getAlerts()
	{
		return alerts;
	}

	public ArrayList<Observation> getObservations()
	{
		return observations;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The lists are written with writeList and no null flag, unlike the single values; this holds
     * up because the final list fields are never null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(alerts);
        dest.writeValue(location);
        dest.writeValue(dateAndTime);
        dest.writeList(observations);
        dest.writeValue(dailySummary);
    }

    public static final Parcelable.Creator<ShowHistory> CREATOR = new Parcelable.Creator<ShowHistory>() {
        @Override
        public ShowHistory createFromParcel(Parcel in) {
            return new ShowHistory(in);
        }

        @Override
        public ShowHistory[] newArray(int size) {
            return new ShowHistory[size];
        }
    };
}
