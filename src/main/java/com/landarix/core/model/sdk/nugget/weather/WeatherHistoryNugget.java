/*
 * Weather-history response data holding a date, a daily summary and a list of observations on top
 * of the fields inherited from WeatherNugget. fromJson builds an instance from a JSON tree. The
 * Parcel wrapper reads and writes these three fields directly through package access.
 */
package com.landarix.core.model.sdk.nugget.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.weather.DailySummary;
import com.landarix.core.model.sdk.weather.Observation;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;
import java.util.List;

public class WeatherHistoryNugget extends WeatherNugget {

    @MustExist
    @JsonProperty("DateAndTime")
    DateAndTime dateAndTime;

    @MustExist
    @JsonProperty("DailySummary")
    DailySummary dailySummary;

    @MustExist
    @JsonProperty("Observations")
    List<Observation> observations = new ArrayList<>();

    public WeatherHistoryNugget() {

    }

    /**
     * First fills the inherited fields through fillFromJson. It then reads DateAndTime,
     * Observations and DailySummary from the same node with the shared HoundMapper, and the result
     * of each read replaces the current field value through its setter.
     */
    public static WeatherHistoryNugget fromJson(final JsonNode railsNode) {
        final WeatherHistoryNugget weatherHistoryNugget = new WeatherHistoryNugget();
        final HoundMapper houndMapper = HoundMapper.get();

        fillFromJson(railsNode, weatherHistoryNugget);

        weatherHistoryNugget.setDateAndTime(readObject(houndMapper, "DateAndTime", railsNode, DateAndTime.class));
        weatherHistoryNugget.setObservations(readList(houndMapper, "Observations", railsNode, Observation.class));
        weatherHistoryNugget.setDailySummary(readObject(houndMapper, "DailySummary", railsNode, DailySummary.class));

        return weatherHistoryNugget;
    }

    public DateAndTime getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(DateAndTime dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public DailySummary getDailySummary() {
        return dailySummary;
    }

    public void setDailySummary(DailySummary dailySummary) {
        this.dailySummary = dailySummary;
    }

    public List<Observation> getObservations() {
        return observations;
    }

    public void setObservations(List<Observation> observations) {
        this.observations = observations;
    }

}
