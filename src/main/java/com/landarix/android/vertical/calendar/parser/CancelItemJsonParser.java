/*
 * Turns a JSON object into a CancelItem whose only content is the event query under the required
 * Query key, parsed by EventQueryJsonParser.
 */
package com.landarix.android.vertical.calendar.parser;

import com.landarix.android.vertical.calendar.model.CancelItem;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelItemJsonParser implements JsonObjectParser<CancelItem> {

    public static final CancelItemJsonParser INSTANCE = new CancelItemJsonParser();

    @Override
    public CancelItem parse(JSONObject json) throws ParseException {
        try {
            final CancelItem displayItem = new CancelItem();
            // getJSONObject throws when Query is missing or not an object, and that error is
            // rewrapped as a ParseException naming CancelItem; a ParseException from the nested
            // parser passes through unchanged.
            displayItem.setEventQuery(EventQueryJsonParser.INSTANCE.parse(json.getJSONObject("Query")));
            return displayItem;
        } catch (JSONException ex) {
            throw new ParseException("Error parsing CancelItem", ex);
        }
    }
}
