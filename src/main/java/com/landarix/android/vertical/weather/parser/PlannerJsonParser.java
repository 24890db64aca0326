/*
 * Converts a planner JSON object into a Planner covering a start-to-end period. The two dates are
 * required and cloud cover text is optional. Up to fifteen statistics arrive as maximum, average
 * and minimum triples for high temperature, low temperature, precipitation, high dew point and low
 * dew point, each set only when its key exists. Entries of an optional ChanceOf array are parsed
 * with ChanceOfJsonParser and added one at a time. A JSONException is wrapped in a ParseException
 * naming Planner.
 */
package com.landarix.android.vertical.weather.parser;

import com.landarix.android.vertical.common.parser.DateAndTimeJsonParser;
import com.landarix.android.vertical.weather.model.Planner;
import com.landarix.android.vertical.weather.model.Precipitation;
import com.landarix.android.vertical.weather.model.Temperature;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlannerJsonParser implements JsonObjectParser<Planner> {

    public static final PlannerJsonParser INSTANCE = new PlannerJsonParser();

    @Override
    public Planner parse(JSONObject json) throws ParseException {
        try {
            Planner planner = new Planner();
            // PlannerStartDateAndTime and PlannerEndDateAndTime are required; if either is
            // missing, the parse stops before any other field is read.
            planner.setStartDateAndTime(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("PlannerStartDateAndTime")));
            planner.setEndDateAndTime(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("PlannerEndDateAndTime")));
            // Cloud cover stays null when absent.
            planner.setCloudCoverConditions(json.optString("CloudCoverConditions", null));

            // The six temperature keys combine Max, Avg or Min with High or Low, and each goes to
            // the matching setter; for example, MinHighTemperature goes to setMinHighTemp and
            // MaxLowTemperature to setMaxLowTemp.
            if (json.has("MaxHighTemperature")) {
                planner.setMaxHighTemp(new Temperature(json.getJSONObject("MaxHighTemperature")));
            }
            if (json.has("AvgHighTemperature")) {
                planner.setAvgHighTemp(new Temperature(json.getJSONObject("AvgHighTemperature")));
            }
            if (json.has("MinHighTemperature")) {
                planner.setMinHighTemp(new Temperature(json.getJSONObject("MinHighTemperature")));
            }
            if (json.has("MaxLowTemperature")) {
                planner.setMaxLowTemp(new Temperature(json.getJSONObject("MaxLowTemperature")));
            }
            if (json.has("AvgLowTemperature")) {
                planner.setAvgLowTemp(new Temperature(json.getJSONObject("AvgLowTemperature")));
            }
            if (json.has("MinLowTemperature")) {
                planner.setMinLowTemp(new Temperature(json.getJSONObject("MinLowTemperature")));
            }
            // Precipitation statistics use the Precipitation model type instead of Temperature.
            if (json.has("MaxPrecipitation")) {
                planner.setMaxPrecip(new Precipitation(json.getJSONObject("MaxPrecipitation")));
            }
            if (json.has("AvgPrecipitation")) {
                planner.setAvgPrecip(new Precipitation(json.getJSONObject("AvgPrecipitation")));
            }
            if (json.has("MinPrecipitation")) {
                planner.setMinPrecip(new Precipitation(json.getJSONObject("MinPrecipitation")));
            }
            // Dew points reuse Temperature and follow the same Max/Avg/Min by High/Low pattern as
            // the temperatures.
            if (json.has("MaxHighDewPoint")) {
                planner.setMaxHighDewPoint(new Temperature(json.getJSONObject("MaxHighDewPoint")));
            }
            if (json.has("AvgHighDewPoint")) {
                planner.setAvgHighDewPoint(new Temperature(json.getJSONObject("AvgHighDewPoint")));
            }
            if (json.has("MinHighDewPoint")) {
                planner.setMinHighDewPoint(new Temperature(json.getJSONObject("MinHighDewPoint")));
            }
            if (json.has("MaxLowDewPoint")) {
                planner.setMaxLowDewPoint(new Temperature(json.getJSONObject("MaxLowDewPoint")));
            }
            if (json.has("AvgLowDewPoint")) {
                planner.setAvgLowDewPoint(new Temperature(json.getJSONObject("AvgLowDewPoint")));
            }
            if (json.has("MinLowDewPoint")) {
                planner.setMinLowDewPoint(new Temperature(json.getJSONObject("MinLowDewPoint")));
            }

            // optJSONArray returns null for a missing or non-array ChanceOf, which leaves the
            // planner with no entries. Otherwise entries are added in array order, and one
            // malformed entry fails the whole planner.
            JSONArray chanceOfJsonAr = json.optJSONArray("ChanceOf");
            if (chanceOfJsonAr != null) {
                for (int i = 0; i < chanceOfJsonAr.length(); i++) {
                    planner.addChanceOfValue(ChanceOfJsonParser.INSTANCE.parse(chanceOfJsonAr.getJSONObject(i)));
                }
            }

            return planner;
        } catch (JSONException ex) {
            throw new ParseException("Error parsing Planner object", ex);
        }
    }
}
