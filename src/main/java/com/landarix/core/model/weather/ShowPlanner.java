/*
 * Holds a planner result: the requested start and end DateAndTime, a location, a Planner, an
 * optional attribution and a list of alerts. Jackson fills the fields from the JSON keys in
 * @JsonProperty. ShowPlanner$$Parcelable reads and sets the package-private fields directly.
 */
package com.landarix.core.model.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;

@SanityCheck
public class ShowPlanner
{

	/**
	 * The list starts empty and has no setter, so outside this package it changes only through the
	 * list getAlerts returns.
	 */
	@JsonProperty("Alerts")
	ArrayList<Alert> alerts = new ArrayList<Alert>();
	@JsonProperty("Attribution")
	Attribution attribution;
	@JsonProperty("Location")
	@MustExist
	MapLocationSpec location;
	@JsonProperty("Planner")
	@MustExist
	Planner planner;
	/**
	 * Filled from the JSON key RequestedEndDateAndTime and reached through getRequestedEnd and
	 * setRequestedEnd.
	 */
	@JsonProperty("RequestedEndDateAndTime")
	@MustExist
	DateAndTime RequestedEnd;
	@JsonProperty("RequestedStartDateAndTime")
	@MustExist
	DateAndTime RequestedStart;

	/**
	 * Returns the live list rather than a copy.
	 */
	public ArrayList<Alert> getAlerts()
	{
		return this.alerts;
	}

	public Attribution getAttribution()
	{
		return this.attribution;
	}

	public MapLocationSpec getLocation()
	{
		return this.location;
	}

	public Planner getPlanner()
	{
		return this.planner;
	}

	public DateAndTime getRequestedEnd()
	{
		return this.RequestedEnd;
	}

	public DateAndTime getRequestedStart()
	{
		return this.RequestedStart;
	}

	public void setAttribution(Attribution attribution)
	{
		this.attribution = attribution;
	}

	public void setLocation(MapLocationSpec location)
	{
		this.location = location;
	}

	public void setPlanner(Planner planner)
	{
		this.planner = planner;
	}

	public void setRequestedEnd(DateAndTime time)
	{
		this.RequestedEnd = time;
	}

	public void setRequestedStart(DateAndTime time)
	{
		this.RequestedStart = time;
	}
}
