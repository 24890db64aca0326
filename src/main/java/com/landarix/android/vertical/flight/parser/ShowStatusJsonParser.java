/*
 * Entry point for a flight status response. It reads the required FlightInfo array and parses each
 * element with FlightInfoJsonParser into one ShowStatus, keeping the array order. An empty array
 * gives a ShowStatus with no flights.
 */
package com.landarix.android.vertical.flight.parser;

import com.landarix.android.vertical.flight.command.ShowStatus;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowStatusJsonParser implements JsonObjectParser<ShowStatus> {
    public static final ShowStatusJsonParser INSTANCE = new ShowStatusJsonParser();

    @Override
    public ShowStatus parse(JSONObject json) throws ParseException {
        ShowStatus showStatus = new ShowStatus();
        try {
            JSONArray jsonFlightInfos = json.getJSONArray("FlightInfo");
            // The loop is all-or-nothing: one bad element throws and no partial ShowStatus is
            // returned, so with three entries and the second broken the caller gets only the
            // exception.
            for (int i = 0; i < jsonFlightInfos.length(); i++) {
                showStatus.addFlight(FlightInfoJsonParser.INSTANCE.parse(jsonFlightInfos.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // Wraps the JSONException without a message, unlike the other parsers in this package.
            throw new ParseException(e);
        }
        return showStatus;
    }
}
