/*
 * Turns a JSON reminder into a Reminder with a method and a lead time in minutes.
 */
package com.landarix.android.vertical.calendar.parser;

import com.landarix.android.vertical.calendar.model.Reminder;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class ReminderJsonParser implements JsonObjectParser<Reminder> {

    public static final ReminderJsonParser INSTANCE = new ReminderJsonParser();

    @Override
    public Reminder parse(JSONObject json) throws ParseException {
        try {
            final Reminder reminder = new Reminder();

            // optString without a fallback returns the empty string when Method is missing, so
            // fromJsonValue receives "" rather than null.
            reminder.setMethod(Reminder.Method.fromJsonValue(json.optString("Method")));

            // SecondsBeforeStartOfEvent is required and is converted by integer division, which
            // truncates: 90 becomes 1 minute and 59 becomes 0.
            reminder.setMinutesBeforeStartOfEvent(json.getInt("SecondsBeforeStartOfEvent")/60);
            return reminder;
        } catch (JSONException ex) {
            throw new ParseException("Error parsing Reminder", ex);
        }
    }
}
