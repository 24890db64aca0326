/*
 * Builds one end of a flight from JSON. The Airport object is required and goes to
 * AirportJsonParser. The three times are each optional and, when present, go to
 * DateAndTimeJsonParser. Terminal and Gate are optional strings.
 */
package com.landarix.android.vertical.flight.parser;

import com.landarix.android.vertical.common.parser.DateAndTimeJsonParser;
import com.landarix.android.vertical.flight.model.FlightLocation;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class FlightLocationJsonParser implements JsonObjectParser<FlightLocation> {
    public static final FlightLocationJsonParser INSTANCE = new FlightLocationJsonParser();

    @Override
    public FlightLocation parse(JSONObject json) throws ParseException {
        FlightLocation location = new FlightLocation();
        try {
            // A missing Airport key throws JSONException and is reported as a FlightLocation
            // error, while a malformed Airport object fails inside AirportJsonParser with its own
            // message.
            location.setAirport(AirportJsonParser.INSTANCE.parse(json.getJSONObject("Airport")));
            // has only checks that the key exists. If the value is not an object, getJSONObject
            // throws and the location fails rather than skipping that time.
            if (json.has("TimeScheduled")) {
                location.setTimeScheduled(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("TimeScheduled")));
            }
            if (json.has("TimeEstimated")) {
                location.setTimeEstimated(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("TimeEstimated")));
            }
            if (json.has("TimeActual")) {
                location.setTimeActual(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("TimeActual")));
            }
            location.setTerminal(json.optString("Terminal", null));
            location.setGate(json.optString("Gate", null));
        } catch (JSONException e) {
            throw new ParseException("Error parsing FlightLocation", e);
        }
        return location;
    }
}
