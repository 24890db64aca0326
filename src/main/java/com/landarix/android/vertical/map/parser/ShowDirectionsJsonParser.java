/*
 * Parses a directions JSON object into a ShowDirections. The start and destination location
 * objects are both required. NavigationMethod is optional, and Navigate defaults to false. Any
 * JSONException, such as a missing required key, is wrapped in a ParseException.
 */
package com.landarix.android.vertical.map.parser;

import com.landarix.android.vertical.common.map.NavigationMethod;
import com.landarix.android.vertical.common.parser.MapLocationSpecJsonParser;
import com.landarix.android.vertical.map.model.ShowDirections;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowDirectionsJsonParser implements JsonObjectParser<ShowDirections> {

    /**
     * Shared instance, usable from any caller because parse keeps no state between calls.
     */
    public static final ShowDirectionsJsonParser INSTANCE = new ShowDirectionsJsonParser();

    @Override
    public ShowDirections parse(final JSONObject json) throws ParseException {
        final ShowDirections result = new ShowDirections();

        try {
            // getJSONObject throws JSONException when the key is missing or is not an object,
            // which surfaces as ParseException.
            result.setStartMapLocationSpec(MapLocationSpecJsonParser.INSTANCE.parse(
                    json.getJSONObject("StartMapLocationSpec")));
            result.setDestinationMapLocationSpec(MapLocationSpecJsonParser.INSTANCE.parse(
                    json.getJSONObject("DestinationMapLocationSpec")));

            // Checked with has() so an absent key leaves the method null rather than failing the
            // whole parse.
            if (json.has("NavigationMethod")) {
                result.setNavigationMethod(
                        NavigationMethod.parse(json.getString("NavigationMethod")));
            }
            result.setNavigate(json.optBoolean("Navigate", false));

            // Runs after all fields are set, and an invalid destination is rejected only when
            // navigation is requested. Showing directions without navigating still parses.
            if (result.isNavigate() && !result.getDestinationMapLocationSpec().hasValidLocation()) {
                throw new ParseException(
                        "You cannout navigate to an unknown destination or current location");
            }

            return result;
        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }

}
