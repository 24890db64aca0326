/*
 * Builds a MapLocationSpec from a JSON object. "CurrentLocation", "Label" and "Radius" are
 * required. Address and time zone fall back to null when absent, and coordinates and bounding box
 * go through the JsonParserUtil safe helpers. JSONExceptions are rethrown as ParseException.
 */
package com.landarix.android.vertical.common.parser;

import com.landarix.android.vertical.common.model.MapLocationSpec;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class MapLocationSpecJsonParser implements JsonObjectParser<MapLocationSpec> {

    public static final MapLocationSpecJsonParser INSTANCE = new MapLocationSpecJsonParser();

    public MapLocationSpec parse(JSONObject jsonObject) throws ParseException {
        try {
            MapLocationSpec mapLocationSpec = new MapLocationSpec();
            // These getters throw when their key is missing or has the wrong type, so one absent
            // required field fails the whole parse.
            mapLocationSpec.setCurrentLocation(jsonObject.getBoolean("CurrentLocation"));
            mapLocationSpec.setLabel(jsonObject.getString("Label"));
            mapLocationSpec.setRadius(jsonObject.getDouble("Radius"));
            mapLocationSpec.setAddress(jsonObject.optString("Address", null));
            mapLocationSpec.setLatitude(JsonParserUtil.safeParseDouble(jsonObject, "Latitude"));
            mapLocationSpec.setLongitude(JsonParserUtil.safeParseDouble(jsonObject, "Longitude"));
            // optJSONObject gives null when "BoundingBox" is missing or is not an object, and that
            // result is handed to safeParseObject together with BoundingBoxJsonParser.
            mapLocationSpec.setBoundingBox(
                    JsonParserUtil.safeParseObject(jsonObject.optJSONObject("BoundingBox"),
                            BoundingBoxJsonParser.INSTANCE)
            );
            mapLocationSpec.setTimeZone(jsonObject.optString("TimeZone", null));
            return mapLocationSpec;
        } catch (JSONException e) {
            throw new ParseException("MapLocationSpec Object failed to parse", e);
        }
    }

}
