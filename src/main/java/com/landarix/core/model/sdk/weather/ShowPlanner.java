/*
 * Holds a weather planner answer for one location and a requested start and end window. Jackson's
 * @JsonProperty binds each field to a capitalized JSON key such as "Location" or
 * "RequestedStartDateAndTime". Location, both requested times and the planner are marked
 * @MustExist; attribution and alerts are not. Fields are package-private, which lets
 * ShowPlanner$$Parcelable in the same package read and assign them directly.
 */
package com.landarix.core.model.sdk.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.Attribution;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;

@SanityCheck
public class ShowPlanner {
    @JsonProperty("Attribution")
    Attribution attribution;

    @MustExist
    @JsonProperty("Location")
    MapLocationSpec location;

    @MustExist
    @JsonProperty("RequestedStartDateAndTime")
    DateAndTime RequestedStart;

    @MustExist
    @JsonProperty("RequestedEndDateAndTime")
    DateAndTime RequestedEnd;

    @MustExist
    @JsonProperty("Planner")
    Planner planner;

    /**
     * Starts as an empty list and has no setter, but the Parcel reader can still set it to null
     * when a null list was written.
     */
    @JsonProperty("Alerts")
    ArrayList<Alert> alerts = new ArrayList<Alert>();

    public Attribution getAttribution() {
        return attribution;
    }

    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }

    public MapLocationSpec getLocation() {
        return location;
    }

    public void setLocation(MapLocationSpec location) {
        this.location = location;
    }

    public DateAndTime getRequestedStart() {
        return RequestedStart;
    }

    public void setRequestedStart(DateAndTime requestedStart) {
        RequestedStart = requestedStart;
    }

    public DateAndTime getRequestedEnd() {
        return RequestedEnd;
    }

    public void setRequestedEnd(DateAndTime requestedEnd) {
        RequestedEnd = requestedEnd;
    }

    public Planner getPlanner() {
        return planner;
    }

    public void setPlanner(Planner planner) {
        this.planner = planner;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers show up in this object.
     */
    public ArrayList<Alert> getAlerts() {
        return alerts;
    }
}
