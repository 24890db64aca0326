/*
 * Reads one weather observation into an Observation. Only the observation time is required.
 * Temperature, dew point, visibility, pressure, humidity, wind, gust and precipitation are each
 * built only when their key exists. Condition phrase and image are optional, and six weather flags
 * default to false. A JSONException is wrapped in a ParseException naming Observation.
 */
package com.landarix.android.vertical.weather.parser;

import com.landarix.android.vertical.common.parser.DateAndTimeJsonParser;
import com.landarix.android.vertical.weather.command.Observation;
import com.landarix.android.vertical.weather.model.BarometricPressure;
import com.landarix.android.vertical.weather.model.Precipitation;
import com.landarix.android.vertical.weather.model.Temperature;
import com.landarix.android.vertical.weather.model.Visibility;
import com.landarix.android.vertical.weather.model.WindValue;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class ObservationJsonParser implements JsonObjectParser<Observation> {

    public static final ObservationJsonParser INSTANCE = new ObservationJsonParser();

    @Override
    public Observation parse(JSONObject json) throws ParseException {
        Observation result = new Observation();

        try {
            // ObservationDateAndTime is the only required key; if it is missing, nothing else is
            // read.
            result.setDateAndTime(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("ObservationDateAndTime")));

            // Each optional measurement is skipped when absent, but a key holding something other
            // than an object throws and fails the whole observation.
            if (json.has("Temperature")) {
                result.setTemperature(new Temperature(json.getJSONObject("Temperature")));
            }

            if (json.has("DewPoint")) {
                result.setDewPoint(new Temperature(json.getJSONObject("DewPoint")));
            }

            if (json.has("Visibility")) {
                result.setVisibility(new Visibility(json.getJSONObject("Visibility")));
            }

            if (json.has("BarometricPressure")) {
                result.setPressure(new BarometricPressure(json.getJSONObject("BarometricPressure")));
            }

            if (json.has("HumidityPct")) {
                // Humidity is an integer percentage, stored with setHumidityPercent.
                result.setHumidityPercent(json.getInt("HumidityPct"));
            }

            if (json.has("Wind")) {
                result.setWind(new WindValue(json.getJSONObject("Wind")));
            }

            if (json.has("WindGust")) {
                result.setWindGust(new WindValue(json.getJSONObject("WindGust")));
            }

            if (json.has("Precipitation")) {
                result.setPrecipitation(new Precipitation(json.getJSONObject("Precipitation")));
            }

            // The phrase stays null when ConditionsShortPhrase is absent. The image goes to
            // safeParseObject as null when ConditionsImage is missing or not an object.
            result.setConditionPhrase(json.optString("ConditionsShortPhrase", null));
            result.setConditionImage(JsonParserUtil.safeParseObject(json.optJSONObject("ConditionsImage"),
                    ConditionImageJsonParser.INSTANCE));

            // Each flag falls back to false when its key is missing or cannot be read as a
            // boolean, so an observation with no flags reports none of these conditions.
            result.setFog(json.optBoolean("Fog", false));
            result.setRain(json.optBoolean("Rain", false));
            result.setSnow(json.optBoolean("Snow", false));
            result.setHail(json.optBoolean("Hail", false));
            result.setThunder(json.optBoolean("Thunder", false));
            result.setTornado(json.optBoolean("Tornado", false));

            return result;

        } catch (JSONException ex) {
            throw new ParseException("Error parsing Observation object", ex);
        }
    }
}
