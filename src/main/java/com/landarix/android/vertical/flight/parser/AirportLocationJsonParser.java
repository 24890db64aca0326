/*
 * Builds an AirportLocation from the three required keys CityName, Longitude and Latitude. If any
 * one is missing or unreadable, the JSONException is wrapped in a ParseException, so a half-filled
 * location is never returned.
 */
package com.landarix.android.vertical.flight.parser;

import com.landarix.android.vertical.flight.model.AirportLocation;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class AirportLocationJsonParser implements JsonObjectParser<AirportLocation> {
    public static final AirportLocationJsonParser INSTANCE = new AirportLocationJsonParser();

    @Override
    public AirportLocation parse(JSONObject json) throws ParseException {
        AirportLocation airportLocation = new AirportLocation();
        try {
            airportLocation.setCity(json.getString("CityName"));
            // Longitude is read before latitude, but the object is discarded on any failure, so
            // this order does not affect the result.
            airportLocation.setLongitude(json.getDouble("Longitude"));
            airportLocation.setLatitude(json.getDouble("Latitude"));
        } catch (JSONException e) {
            throw new ParseException("Error parsing AirportLocation", e);
        }
        return airportLocation;
    }
}
