/*
 * Builds a ChanceOf from JSON, requiring Key, Name and an integer Percentage and leaving
 * Description null when absent. A missing or mistyped required field becomes a ParseException.
 * PlannerJsonParser calls this for each ChanceOf array entry.
 */
package com.landarix.android.vertical.weather.parser;

import com.landarix.android.vertical.weather.model.ChanceOf;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChanceOfJsonParser implements JsonObjectParser<ChanceOf> {

    /**
     * Holds no state, so this single instance is shared.
     */
    public static final ChanceOfJsonParser INSTANCE = new ChanceOfJsonParser();

    @Override
    public ChanceOf parse(JSONObject json) throws ParseException {
        try {
            ChanceOf chanceOf = new ChanceOf();
            chanceOf.setKey(json.getString("Key"));
            chanceOf.setName(json.getString("Name"));
            chanceOf.setPercentage(json.getInt("Percentage"));
            chanceOf.setDescription(json.optString("Description", null));
            return chanceOf;
        } catch (JSONException ex) {
            throw new ParseException("Error parsing ChanceOf object", ex);
        }
    }
}
