/*
 * Mutable holder for one end of a flight, the departure or the arrival, as built by
 * FlightLocationJsonParser: the airport, up to three DateAndTime stamps, and terminal and gate
 * strings. The parser always sets the airport, but each time, the terminal and the gate stay null
 * when the JSON omits them, so readers must check each one separately.
 */
package com.landarix.android.vertical.flight.model;

import com.landarix.android.vertical.common.model.DateAndTime;

public class FlightLocation {
    private Airport airport;
    /**
     * The scheduled, estimated and actual times are independent of one another. A location can
     * carry any subset of them, for example only the scheduled time.
     */
    private DateAndTime timeScheduled;
    private DateAndTime timeEstimated;
    private DateAndTime timeActual;
    private String terminal;
    private String gate;

    public void setAirport(Airport airport) {
        this.airport = airport;
    }

    public void setTimeScheduled(DateAndTime timeScheduled) {
        this.timeScheduled = timeScheduled;
    }

    public void setTimeActual(DateAndTime timeActual) {
        this.timeActual = timeActual;
    }

    public void setTimeEstimated(DateAndTime timeEstimated) {
        this.timeEstimated = timeEstimated;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setGate(String gate) {
        this.gate = gate;
    }

    public Airport getAirport() {
        return airport;
    }

    public DateAndTime getTimeScheduled() {
        return timeScheduled;
    }

    public DateAndTime getTimeEstimated() {
        return timeEstimated;
    }

    public DateAndTime getTimeActual() {
        return timeActual;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getGate() {
        return gate;
    }
}
