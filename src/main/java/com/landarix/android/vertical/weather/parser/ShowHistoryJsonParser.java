/*
 * Builds a ShowHistory command from a JSON object. The Location, DateAndTime and DailySummary
 * sub-objects go to their own singleton parsers, and so does each entry of the Observations array
 * and of the optional Alerts array. A JSONException from any missing or mistyped key is wrapped in
 * a ParseException. After both arrays are read, a result with fewer than three observations is
 * rejected.
 */
package com.landarix.android.vertical.weather.parser;

import com.landarix.android.vertical.common.parser.DateAndTimeJsonParser;
import com.landarix.android.vertical.common.parser.MapLocationSpecJsonParser;
import com.landarix.android.vertical.weather.command.ShowHistory;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowHistoryJsonParser implements JsonObjectParser<ShowHistory> {
    /**
     * Shared instance; parse keeps no state in fields, so one object serves every call.
     */
    public static final ShowHistoryJsonParser INSTANCE = new ShowHistoryJsonParser();

    @Override
    public ShowHistory parse(final JSONObject json) throws ParseException {
        try {
            final ShowHistory model = new ShowHistory();
            model.setLocation(MapLocationSpecJsonParser.INSTANCE.parse(json.getJSONObject("Location")));
            model.setDateAndTime(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("DateAndTime")));
            model.setDailySummary(DailySummaryJsonParser.INSTANCE.parse(json.getJSONObject("DailySummary")));

            // getJSONArray makes Observations mandatory: a missing key throws JSONException, which
            // becomes a ParseException below. An empty array passes here but fails the count
            // check.
            final JSONArray jsonObsAlerts = json.getJSONArray("Observations");
            int i;
            for (i = 0; i < jsonObsAlerts.length(); i++) {
                model.getObservations().add(ObservationJsonParser.INSTANCE.parse(jsonObsAlerts.getJSONObject(i)));
            }

            // optJSONArray returns null when Alerts is absent or not an array, so the alerts list
            // is then left as ShowHistory created it.
            final JSONArray jsonArAlerts = json.optJSONArray("Alerts");
            if (jsonArAlerts != null) {
                for (i = 0; i < jsonArAlerts.length(); i++) {
                    model.getAlerts().add(AlertJsonParser.INSTANCE.parse(jsonArAlerts.getJSONObject(i)));
                }
            }
            // Example: an Observations array with two entries gives size 2, which is below 3, so
            // well-formed JSON is still rejected. This ParseException is not a JSONException, so
            // it passes through the catch unchanged.
            if (model.getObservations().size() < 3) {
                throw new ParseException("You must have at least 3 observations!");
            }
            return model;
        } catch (final JSONException ex) {
            throw new ParseException("Error parsing ShowYesterday object", ex);
        }
    }
}
