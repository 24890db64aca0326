/*
 * Weather nugget that adds a Planner and a requested start and end DateAndTime to WeatherNugget's
 * alerts, attribution and location. fromJson builds an instance by filling the inherited fields
 * first and then reading the three planner fields from their JSON keys.
 * WeatherPlannerNugget$$Parcelable reads and writes the package-private fields directly.
 */
package com.landarix.core.model.nugget.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.model.weather.Planner;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class WeatherPlannerNugget extends WeatherNugget {

    @JsonProperty("Planner")
    @MustExist
    Planner planner;
    @JsonProperty("RequestedEndDateAndTime")
    @MustExist
    DateAndTime RequestedEnd;
    @JsonProperty("RequestedStartDateAndTime")
    @MustExist
    DateAndTime RequestedStart;

    /**
     * Each call returns a new instance, built in this order: WeatherNugget fields, then
     * InformationNugget fields via WeatherNugget.fillFromJson, then both dates and the planner.
     */
    public static WeatherPlannerNugget fromJson(JsonNode node) {
        WeatherPlannerNugget weatherPlannerNugget = new WeatherPlannerNugget();
        HoundMapper mapper = HoundMapper.get();
        WeatherNugget.fillFromJson(node, weatherPlannerNugget);
        // The JSON keys carry a DateAndTime suffix that the field names do not have.
        weatherPlannerNugget.setRequestedStart(InformationNugget.readObject(mapper,
                "RequestedStartDateAndTime", node, DateAndTime.class));
        weatherPlannerNugget.setRequestedEnd(InformationNugget.readObject(mapper,
                "RequestedEndDateAndTime", node, DateAndTime.class));
        weatherPlannerNugget.setPlanner(InformationNugget.readObject(mapper,
                "Planner", node, Planner.class));
        return weatherPlannerNugget;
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

    public void setPlanner(Planner planner) {
        this.planner = planner;
    }

    /**
     * No this qualifier is needed because the parameter name differs from the field only in the
     * case of its first letter.
     */
    public void setRequestedEnd(DateAndTime requestedEnd) {
        RequestedEnd = requestedEnd;
    }

    public void setRequestedStart(DateAndTime requestedStart) {
        RequestedStart = requestedStart;
    }
}
