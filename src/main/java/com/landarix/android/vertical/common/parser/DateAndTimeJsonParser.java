/*
 * Turns a JSON object with required "Date" and "Time" children and an optional "TimeZone" into a
 * DateAndTime. Each child is either symbolic, read from its "Symbolic" string, or precise, read
 * from numeric fields, and objects that mix the two forms are rejected.
 */
package com.landarix.android.vertical.common.parser;

import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class DateAndTimeJsonParser implements JsonObjectParser<DateAndTime> {

    public static final DateAndTimeJsonParser INSTANCE = new DateAndTimeJsonParser();

    public DateAndTime parse(JSONObject jsonObject) throws ParseException {
        try {
            final DateAndTime dateAndTime = new DateAndTime();
            // A missing TimeZone becomes null because null is passed as the fallback.
            dateAndTime.setTimeZone(jsonObject.optString("TimeZone", null));
            final JSONObject dateJson = jsonObject.getJSONObject("Date");
            final DateAndTime.Date date = new DateAndTime.Date();
            if (dateJson.has("Symbolic")) {
                date.setSymbolic(dateJson.getString("Symbolic"));
            } else {
                // With no "Symbolic" key, DayOfMonth, Month and Year are all required, and getInt
                // throws JSONException if any is missing or not numeric.
                date.setDayOfMonth(dateJson.getInt("DayOfMonth"));
                date.setMonth(dateJson.getInt("Month"));
                date.setYear(dateJson.getInt("Year"));
            }
            dateAndTime.setDate(date);
            final JSONObject timeJson = jsonObject.getJSONObject("Time");
            final DateAndTime.Time time = new DateAndTime.Time();
            if (timeJson.has("Symbolic")) {
                time.setSymbolic(timeJson.getString("Symbolic"));
            } else {
                // A precise time likewise needs Hour, Minute, Second and AmPmUnknown.
                time.setHour(timeJson.getInt("Hour"));
                time.setMinute(timeJson.getInt("Minute"));
                time.setSecond(timeJson.getInt("Second"));
                time.setAmPmUnknown(timeJson.getBoolean("AmPmUnknown"));
            }
            dateAndTime.setTime(time);
            // The mix checks run only after both parts are built, so a missing Date or Time fails
            // earlier with JSONException; a mix is detected only by probing "Hour" and "Year".
            if (time.isSymbolic() && timeJson.has("Hour")) {
                throw new ParseException("Time object cannot have a symbolic value AND a precise time");
            }
            if (date.isSymbolic() && dateJson.has("Year")) {
                throw new ParseException("Date object cannot have a symbolic value AND a precise date");
            }
            return dateAndTime;
        } catch (JSONException e) {
            throw new ParseException("Error parsing DateAndTime", e);
        }
    }
}
