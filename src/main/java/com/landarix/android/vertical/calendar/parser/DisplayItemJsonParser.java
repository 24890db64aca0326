/*
 * Turns a JSON object into a DisplayItem whose only content is the event query under the required
 * Query key, parsed by EventQueryJsonParser.
 */
package com.landarix.android.vertical.calendar.parser;

import com.landarix.android.vertical.calendar.model.DisplayItem;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayItemJsonParser implements JsonObjectParser<DisplayItem> {

    public static final DisplayItemJsonParser INSTANCE = new DisplayItemJsonParser();

    @Override
    public DisplayItem parse(JSONObject json) throws ParseException {
        try {
            final DisplayItem displayItem = new DisplayItem();
            // A missing or non-object Query makes getJSONObject throw, and that error is rewrapped
            // as a ParseException naming DisplayItem; errors raised inside EventQueryJsonParser
            // pass through as they are.
            displayItem.setEventQuery(EventQueryJsonParser.INSTANCE.parse(json.getJSONObject("Query")));
            return displayItem;
        } catch (JSONException ex) {
            throw new ParseException("Error parsing DisplayItem", ex);
        }
    }
}
