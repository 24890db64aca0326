/*
 * Turns one alert JSON object into an Alert. Description, message, type, and start and end times
 * are required; significance and phenomena are optional and stay null when absent. A JSONException
 * from a missing or mistyped required field is wrapped in a ParseException, so callers handle one
 * exception type.
 */
package com.landarix.android.vertical.weather.parser;

import com.landarix.android.vertical.common.parser.DateAndTimeJsonParser;
import com.landarix.android.vertical.weather.model.Alert;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class AlertJsonParser implements JsonObjectParser<Alert> {

    /**
     * One shared instance; parse keeps no state between calls.
     */
    public static final AlertJsonParser INSTANCE = new AlertJsonParser();

    @Override
    public Alert parse(JSONObject json) throws ParseException {
        try {
            Alert alert = new Alert();
            alert.setDescription(json.getString("Description"));
            alert.setMessage(json.getString("Message"));
            alert.setType(json.getString("Type"));
            alert.setStartDateAndTime(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("StartDateAndTime")));
            alert.setEndDateAndTime(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("EndDateAndTime")));
            alert.setSignificance(json.optString("Significance", null));
            alert.setPhenomena(json.optString("Phenomena", null));
            return alert;
        } catch (JSONException ex) {
            throw new ParseException("Error parsing Alert object", ex);
        }
    }
}
