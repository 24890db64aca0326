/*
 * Carries the flight-status search results of an information nugget and builds the nugget from
 * JSON. fromJson reads the result list with the shared HoundMapper, then passes the same node to
 * fillFromJson for the remaining fields.
 */
package com.landarix.core.model.nugget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.flight.SearchResult;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * Flight status nugget.
 */
@SanityCheck
public class FlightStatusNugget extends InformationNugget {

    /**
     * Starts as an empty list. The setter and the parcel reader can replace it, and the parcel
     * reader stores null when it reads a null list.
     */
    @JsonProperty("FlightStatusSearchResults")
    List<SearchResult> flightStatusSearchResults = new ArrayList<SearchResult>();

    /**
     * Constructs nugget from JSON.
     *
     * @param node The JSON to read.
     * @return A flight status nugget.
     */
    public static FlightStatusNugget fromJson(final JsonNode node) {
        FlightStatusNugget flightNugget = new FlightStatusNugget();

        HoundMapper mapper = HoundMapper.get();

        // The result list is set before fillFromJson runs, and both steps read from the same node.
        flightNugget.setFlightStatusSearchResults(readList(mapper, "FlightStatusSearchResults", node, SearchResult.class));

        fillFromJson(node, flightNugget);

        return flightNugget;
    }

    public List<SearchResult> getFlightStatusSearchResults() {
        return flightStatusSearchResults;
    }

    public void setFlightStatusSearchResults(final List<SearchResult> flightStatusSearchResults) {
        this.flightStatusSearchResults = flightStatusSearchResults;
    }

}
