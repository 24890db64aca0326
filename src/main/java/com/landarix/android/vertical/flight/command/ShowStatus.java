/*
 * Holds the FlightInfo entries decoded from one status response, in the order ShowStatusJsonParser
 * adds them.
 */
package com.landarix.android.vertical.flight.command;

import com.landarix.android.vertical.flight.model.FlightInfo;

import java.util.ArrayList;
import java.util.List;

public class ShowStatus {
    private final List<FlightInfo> flights = new ArrayList<FlightInfo>();

    /**
     * Returns the internal list itself, not a copy, so changes made by a caller change this
     * object.
     */
    public List<FlightInfo> getFlights() {
        return flights;
    }

    public void addFlight(FlightInfo currentFlight) {
        flights.add(currentFlight);
    }
}
