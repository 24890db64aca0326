/*
 * Only passes the enum class to EnumDeserializer, which converts each string and re-binds to a
 * parallel enum copy when asked.
 */
package com.landarix.core.util;

/**
 * Reads FlightTravelState values from their upper camel case JSON form.
 */
public class FlightTravelStateEnumDeserializer extends EnumDeserializer<com.landarix.core.model.flight.FlightTravelState> {
    public FlightTravelStateEnumDeserializer() {
        super(com.landarix.core.model.flight.FlightTravelState.class);
    }
}
