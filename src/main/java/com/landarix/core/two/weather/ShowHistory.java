/*
 * Holds a weather history response: a date and time, a location, a daily summary, observations,
 * alerts and optional attribution. Jackson fills each field from its @JsonProperty key, and
 * ShowHistory$$Parcelable in the same package reads and writes the package-private fields
 * directly.
 */
package com.landarix.core.two.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.weather.Alert;
import com.landarix.core.model.weather.DailySummary;
import com.landarix.core.model.weather.Observation;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;

@SanityCheck
public class ShowHistory implements ConvoResponseModel {

    /**
     * The lists start empty, so a response that omits the key yields an empty list, not null;
     * setAlerts and setObservations can still store null, which is parcelled as -1.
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

    public ArrayList<Alert> getAlerts() {
        return alerts;
    }

    public Attribution getAttribution() {
        return attribution;
    }

    public DailySummary getDailySummary() {
        return dailySummary;
    }

    public DateAndTime getDateAndTime() {
        return dateAndTime;
    }

    public MapLocationSpec getLocation() {
        return location;
    }

    /**
     * The getters return the stored lists, so changing a returned list changes this model.
     */
    public ArrayList<Observation> getObservations() {
        return observations;
    }

    public void setAlerts(ArrayList<Alert> val) {
        this.alerts = val;
    }

    public void setAttribution(Attribution val) {
        this.attribution = val;
    }

    public void setDailySummary(DailySummary val) {
        this.dailySummary = val;
    }

    public void setDateAndTime(DateAndTime val) {
        this.dateAndTime = val;
    }

    public void setLocation(MapLocationSpec val) {
        this.location = val;
    }

    public void setObservations(ArrayList<Observation> val) {
        this.observations = val;
    }

}
