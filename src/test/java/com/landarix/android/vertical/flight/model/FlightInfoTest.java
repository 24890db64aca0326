/*
 * Checks that the status text Unknown maps to a flight status whose name resource is the
 * platform's unknownName string.
 */
package com.landarix.android.vertical.flight.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FlightInfoTest {

    @Test
    public void unknownStatusShowsTheUnknownTextNotTheLandedOne() {
        FlightInfo info = new FlightInfo();
        info.setFlightStatus("Unknown");
        assertEquals(android.R.string.unknownName, info.getFlightStatus().getNameResId());
    }
}
