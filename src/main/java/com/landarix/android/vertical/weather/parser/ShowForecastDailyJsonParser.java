/*
 * Adapts ShowForecastDaily to the JsonObjectParser interface through one shared instance. The
 * ShowForecastDaily JSON constructor does all field reading, and this parser adds no checks of its
 * own.
 */
package com.landarix.android.vertical.weather.parser;

import com.landarix.android.vertical.weather.command.ShowForecastDaily;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONObject;

public class ShowForecastDailyJsonParser implements JsonObjectParser<ShowForecastDaily> {

    public static final ShowForecastDailyJsonParser INSTANCE = new ShowForecastDailyJsonParser();

    @Override
    public ShowForecastDaily parse(JSONObject json) throws ParseException {
        return new ShowForecastDaily(json);
    }
}
