/*
 * Turns a JSON object into an AddEventFields holding a start and an end value;
 * ModifyItemJsonParser uses INSTANCE for its AddEventFields section.
 */
package com.landarix.android.vertical.calendar.parser;

import com.landarix.android.vertical.calendar.model.AddEventFields;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONObject;

public class AddEventFieldsJsonParser implements JsonObjectParser<AddEventFields> {

    public static final AddEventFieldsJsonParser INSTANCE = new AddEventFieldsJsonParser();

    @Override
    public AddEventFields parse(final JSONObject json) throws ParseException {
        final AddEventFields result = new AddEventFields();
        // optInt gives 0 when a key is missing or not numeric, so an absent field reads the same
        // as an explicit 0.
        result.setStartTime(json.optInt("StartTimeSeconds", 0));
        result.setEndTime(json.optInt("EndTimeSeconds", 0));
        return result;
    }
}
