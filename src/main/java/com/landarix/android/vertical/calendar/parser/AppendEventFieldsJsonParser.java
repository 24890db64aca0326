/*
 * Turns a JSON object into an AppendEventFields. Each Attendees entry is parsed by GuestJsonParser
 * and each Reminders entry by ReminderJsonParser, and both are appended to lists the model already
 * holds. The parse then fails if any guest lacks an email. A JSONException from a malformed array
 * or element is rewrapped as a ParseException, so callers see only one exception type.
 */
package com.landarix.android.vertical.calendar.parser;

import com.landarix.android.vertical.calendar.model.AppendEventFields;
import com.landarix.android.vertical.calendar.model.Guest;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppendEventFieldsJsonParser implements JsonObjectParser<AppendEventFields> {

    public static final AppendEventFieldsJsonParser INSTANCE = new AppendEventFieldsJsonParser();

    @Override
    public AppendEventFields parse(final JSONObject json) throws ParseException {
        final AppendEventFields result = new AppendEventFields();

        try {
            // Both arrays are optional, and a missing key leaves its list as the model created it.
            if (json.has("Attendees")) {
                final JSONArray guestsArray = json.getJSONArray("Attendees");
                for (int i = 0; i < guestsArray.length(); i++) {
                    final JSONObject item = guestsArray.getJSONObject(i);
                    result.getGuests().add(GuestJsonParser.INSTANCE.parse(item));
                }
            }

            if (json.has("Reminders")) {
                final JSONArray reminderArray = json.getJSONArray("Reminders");
                for (int i = 0; i < reminderArray.length(); i++) {
                    final JSONObject item = reminderArray.getJSONObject(i);
                    result.getReminders().add(ReminderJsonParser.INSTANCE.parse(item));
                }
            }

            // This check runs after both lists are filled, so one guest without an email fails the
            // whole parse even though its reminders were already read.
            for (Guest guest : result.getGuests()) {
                if (guest.getEmail() == null) {
                    throw new ParseException("A guest must have an email");
                }
            }

            return result;

        } catch (JSONException e) {
            throw new ParseException(e);
        }
    }
}
