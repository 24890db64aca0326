/*
 * Holds a planner response: the requested start and end times, a location, a Planner, alerts and
 * optional attribution. Jackson maps the JSON key in each @JsonProperty, so
 * RequestedStartDateAndTime and RequestedEndDateAndTime fill RequestedStart and RequestedEnd.
 * ShowPlanner$$Parcelable, in the same package, reads and writes these package-private fields
 * directly.
 */
package com.landarix.core.two.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.weather.Alert;
import com.landarix.core.model.weather.Planner;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;

@SanityCheck
public class ShowPlanner implements ConvoResponseModel {

    /**
     * Starts empty, so a response without Alerts gives an empty list; there is no setter, and
     * getAlerts returns this same list.
     */
    @JsonProperty("Alerts")
    ArrayList<Alert> alerts = new ArrayList<Alert>();

    @JsonProperty("Attribution")
    Attribution attribution;

    @JsonProperty("RequestedEndDateAndTime")
    @MustExist
    DateAndTime RequestedEnd;

    @JsonProperty("RequestedStartDateAndTime")
    @MustExist
    DateAndTime RequestedStart;

    @JsonProperty("Location")
    @MustExist
    MapLocationSpec location;

    @JsonProperty("Planner")
    @MustExist
    Planner planner;

    public ArrayList<Alert> getAlerts() {
        return alerts;
    }

    public Attribution getAttribution() {
        return attribution;
    }

    public MapLocationSpec getLocation() {
        return location;
    }

    public Planner getPlanner() {
        return planner;
    }

    public DateAndTime getRequestedEnd() {
        return RequestedEnd;
    }

    public DateAndTime getRequestedStart() {
        return RequestedStart;
    }

    public void setAttribution(Attribution val) {
        this.attribution = val;
    }

    public void setLocation(MapLocationSpec val) {
        this.location = val;
    }

    public void setPlanner(Planner val) {
        this.planner = val;
    }

    public void setRequestedEnd(DateAndTime val) {
        this.RequestedEnd = val;
    }

    public void setRequestedStart(DateAndTime val) {
        this.RequestedStart = val;
    }
}
