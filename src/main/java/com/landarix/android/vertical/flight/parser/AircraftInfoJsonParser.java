/*
 * Builds an AircraftInfo from a JSON object by reading five optional string keys, each left null
 * when its key is absent. If none of them is found, as with an empty object {}, it throws
 * ParseException, so a successful parse always carries at least one value. Only
 * FlightInfoJsonParser calls it, and only when the AircraftInfo key exists.
 */
package com.landarix.android.vertical.flight.parser;

import com.landarix.android.vertical.flight.model.AircraftInfo;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONObject;

public class AircraftInfoJsonParser implements JsonObjectParser<AircraftInfo> {
    public static final AircraftInfoJsonParser INSTANCE = new AircraftInfoJsonParser();

    @Override
    public AircraftInfo parse(JSONObject json) throws ParseException {
        AircraftInfo aircraftInfo = new AircraftInfo();
        // These keys are camel-case and case-sensitive, unlike the capitalized keys in the other
        // flight parsers; "Type" would not match.
        aircraftInfo.setType(json.optString("type", null));
        aircraftInfo.setIcaoCode(json.optString("ICAOCode", null));
        aircraftInfo.setIataCode(json.optString("IATACode", null));
        aircraftInfo.setManufacturer(json.optString("manufacturer", null));
        aircraftInfo.setDescription(json.optString("description", null));

        // Make sure we actually parsed AircraftInfo. This should never happen.
        if (aircraftInfo.getType() == null && aircraftInfo.getIcaoCode() == null && aircraftInfo.getIataCode() == null && aircraftInfo.getManufacturer() == null && aircraftInfo.getDescription() == null) {
            throw new ParseException("AircraftInfo was empty, this should never happen");
        }

        return aircraftInfo;
    }
}
