/*
 * Holds past weather for one date on top of the shared WeatherNugget data: the date, a daily
 * summary and a list of observations. fromJson fills it from JSON. The Parcelable wrapper in this
 * package reads and writes its package-private fields directly.
 */
package com.landarix.core.model.nugget.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.model.weather.DailySummary;
import com.landarix.core.model.weather.Observation;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;
import java.util.List;

public class WeatherHistoryNugget extends WeatherNugget {

    /**
     * Inherited fields are filled first through WeatherNugget.fillFromJson. Then the three history
     * keys are read with the shared HoundMapper, and the observations list from readList replaces
     * the initial empty one.
     */
    public static WeatherHistoryNugget fromJson(JsonNode node) {
        WeatherHistoryNugget weatherNugget = new WeatherHistoryNugget();
        HoundMapper objectMapper = HoundMapper.get();
        WeatherNugget.fillFromJson(node, weatherNugget);
        weatherNugget.setDateAndTime(InformationNugget.readObject(objectMapper, "DateAndTime", node, DateAndTime.class));
        weatherNugget.setObservations(InformationNugget.readList(objectMapper, "Observations", node, Observation.class));
        weatherNugget.setDailySummary(InformationNugget.readObject(objectMapper, "DailySummary", node, DailySummary.class));

        return weatherNugget;
    }

    @JsonProperty("DailySummary")
    @MustExist
    DailySummary dailySummary;
    @JsonProperty("DateAndTime")
    @MustExist
    DateAndTime dateAndTime;
    @MustExist
    @JsonProperty("Observations")
    List<Observation> observations = new ArrayList<>();

    public DailySummary getDailySummary() {
        return dailySummary;
    }

    public DateAndTime getDateAndTime() {
        return dateAndTime;
    }

    /**
     * Returns the live list rather than a copy, so edits through it change the nugget.
     */
    public List<Observation> getObservations() {
        return observations;
    }

    public void setDailySummary(DailySummary dailySummary) {
        this.dailySummary = dailySummary;
    }

    public void setDateAndTime(DateAndTime dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public void setObservations(List<Observation> observations) {
        this.observations = observations;
    }

}
