/*
 * Parses a JSON object holding a "MapLocationSpecs" array into a ShowMap whose list keeps the
 * array's order. A missing array, or any element that is not an object or fails to parse, aborts
 * the call, and no partial result is returned.
 */
package com.landarix.android.vertical.map.parser;

import com.landarix.android.vertical.common.model.MapLocationSpec;
import com.landarix.android.vertical.common.parser.MapLocationSpecJsonParser;
import com.landarix.android.vertical.map.model.ShowMap;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowMapJsonParser implements JsonObjectParser<ShowMap> {

    public static final ShowMapJsonParser INSTANCE = new ShowMapJsonParser();

    public ShowMap parse(JSONObject json) throws ParseException {
        final JsonObjectParser<MapLocationSpec> mapLocationSpecParser = new MapLocationSpecJsonParser();
        final ShowMap result = new ShowMap();

        try {
            final ArrayList<MapLocationSpec> specs = new ArrayList<MapLocationSpec>();
            // getJSONArray throws JSONException when the key is absent or not an array, and this
            // is rethrown as ParseException.
            final JSONArray mapLocationSpecs = json.getJSONArray("MapLocationSpecs");
            // An empty array yields an empty list, not null.
            for (int i = 0; i < mapLocationSpecs.length(); i++) {
                specs.add(mapLocationSpecParser.parse(mapLocationSpecs.getJSONObject(i)));
            }
            result.setLocations(specs);

            return result;
        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }
}
