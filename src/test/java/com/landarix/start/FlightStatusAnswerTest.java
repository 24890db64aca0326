/*
 * Serves one flight-status answer through NativeAnswer, asks the matching query, and checks that
 * the card shows both airport codes. The answer JSON is built from shared pieces, so departure and
 * arrival differ only in their airport.
 */
package com.landarix.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A flight-status answer shows its card with the flight and airports sent. */
@RunWith(AppRunner.class)
public class FlightStatusAnswerTest {

    private NativeAnswer backend;

    @After
    public void stopBackEnd() {
        backend.stop();
    }

    @Test
    public void flightStatusAnswerShowsItsCard() throws Exception {
        // One duration object is used both as the deviation from schedule and as the waiting
        // period.
        String minutes = "{\"Amount\":0,\"ShortText\":\"0m\",\"SpokenText\":\"0 minutes\",\"Text\":\"0 minutes\"}";
        String time = "{\"Local\":{\"Date\":{\"Year\":2026,\"Month\":12,\"DayOfMonth\":20},"
                + "\"Time\":{\"Hour\":9,\"Minute\":30,\"Second\":0}}}";
        // The shared tail of a departure or arrival object: the same time is used as operational
        // and as scheduled, followed by terminal and gate. It is added after each airport object
        // and closes it.
        String end = ",\"OperationalDateTime\":" + time + ",\"ScheduledDateTime\":" + time
                + ",\"OperationalDateTimeType\":\"Scheduled\",\"DeviationFromScheduled\":" + minutes
                + ",\"WaitingPeriod\":" + minutes + ",\"Terminal\":\"2\",\"Gate\":\"B4\"}";
        backend = new NativeAnswer("\"CommandKind\":\"InformationCommand\",\"InformationNuggets\":[{\"NuggetKind\":\"FlightStatus\","
                + "\"FlightStatusSearchResults\":[{\"FlightStatuses\":[{\"Label\":\"UA 100\",\"FlightId\":\"f1\","
                + "\"StatusSummary\":\"On time\",\"StatusSummaryShort\":\"On time\",\"DepartureArrivalText\":\"\","
                + "\"FlightTravelState\":\"Scheduled\",\"OperationalFlightDuration\":{\"Amount\":7200},"
                + "\"Departure\":{\"Airport\":{\"IATACode\":\"SFO\",\"Name\":\"San Francisco\","
                + "\"TimeZone\":\"America/Los_Angeles\",\"Location\":{\"CityName\":\"San Francisco\"}}" + end + ","
                + "\"Arrival\":{\"Airport\":{\"IATACode\":\"ORD\",\"Name\":\"Chicago O'Hare\","
                + "\"TimeZone\":\"America/Chicago\",\"Location\":{\"CityName\":\"Chicago\"}}" + end + "}]}]}]");
        // The second argument is the text handed to ask for this card; the check below then also
        // needs both IATA codes on screen.
        Activity top = NativeAnswer.ask("status of ua 100", "UA 100");
        assertTrue(AppBoot.visibleText(top).toString(), NativeAnswer.shows(top, "SFO") && NativeAnswer.shows(top, "ORD"));
    }
}
