/*
 * Parses one day's summary into a DailySummary. Forecast date, sunrise, sunset, and moon phase
 * percent and text are required. Low and high temperatures, maximum wind and total precipitation
 * are set only when their keys exist. A JSONException is wrapped in a ParseException naming
 * DailySummary.
 */
package com.landarix.android.vertical.weather.parser;

import com.landarix.android.vertical.common.parser.DateAndTimeJsonParser;
import com.landarix.android.vertical.weather.command.DailySummary;
import com.landarix.android.vertical.weather.model.Precipitation;
import com.landarix.android.vertical.weather.model.Temperature;
import com.landarix.android.vertical.weather.model.WindValue;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class DailySummaryJsonParser implements JsonObjectParser<DailySummary> {

    public static final DailySummaryJsonParser INSTANCE = new DailySummaryJsonParser();

    @Override
    public DailySummary parse(JSONObject json) throws ParseException {
        DailySummary result = new DailySummary();

        try {
            result.setForecastDateAndTime(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("DateAndTime")));
            result.setSunriseDateAndTime(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("SunriseDateAndTime")));
            result.setSunsetDateAndTime(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("SunsetDateAndTime")));
            // MoonPhasePct is read as a double and MoonPhaseText as a string; a missing or
            // non-numeric percent aborts the whole parse.
            result.setMoonPhasePercent(json.getDouble("MoonPhasePct"));
            result.setMoonPhaseText(json.getString("MoonPhaseText"));

            // MinTemperature and MaxTemperature fill the low and high fields. A key that is
            // present but holds a non-object value still throws.
            if (json.has("MinTemperature")) {
                result.setLowTemperature(new Temperature(json.getJSONObject("MinTemperature")));
            }

            if (json.has("MaxTemperature")) {
                result.setHighTemperature(new Temperature(json.getJSONObject("MaxTemperature")));
            }

            if (json.has("MaxWind")) {
                // MaxWind becomes a WindValue, so its direction fields are read along with the
                // speed.
                result.setMaxWind(new WindValue(json.getJSONObject("MaxWind")));
            }

            if (json.has("Precipitation")) {
                // The Precipitation key fills the total precipitation field.
                result.setPrecipitationTotal(new Precipitation(json.getJSONObject("Precipitation")));
            }

            return result;
        } catch (JSONException ex) {
            throw new ParseException("Error parsing DailySummary object", ex);
        }
    }
}
