/*
 * Lists the travel states a flight can be in, from SCHEDULED to ARRIVED, plus UNKNOWN.
 */
package com.landarix.core.model.flight;

public enum FlightTravelState {
    SCHEDULED,
    CANCELED,
    DIVERTED,
    ENROUTE,
    ARRIVED,
    UNKNOWN
}
