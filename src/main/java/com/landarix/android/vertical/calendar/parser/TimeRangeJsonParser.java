/*
 * Builds an EventQuery.TimeRange by passing the "RangeStart" and "RangeEnd" child objects to the
 * shared DateAndTimeJsonParser, and rethrows any JSONException as a ParseException.
 */
package com.landarix.android.vertical.calendar.parser;

import com.landarix.android.vertical.calendar.model.EventQuery;
import com.landarix.android.vertical.common.parser.DateAndTimeJsonParser;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeRangeJsonParser implements JsonObjectParser<EventQuery.TimeRange> {

    public static final TimeRangeJsonParser INSTANCE = new TimeRangeJsonParser();

    @Override
    public EventQuery.TimeRange parse(JSONObject jsonObject) throws ParseException {
        try {
            EventQuery.TimeRange timeRange = new EventQuery.TimeRange();
            // Both keys are required: getJSONObject throws if either is missing or is not an
            // object, so a range with only one end fails as a whole, while ParseExceptions from
            // the inner parser pass through unchanged.
            timeRange.setStart(DateAndTimeJsonParser.INSTANCE.parse(jsonObject.getJSONObject("RangeStart")));
            timeRange.setEnd(DateAndTimeJsonParser.INSTANCE.parse(jsonObject.getJSONObject("RangeEnd")));
            return timeRange;
        } catch (JSONException e) {
            throw new ParseException("Error parsing TimeRange", e);
        }
    }
}
