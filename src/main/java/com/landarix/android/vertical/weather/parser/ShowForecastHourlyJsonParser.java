/*
 * Adapts ShowForecastHourly to the JsonObjectParser interface through one shared, stateless
 * instance. The ShowForecastHourly JSON constructor does all field reading, and this class adds no
 * checks.
 */
package com.landarix.android.vertical.weather.parser;

import com.landarix.android.vertical.weather.command.ShowForecastHourly;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONObject;

public class ShowForecastHourlyJsonParser implements JsonObjectParser<ShowForecastHourly> {

    public static final ShowForecastHourlyJsonParser INSTANCE = new ShowForecastHourlyJsonParser();

    @Override
    public ShowForecastHourly parse(JSONObject json) throws ParseException {
        return new ShowForecastHourly(json);
    }
}
