/*
 * Holds an hourly weather forecast result: a location, start and end times, per-day and per-hour
 * forecast lists, optional alerts and an optional requested attribute. It is built from a JSON
 * object, with each nested part given to its own parser, or rebuilt from a Parcel, and written
 * back with writeToParcel. Unlike the daily form, the lists go through writeValue and readValue.
 * Those calls tag each value with its type, so a null list survives the round trip without a
 * separate flag byte.
 */
package com.landarix.android.vertical.weather.command;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.common.model.MapLocationSpec;
import com.landarix.android.vertical.common.parser.DateAndTimeJsonParser;
import com.landarix.android.vertical.common.parser.MapLocationSpecJsonParser;
import com.landarix.android.vertical.weather.model.Alert;
import com.landarix.android.vertical.weather.model.RequestedAttribute;
import com.landarix.android.vertical.weather.parser.AlertJsonParser;
import com.landarix.android.voicesdk.json.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowForecastHourly implements Parcelable
{
    private MapLocationSpec location;
    private DateAndTime startDateAndTime;
    private DateAndTime endDateAndTime;
    /**
     * The three lists start empty so the JSON constructor can append to them; unparceling replaces
     * them with whatever readValue returns, which may be null.
     */
    private List<DailyForecast> dayForecasts = new ArrayList<DailyForecast>();
    private List<HourlyForecast> hourlyData = new ArrayList<HourlyForecast>();
    private List<Alert> alerts = new ArrayList<Alert>();
    private RequestedAttribute requestedAttribute;

    public ShowForecastHourly()
	{
	}

    /**
     * Reads location, start and end times, daily list, hourly list, alerts, attribute in the same
     * order writeToParcel writes them.
     */
    protected ShowForecastHourly(Parcel in) {
        location = (MapLocationSpec) in.readValue(MapLocationSpec.class.getClassLoader());
        startDateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        endDateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        // The DailyForecast class loader is the one offered for reading this whole list and its
        // elements; the next two lines likewise pass one class loader per list.
        dayForecasts = (List) in.readValue(DailyForecast.class.getClassLoader());
        hourlyData = (List) in.readValue(HourlyForecast.class.getClassLoader());
        alerts = (List) in.readValue(Alert.class.getClassLoader());
        requestedAttribute = (RequestedAttribute) in.readValue(RequestedAttribute.class.getClassLoader());
    }
    
    /**
     * Location, StartDateAndTime, EndDateAndTime, DailyForecasts and HourlyForecasts must all be
     * present. A missing one makes a getter throw, and the JSONException becomes a ParseException,
     * so no object is returned. Alerts and RequestedAttribute may be absent.
     */
    public ShowForecastHourly(JSONObject jsonObj) throws ParseException
	{
		try
		{
			location = new MapLocationSpecJsonParser().parse(jsonObj.getJSONObject("Location"));
			startDateAndTime = DateAndTimeJsonParser.INSTANCE.parse(jsonObj
	                .getJSONObject("StartDateAndTime"));
			endDateAndTime = DateAndTimeJsonParser.INSTANCE.parse(jsonObj
                    .getJSONObject("EndDateAndTime"));
			
			JSONArray jsonArDaily = jsonObj.getJSONArray("DailyForecasts");
            for(int i = 0; i < jsonArDaily.length(); i++)
            {
            	dayForecasts.add(new DailyForecast(jsonArDaily.getJSONObject(i)));
            }
            // Parsed after the daily array, so a malformed daily entry fails the parse before any
            // hourly entry is read.
            JSONArray jsonArHourly = jsonObj.getJSONArray("HourlyForecasts");
            for(int i = 0; i < jsonArHourly.length(); i++)
            {
                hourlyData.add(new HourlyForecast(jsonArHourly.getJSONObject(i)));
            }
            // An absent Alerts key gives null here and leaves alerts empty rather than failing.
            JSONArray jsonArAlerts = jsonObj.optJSONArray("Alerts");
            if(jsonArAlerts != null)
            {
                for(int i = 0; i < jsonArAlerts.length(); i++)
                {
                    alerts.add(AlertJsonParser.INSTANCE.parse(jsonArAlerts.getJSONObject(i)));
                }
            }
            // Left null when the key is absent, and the getter then returns null.
            if(jsonObj.has("RequestedAttribute"))
            {
            	requestedAttribute = RequestedAttribute.fromJsonValue(jsonObj.getString("RequestedAttribute"));
            }
            
		}
		catch (JSONException ex)
		{
			throw new ParseException("Error parsing Hourly Data", ex);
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

	public void setStartDateAndTime(DateAndTime startDateAndTime)
	{
		this.startDateAndTime = startDateAndTime;
	}

	public DateAndTime getStartDateAndTime()
	{
		return startDateAndTime;
	}

	public void setEndDateAndTime(DateAndTime endDateAndTime)
	{
		this.endDateAndTime = endDateAndTime;
	}

	public DateAndTime getEndDateAndTime()
	{
		return endDateAndTime;
	}

	/**
	 * These list getters return the held lists themselves, so callers that change them change this
	 * object and what it parcels; there are no setters for the lists.
	 */
	public List<DailyForecast> getDayForecasts()
	{
		return dayForecasts;
	}

	public List<HourlyForecast> getHourlyData()
	{
		return hourlyData;
	}

    public List<Alert> getAlerts() {
        return alerts;
    }

    public RequestedAttribute getRequestedAttribute()
	{
		return requestedAttribute;
	}
	
	public void setRequestedAttribute(RequestedAttribute requestedAttribute)
	{
		this.requestedAttribute = requestedAttribute;
	}
	
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor exactly, since Parcel values carry no field
     * names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(location);
        dest.writeValue(startDateAndTime);
        dest.writeValue(endDateAndTime);
        dest.writeValue(dayForecasts);
        dest.writeValue(hourlyData);
        dest.writeValue(alerts);
        dest.writeValue(requestedAttribute);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ShowForecastHourly> CREATOR = new Parcelable.Creator<ShowForecastHourly>() {
        @Override
        public ShowForecastHourly createFromParcel(Parcel in) {
            return new ShowForecastHourly(in);
        }

        @Override
        public ShowForecastHourly[] newArray(int size) {
            return new ShowForecastHourly[size];
        }
    };
}
