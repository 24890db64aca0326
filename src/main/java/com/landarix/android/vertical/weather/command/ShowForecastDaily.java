/*
 * Holds a daily weather forecast result: a location, a requested start and end time, a list of
 * per-day forecasts, optional alerts, an optional requested attribute and an optional planner. An
 * instance is built either from a JSON object or from a Parcel. The JSON constructor hands each
 * nested part to its own parser. Instances can be written back to a Parcel to pass between Android
 * components. The Parcel constructor and writeToParcel must stay in step, reading and writing the
 * same fields in the same order with the same null flags.
 */
package com.landarix.android.vertical.weather.command;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.common.model.MapLocationSpec;
import com.landarix.android.vertical.common.parser.DateAndTimeJsonParser;
import com.landarix.android.vertical.common.parser.MapLocationSpecJsonParser;
import com.landarix.android.vertical.weather.model.Alert;
import com.landarix.android.vertical.weather.model.Planner;
import com.landarix.android.vertical.weather.model.RequestedAttribute;
import com.landarix.android.vertical.weather.parser.AlertJsonParser;
import com.landarix.android.vertical.weather.parser.PlannerJsonParser;
import com.landarix.android.voicesdk.json.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowForecastDaily implements Parcelable
{
    private MapLocationSpec location;
    private DateAndTime requestedStartTime;
    private DateAndTime requestedEndTime;
    /**
     * Starts as an empty list so the JSON constructor can append straight into it; the Parcel
     * constructor may replace it with null.
     */
    private List<DailyForecast> dayForecasts = new ArrayList<DailyForecast>();
    private List<Alert> alerts = new ArrayList<Alert>();
    private RequestedAttribute requestedAttribute;
    private Planner planner;

    public ShowForecastDaily()
	{
	}
    
    /**
     * Mirrors writeToParcel field by field; a flag byte of 0x01 means a list follows, and any
     * other byte restores that list as null.
     */
    protected ShowForecastDaily(Parcel in) {
        location = (MapLocationSpec) in.readValue(MapLocationSpec.class.getClassLoader());
        requestedStartTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        requestedEndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        if (in.readByte() == 0x01) {
            dayForecasts = new ArrayList<DailyForecast>();
            in.readList(dayForecasts, DailyForecast.class.getClassLoader());
        } else {
            dayForecasts = null;
        }
        planner = (Planner) in.readValue(Planner.class.getClassLoader());
        if (in.readByte() == 0x01) {
            alerts = new ArrayList<Alert>();
            in.readList(alerts, Alert.class.getClassLoader());
        } else {
            alerts = null;
        }
        requestedAttribute = (RequestedAttribute) in.readValue(RequestedAttribute.class.getClassLoader());
    }
        
    /**
     * Location, DailyForecasts, StartDateAndTime and EndDateAndTime are required: if any is
     * missing, getJSONObject or getJSONArray throws, and the JSONException is rethrown as
     * ParseException. RequestedAttribute, Planner and Alerts are optional; when absent, the field
     * stays null or the list stays empty.
     */
    public ShowForecastDaily(JSONObject jsonObj) throws ParseException
	{
		try
		{
			location = new MapLocationSpecJsonParser().parse(jsonObj.getJSONObject("Location"));
			
			JSONArray jsonAr = jsonObj.getJSONArray("DailyForecasts");
            // Each array element becomes one DailyForecast in array order, so an empty array
            // leaves dayForecasts empty.
            for(int i = 0; i < jsonAr.length(); i++)
            {
            	dayForecasts.add(new DailyForecast(jsonAr.getJSONObject(i)));
            }
            
            requestedStartTime = DateAndTimeJsonParser.INSTANCE.parse(jsonObj.getJSONObject("StartDateAndTime"));
            requestedEndTime = DateAndTimeJsonParser.INSTANCE.parse(jsonObj.getJSONObject("EndDateAndTime"));
            if(jsonObj.has("RequestedAttribute"))
            {
            	requestedAttribute = RequestedAttribute.fromJsonValue(jsonObj.getString("RequestedAttribute"));
            }
            
            if(jsonObj.has("Planner"))
            {
            	planner = PlannerJsonParser.INSTANCE.parse(jsonObj.optJSONObject("Planner"));
            }
            
            // optJSONArray gives null rather than throwing when Alerts is absent, so alerts stays
            // an empty list instead of failing the parse.
            JSONArray jsonArAlerts = jsonObj.optJSONArray("Alerts");
            if(jsonArAlerts != null)
            {
                for(int i = 0; i < jsonArAlerts.length(); i++)
                {
                    alerts.add(AlertJsonParser.INSTANCE.parse(jsonArAlerts.getJSONObject(i)));
                }
            }
		}
		catch (JSONException ex)
		{
			throw new ParseException("Error parsing Daily Forecast", ex);
		}
	}
	
	public MapLocationSpec getLocation()
	{
		return location;
	}

	public void setLocation(MapLocationSpec location)
	{
		this.location = location;
	}
	
	public DateAndTime getRequestedStartTime()
	{
		return requestedStartTime;
	}

	public void setRequestedStartTime(DateAndTime startTime)
	{
		this.requestedStartTime = startTime;
	}

	public DateAndTime getRequestedEndTime()
	{
		return requestedEndTime;
	}

	public void setRequestedEndTime(DateAndTime endTime)
	{
		this.requestedEndTime = endTime;
	}

	/**
	 * Returns the held list itself, not a copy, so changes made by the caller show up in this
	 * object and in what it later writes to a Parcel. It is null after unparceling an object whose
	 * list was null.
	 */
	public List<DailyForecast> getDayForecasts()
	{
		return dayForecasts;
	}

	public void setDayForecasts(List<DailyForecast> dayForecasts)
	{
		this.dayForecasts = dayForecasts;
	}
	
	public RequestedAttribute getRequestedAttribute()
	{
		return requestedAttribute;
	}

	public void setRequestedAttribute(RequestedAttribute requestedAttribute)
	{
		this.requestedAttribute = requestedAttribute;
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
     * There is no matching setter, so alerts come only from JSON, from a Parcel, or from adding to
     * this returned list.
     */
    public List<Alert> getAlerts() {
        return alerts;
    }
    
    /**
     * Zero tells Android that the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(location);
        dest.writeValue(requestedStartTime);
        dest.writeValue(requestedEndTime);
        // A null list is written as a single 0x00 byte with no list after it. An empty list is
        // written as 0x01 followed by a zero-length list, so reading can tell the two apart.
        if (dayForecasts == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(dayForecasts);
        }
        dest.writeValue(planner);
        if (alerts == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(alerts);
        }
        dest.writeValue(requestedAttribute);
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances, and arrays
     * of them, from a Parcel.
     */
    public static final Parcelable.Creator<ShowForecastDaily> CREATOR = new Parcelable.Creator<ShowForecastDaily>() {
        @Override
        public ShowForecastDaily createFromParcel(Parcel in) {
            return new ShowForecastDaily(in);
        }

        @Override
        public ShowForecastDaily[] newArray(int size) {
            return new ShowForecastDaily[size];
        }
    };
}
