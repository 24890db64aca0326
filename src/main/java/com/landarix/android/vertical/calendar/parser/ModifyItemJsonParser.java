/*
 * Turns a JSON edit request into a ModifyItem. A required Query selects the events through
 * EventQueryJsonParser, and each of four optional sections, SetEventFields, AppendEventFields,
 * RemoveEventFields and AddEventFields, is handed to its own parser. A missing Query, or a section
 * that is not an object, raises a JSONException that is rewrapped as a ParseException naming
 * ModifyItem.
 */
package com.landarix.android.vertical.calendar.parser;

import com.landarix.android.vertical.calendar.model.ModifyItem;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyItemJsonParser implements JsonObjectParser<ModifyItem> {

    public static final ModifyItemJsonParser INSTANCE = new ModifyItemJsonParser();

    @Override
    public ModifyItem parse(final JSONObject json) throws ParseException {
        try {
            final ModifyItem item = new ModifyItem();
            item.setEventQuery(EventQueryJsonParser.INSTANCE.parse(json.getJSONObject("Query")));

            // Absent sections leave their setters uncalled, so the result may carry any subset of
            // the four sections, including none.
            if (json.has("SetEventFields")) {
                item.setSetEventFields(SetEventFieldsJsonParser.INSTANCE.parse(json.getJSONObject("SetEventFields")));
            }

            if (json.has("AppendEventFields")) {
                item.setAppendEventFields(AppendEventFieldsJsonParser.INSTANCE.parse(json.getJSONObject("AppendEventFields")));
            }

            if (json.has("RemoveEventFields")) {
                item.setRemoveEventFields(RemoveEventFieldsJsonParser.INSTANCE.parse(json.getJSONObject("RemoveEventFields")));
            }

            if (json.has("AddEventFields")) {
                item.setAddEventFields(AddEventFieldsJsonParser.INSTANCE.parse(json.getJSONObject("AddEventFields")));
            }

            return item;

        } catch (JSONException ex) {
            throw new ParseException("Error parsing ModifyItem", ex);
        }
    }
}
