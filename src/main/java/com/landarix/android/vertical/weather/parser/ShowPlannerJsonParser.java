/*
 * Builds a ShowPlanner command from a JSON object. It fills the location, the requested start and
 * end times and the planner from required sub-objects, each handled by its own singleton parser.
 * It then appends any entries of an optional Alerts array. A JSONException from a missing or
 * mistyped required key is rethrown as a ParseException with the original as cause.
 */
package com.landarix.android.vertical.weather.parser;

import com.landarix.android.vertical.common.parser.DateAndTimeJsonParser;
import com.landarix.android.vertical.common.parser.MapLocationSpecJsonParser;
import com.landarix.android.vertical.weather.command.ShowPlanner;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowPlannerJsonParser implements JsonObjectParser<ShowPlanner> {
    public static final ShowPlannerJsonParser INSTANCE = new ShowPlannerJsonParser();

    @Override
    public ShowPlanner parse(final JSONObject json) throws ParseException {
        try {
            final ShowPlanner model = new ShowPlanner();
            model.setLocation(MapLocationSpecJsonParser.INSTANCE.parse(json.getJSONObject("Location")));
            // Start and end are parsed independently by the same parser, and nothing here checks
            // that start comes before end.
            model.setRequestedStart(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("RequestedStartDateAndTime")));
            model.setRequestedEnd(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("RequestedEndDateAndTime")));
            model.setPlanner(PlannerJsonParser.INSTANCE.parse(json.getJSONObject("Planner")));

            // optJSONArray yields null for a missing or non-array Alerts value, so a plan without
            // alerts parses successfully with whatever alerts list ShowPlanner starts with.
            final JSONArray jsonArAlerts = json.optJSONArray("Alerts");
            if (jsonArAlerts != null) {
                for (int i = 0; i < jsonArAlerts.length(); i++) {
                    model.getAlerts().add(AlertJsonParser.INSTANCE.parse(jsonArAlerts.getJSONObject(i)));
                }
            }

            return model;
        } catch (final JSONException ex) {
            // The JSONException is kept as the cause so the failing key remains visible to
            // callers.
            throw new ParseException("Error parsing ShowPlanner object", ex);
        }
    }
}
