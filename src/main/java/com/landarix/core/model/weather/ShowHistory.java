/*
 * Holds a weather history result: a date and time, a daily summary, a location, an optional
 * attribution, and lists of alerts and observations. Jackson maps each field from the JSON key in
 * its @JsonProperty. ShowHistory$$Parcelable reads and writes the package-private fields directly.
 * Both lists start empty, but they can become null through a setter or a parcel that recorded
 * null.
 */
package com.landarix.core.model.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

import java.util.ArrayList;

@SanityCheck
public class ShowHistory implements SanityCheckable
{

	/**
	 * The list starts empty. setAlerts replaces the list object itself rather than copying into
	 * it.
	 */
	@JsonProperty("Alerts")
	ArrayList<Alert> alerts = new ArrayList<Alert>();
	@JsonProperty("Attribution")
	Attribution attribution;
	@JsonProperty("DailySummary")
	@MustExist
	DailySummary dailySummary;
	@JsonProperty("DateAndTime")
	@MustExist
	DateAndTime dateAndTime;
	@JsonProperty("Location")
	@MustExist
	MapLocationSpec location;
	@JsonProperty("Observations")
	@MustExist
	ArrayList<Observation> observations = new ArrayList<Observation>();

	/**
	 * Returns the stored list, not a copy, so edits by the caller change this object.
	 */
	public ArrayList<Alert> getAlerts()
	{
		return this.alerts;
	}

	public Attribution getAttribution()
	{
		return this.attribution;
	}

	public DailySummary getDailySummary()
	{
		return this.dailySummary;
	}

	public DateAndTime getDateAndTime()
	{
		return this.dateAndTime;
	}

	public MapLocationSpec getLocation()
	{
		return this.location;
	}

	public ArrayList<Observation> getObservations()
	{
		return this.observations;
	}

	public void setAlerts(ArrayList<Alert> alerts)
	{
		this.alerts = alerts;
	}

	public void setAttribution(Attribution attribution)
	{
		this.attribution = attribution;
	}

	public void setDailySummary(DailySummary dailySummary)
	{
		this.dailySummary = dailySummary;
	}

	public void setDateAndTime(DateAndTime dateAndTime)
	{
		this.dateAndTime = dateAndTime;
	}

	public void setLocation(MapLocationSpec location)
	{
		this.location = location;
	}

	/**
	 * The list passed in is kept as given, so later changes to it by the caller show up here.
	 */
	public void setObservations(ArrayList<Observation> observations)
	{
		this.observations = observations;
	}

	public void sanityCheck()
			throws SanityException
	{
	}
}
