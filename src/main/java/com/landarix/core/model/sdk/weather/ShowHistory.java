/*
 * Holds one weather history response: the place, its date and time, a daily summary, optional
 * alerts, a list of observations and provider attribution. Jackson fills the fields from the
 * capitalised JSON keys named in each JsonProperty. The fields are package-private, so
 * ShowHistory$$Parcelable in the same package assigns them directly.
 */
package com.landarix.core.model.sdk.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.Attribution;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

import java.util.ArrayList;

@SanityCheck
public class ShowHistory implements SanityCheckable {

    @JsonProperty("Location")
    @MustExist MapLocationSpec location;

    @JsonProperty("DateAndTime")
    @MustExist DateAndTime dateAndTime;

    @JsonProperty("DailySummary")
    @MustExist DailySummary dailySummary;

    // May not exist.
    @JsonProperty("Alerts")
    ArrayList<Alert> alerts = new ArrayList<Alert>();

    /**
     * Both lists start empty rather than null, so a new object returns an empty list until a
     * setter or parceling replaces it.
     */
    @JsonProperty("Observations")
    @MustExist ArrayList<Observation> observations = new ArrayList<Observation>();

    @JsonProperty("Attribution")
    Attribution attribution;

    public Attribution getAttribution() {
        return attribution;
    }

    public void setAttribution(final Attribution attribution) {
        this.attribution = attribution;
    }

    public MapLocationSpec getLocation() {
        return location;
    }

    public void setLocation(final MapLocationSpec location) {
        this.location = location;
    }

    public DateAndTime getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(final DateAndTime dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public DailySummary getDailySummary() {
        return dailySummary;
    }

    public void setDailySummary(final DailySummary dailySummary) {
        this.dailySummary = dailySummary;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this object.
     */
    public ArrayList<Alert> getAlerts() {
        return alerts;
    }

    public void setAlerts(final ArrayList<Alert> alerts) {
        this.alerts = alerts;
    }

    public ArrayList<Observation> getObservations() {
        return observations;
    }

    public void setObservations(final ArrayList<Observation> observations) {
        this.observations = observations;
    }

    /**
     * The body performs no checks of its own and never throws.
     */
    @Override
    public void sanityCheck() throws SanityException {
    }
}
