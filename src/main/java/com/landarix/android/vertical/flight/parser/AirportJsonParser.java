/*
 * Builds an Airport from a JSON object. The nested Location object is required, while the name,
 * codes and time zone are optional strings that stay null when absent.
 */
package com.landarix.android.vertical.flight.parser;

import com.landarix.android.vertical.flight.model.Airport;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class AirportJsonParser implements JsonObjectParser<Airport> {
    public static final AirportJsonParser INSTANCE = new AirportJsonParser();

    @Override
    public Airport parse(JSONObject json) throws ParseException {
        Airport airport = new Airport();
        try {
            // Runs first, so a missing or non-object Location stops the parse before any other
            // field is read. getJSONObject throws JSONException there, which becomes the
            // ParseException below. A ParseException from the nested parser passes through
            // unchanged.
            airport.setAirportLocation(AirportLocationJsonParser.INSTANCE.parse(json.getJSONObject("Location")));
            airport.setName(json.optString("Name", null));
            airport.setIataCode(json.optString("IATACode", null));
            airport.setIcaoCode(json.optString("ICAOCode", null));
            airport.setTimeZone(json.optString("Timezone", null));
        } catch (JSONException e) {
            throw new ParseException("Error parsing Airport", e);
        }
        return airport;
    }
}
