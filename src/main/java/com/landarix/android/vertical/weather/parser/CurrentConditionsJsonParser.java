/*
 * Assembles a ShowCurrentConditions result from one JSON object. Location and observation time are
 * required. Daily and hourly forecast arrays, measurements, the condition image, the requested
 * attribute and alerts are filled when present. Each measurement comes from its model class's JSON
 * constructor and each alert from AlertJsonParser. Once everything is read, the result is rejected
 * unless it holds at least two daily forecasts, so a response with no DailyForecasts array always
 * fails. A JSONException anywhere is rethrown as ParseException.
 */
package com.landarix.android.vertical.weather.parser;

import com.landarix.android.vertical.common.parser.DateAndTimeJsonParser;
import com.landarix.android.vertical.common.parser.MapLocationSpecJsonParser;
import com.landarix.android.vertical.weather.command.DailyForecast;
import com.landarix.android.vertical.weather.command.HourlyForecast;
import com.landarix.android.vertical.weather.command.ShowCurrentConditions;
import com.landarix.android.vertical.weather.model.BarometricPressure;
import com.landarix.android.vertical.weather.model.Precipitation;
import com.landarix.android.vertical.weather.model.RequestedAttribute;
import com.landarix.android.vertical.weather.model.Temperature;
import com.landarix.android.vertical.weather.model.UVData;
import com.landarix.android.vertical.weather.model.Visibility;
import com.landarix.android.vertical.weather.model.WindValue;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CurrentConditionsJsonParser implements JsonObjectParser<ShowCurrentConditions> {

    public static final CurrentConditionsJsonParser INSTANCE = new CurrentConditionsJsonParser();

    @Override
    public ShowCurrentConditions parse(JSONObject json) throws ParseException {
        ShowCurrentConditions result = new ShowCurrentConditions();
        try {
            // A new MapLocationSpecJsonParser is created on each call for the required Location
            // object.
            result.setLocation((new MapLocationSpecJsonParser()).parse(json.getJSONObject("Location")));
            result.setObservationTime(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("ObservationDateAndTime")));

            // Forecast entries are appended to the result's own lists in array order; the
            // DailyForecast and HourlyForecast JSON constructors read each entry.
            if (json.has("DailyForecasts")) {
                JSONArray dayForecastsJsonAr = json.getJSONArray("DailyForecasts");
                for (int i = 0; i < dayForecastsJsonAr.length(); i++) {
                    result.getDayForecasts().add(new DailyForecast(dayForecastsJsonAr.getJSONObject(i)));
                }
            }

            if (json.has("HourlyForecasts")) {
                JSONArray hourlyForecastsJsonAr = json.getJSONArray("HourlyForecasts");
                for (int i = 0; i < hourlyForecastsJsonAr.length(); i++) {
                    result.getHourlyForecasts().add(new HourlyForecast(hourlyForecastsJsonAr.getJSONObject(i)));
                }
            }

            result.setConditionsShortPhrase(json.optString("ConditionsShortPhrase", null));

            // Each optional block checks has() before getJSONObject, so an absent key is skipped,
            // but a key holding something other than an object throws and fails the whole parse.
            if (json.has("CurrentTemperature")) {
                result.setCurrentTemperature(new Temperature(json.getJSONObject("CurrentTemperature")));
            }

            if (json.has("FeelsLikeTemperature")) {
                result.setFeelsLikeTemperature(new Temperature(json.getJSONObject("FeelsLikeTemperature")));
            }

            if (json.has("Visibility")) {
                result.setVisibility(new Visibility(json.getJSONObject("Visibility")));
            }

            // optJSONObject yields null when ConditionsImage is missing or not an object, and that
            // null goes to safeParseObject rather than straight to the image parser.
            result.setConditionImage(JsonParserUtil.safeParseObject(json.optJSONObject("ConditionsImage"),
                    ConditionImageJsonParser.INSTANCE));

            if (json.has("BarometricPressure")) {
                result.setBarometricPressure(new BarometricPressure(json.getJSONObject("BarometricPressure")));
            }

            if (json.has("DewPoint")) {
                result.setDewPoint(new Temperature(json.getJSONObject("DewPoint")));
            }

            // Humidity is read as an int percentage and left unset when absent.
            if (json.has("HumidityPct")) {
                result.setHumidityPct(json.getInt("HumidityPct"));
            }

            // Wind and WindGust both become WindValue, each reading its own nested Value and
            // direction fields.
            if (json.has("Wind")) {
                result.setWindSpeed(new WindValue(json.getJSONObject("Wind")));
            }

            if (json.has("WindGust")) {
                result.setWindGust(new WindValue(json.getJSONObject("WindGust")));
            }

            if (json.has("UVIndex")) {
                result.setUvIndex(new UVData(json.getJSONObject("UVIndex")));
            }

            if (json.has("Precipitation1Hour")) {
                result.setPrecipitation1Hour(new Precipitation(json.getJSONObject("Precipitation1Hour")));
            }

            if (json.has("PrecipitationToday")) {
                // The PrecipitationToday key is stored through setPrecipitationDay.
                result.setPrecipitationDay(new Precipitation(json.getJSONObject("PrecipitationToday")));
            }

            // optString is called without a fallback here, so fromJsonValue always gets a string,
            // even when the key is missing.
            result.setRequestedAttribute(RequestedAttribute.fromJsonValue(json.optString("RequestedAttribute")));

            // Alerts are optional; each element goes through AlertJsonParser, and one malformed
            // alert fails the whole result.
            JSONArray jsonArAlerts = json.optJSONArray("Alerts");
            if (jsonArAlerts != null) {
                for (int i = 0; i < jsonArAlerts.length(); i++) {
                    result.getAlerts().add(AlertJsonParser.INSTANCE.parse(jsonArAlerts.getJSONObject(i)));
                }
            }

            // Checked last, after every other field is parsed: fewer than two daily forecasts,
            // including zero when the array is missing, rejects the whole response.
            if (result.getDayForecasts().size() < 2) {
                throw new ParseException("You must have at least 2 items in the day forecast array");
            }

            return result;
        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }
}
