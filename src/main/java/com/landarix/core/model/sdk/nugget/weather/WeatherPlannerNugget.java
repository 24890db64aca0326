package com.landarix.core.model.sdk.nugget.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.weather.Planner;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * A Weather Planner nugget.
 */
@SanityCheck
public class WeatherPlannerNugget extends WeatherNugget {

    @JsonProperty("RequestedStartDateAndTime")
    @MustExist
    DateAndTime RequestedStart;

    /**
     * Bound to "RequestedEndDateAndTime". It is required in the same way as the start.
     */
    @JsonProperty("RequestedEndDateAndTime")
    @MustExist
    DateAndTime RequestedEnd;

    /**
     * Bound to "Planner". It holds the aggregated forecast figures for the requested range.
     */
    @JsonProperty("Planner")
    @MustExist
    Planner planner;

    /**
     * Parse a Weather Planner nugget from its JSON form.
     * @param node The JSON node of the nugget.
     * @return The parsed weather planner nugget.
     */
    public static WeatherPlannerNugget fromJson(final JsonNode node){
        // The base-class fields must be filled on this same instance before the subclass fields
        // are read, so the object is built empty first.
        final WeatherPlannerNugget n = new WeatherPlannerNugget();
        // One shared mapper is used for every typed read below.
        final HoundMapper mapper = HoundMapper.get();

        // Fill in the base class.
        WeatherNugget.fillFromJson(node, n);

        // Fill in my attributes.
        n.setRequestedStart(readObject(mapper, "RequestedStartDateAndTime", node, DateAndTime.class));
        // Each readObject call looks up its own key, so the three reads can run in any order. What
        // a missing key yields is up to readObject and the mapper.
        n.setRequestedEnd(readObject(mapper, "RequestedEndDateAndTime", node, DateAndTime.class));
        n.setPlanner(readObject(mapper, "Planner", node, Planner.class));

        // No validation happens here. Any @MustExist check is left to whoever runs the sanity
        // checker on the result.
        return n;
    }

    /**
     * The requested start date and time of the planner.
     */
    public DateAndTime getRequestedStart(){
        // The field may be null when the nugget was built by hand or restored from a parcel that
        // carried the null marker.
        return RequestedStart;
    }

    /**
     * The setter stores the reference as given. The field name keeps its leading capital, because
     * the parcel code reads and writes it directly.
     */
    public void setRequestedStart(DateAndTime requestedStart){
        RequestedStart = requestedStart;
    }

    /**
     * The requested end date and time of the planner.
     */
    public DateAndTime getRequestedEnd(){
        return RequestedEnd;
    }

    public void setRequestedEnd(DateAndTime requestedEnd) {
        RequestedEnd = requestedEnd;
    }

    /**
     * The weather planner.
     */
    public Planner getPlanner(){
        return planner;
    }

    public void setPlanner(Planner planner) {
        this.planner = planner;
    }
}
