/*
 * Serves a hotel answer through NativeAnswer and asks for hotels, once for a full hotel and once
 * for one without rates. Neither test makes assertions of its own: each relies on NativeAnswer.ask
 * being given the hotel's name. The back end stops after each test.
 */
package com.landarix.start;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A hotel answer shows its card with the hotel sent, also when the hotel has no rates. */
@RunWith(AppRunner.class)
public class HotelAnswerTest {

    private NativeAnswer backend;

    @After
    public void stopBackEnd() {
        backend.stop();
    }

    @Test
    public void hotelAnswerShowsItsCard() throws Exception {
        // The same day object is used for both check-in and check-out.
        String day = "{\"Date\":{\"Year\":2026,\"Month\":12,\"DayOfMonth\":20}}";
        backend = new NativeAnswer("\"CommandKind\":\"InformationCommand\",\"InformationNuggets\":[{\"NuggetKind\":\"Hotel\","
                + "\"CheckInDateAndTime\":" + day + ",\"CheckOutDateAndTime\":" + day + ",\"HotelSearchCriteria\":{},"
                + "\"Hotels\":[{\"HotelName\":\"Harbor Inn\",\"HotelID\":1,\"HotelStarRating\":3,"
                + "\"DistanceFromReference\":1.5,\"DistanceFromReferenceUnit\":\"mi\","
                + "\"HotelLocation\":{\"StreetAddress\":\"1 Pier Rd\",\"City\":\"Oakland\",\"Latitude\":37.8,"
                + "\"Longitude\":-122.3}}]}]");
        NativeAnswer.ask("hotels in oakland", "Harbor Inn");
    }

    @Test
    public void hotelWithoutRatesShowsItsCard() throws Exception {
        String day = "{\"Date\":{\"Year\":2026,\"Month\":12,\"DayOfMonth\":20}}";
        // Unlike the first test, this hotel has no distance and no street address, and its pricing
        // names only a currency with no rate.
        backend = new NativeAnswer("\"CommandKind\":\"InformationCommand\",\"InformationNuggets\":[{\"NuggetKind\":\"Hotel\","
                + "\"CheckInDateAndTime\":" + day + ",\"CheckOutDateAndTime\":" + day + ",\"HotelSearchCriteria\":{},"
                + "\"Hotels\":[{\"HotelName\":\"Harbor Inn\",\"HotelID\":1,\"HotelStarRating\":3,"
                + "\"HotelLocation\":{\"City\":\"Oakland\",\"Latitude\":37.8,\"Longitude\":-122.3},"
                + "\"HotelPricing\":{\"HotelRateCurrency\":\"USD\"}}]}]");
        NativeAnswer.ask("hotels in oakland", "Harbor Inn");
    }
}
