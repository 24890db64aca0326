/*
 * Holds one daily weather forecast result on top of the fields inherited from WeatherNugget: the
 * per-day forecasts, an optional planner, the attribute that was asked about, and the requested
 * start and end times. It is built either by Jackson through the @JsonProperty names or by
 * fromJson. Its fields are package-private, so ForecastDailyNugget$$Parcelable in the same package
 * reads and writes them directly when parcelling.
 */
package com.landarix.core.model.nugget.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.model.weather.DailyForecast;
import com.landarix.core.model.weather.Planner;
import com.landarix.core.model.weather.RequestedAttribute;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;
import java.util.List;

public class ForecastDailyNugget extends WeatherNugget {

    /**
     * Starts as an empty list, but the setter, fromJson and parcel reading can each replace it,
     * and parcel reading sets null when the stored count is -1.
     */
    @JsonProperty("DailyForecasts")
    @MustExist
    List<DailyForecast> dayForecasts = new ArrayList<>();

    @JsonProperty("Planner")
    Planner planner;

    @JsonProperty("RequestedAttribute")
    RequestedAttribute requestedAttribute;

    @JsonProperty("EndDateAndTime")
    @MustExist
    DateAndTime requestedEndTime;

    @JsonProperty("StartDateAndTime")
    @MustExist
    DateAndTime requestedStartTime;

    public ForecastDailyNugget() {
    }

    public static ForecastDailyNugget fromJson(JsonNode jsonNode) {
        ForecastDailyNugget obj = new ForecastDailyNugget();
        HoundMapper mapper = HoundMapper.get();

        WeatherNugget.fillFromJson(jsonNode, obj);

        obj.setRequestedStartTime(InformationNugget.readObject(mapper, "StartDateAndTime", jsonNode, DateAndTime.class));
        obj.setRequestedEndTime(InformationNugget.readObject(mapper, "EndDateAndTime", jsonNode, DateAndTime.class));
        obj.setDayForecasts(InformationNugget.readList(mapper, "DailyForecasts", jsonNode, DailyForecast.class));
        obj.setPlanner(InformationNugget.readObject(mapper, "Planner", jsonNode, Planner.class));
        obj.setRequestedAttribute(InformationNugget.readObject(mapper, "RequestedAttribute", jsonNode, RequestedAttribute.class));

        return obj;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this nugget.
     */
    public List<DailyForecast> getDayForecasts() {
        return dayForecasts;
    }

    public Planner getPlanner() {
        return planner;
    }

    public RequestedAttribute getRequestedAttribute() {
        return requestedAttribute;
    }

    public DateAndTime getRequestedEndTime() {
        return requestedEndTime;
    }

    public DateAndTime getRequestedStartTime() {
        return requestedStartTime;
    }

    public void setDayForecasts(List<DailyForecast> dayForecasts) {
        this.dayForecasts = dayForecasts;
    }

    public void setPlanner(Planner planner) {
        this.planner = planner;
    }

    public void setRequestedAttribute(RequestedAttribute requestedAttribute) {
        this.requestedAttribute = requestedAttribute;
    }

    public void setRequestedEndTime(DateAndTime requestedEndTime) {
        this.requestedEndTime = requestedEndTime;
    }

    public void setRequestedStartTime(DateAndTime requestedStartTime) {
        this.requestedStartTime = requestedStartTime;
    }
}
