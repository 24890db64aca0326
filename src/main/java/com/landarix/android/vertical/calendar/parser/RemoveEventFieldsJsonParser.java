/*
 * Turns a JSON object into a RemoveEventFields listing what to strip from matched events: guest
 * and reminder IDs, exact and partial attendee names and emails, reminder methods and reminder
 * times. Every key is optional and read with optJSONArray, so an absent key, or a value that is
 * not an array, leaves its list untouched. Elements are appended in array order to lists the model
 * owns. A malformed element raises a JSONException, which is rewrapped as a ParseException.
 */
package com.landarix.android.vertical.calendar.parser;

import com.landarix.android.vertical.calendar.model.Reminder;
import com.landarix.android.vertical.calendar.model.RemoveEventFields;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoveEventFieldsJsonParser implements JsonObjectParser<RemoveEventFields> {

    public static final RemoveEventFieldsJsonParser INSTANCE = new RemoveEventFieldsJsonParser();

    @Override
    public RemoveEventFields parse(JSONObject json) throws ParseException {
        final RemoveEventFields result = new RemoveEventFields();

        try {
            // GuestIds
            JSONArray guestIds = json.optJSONArray("GuestIDs");
            if (guestIds != null) {
                for (int i = 0; i < guestIds.length(); i++) {
                    // getLong throws on a non-numeric element, which aborts the whole parse rather
                    // than skipping that ID.
                    result.getGuestIds().add(guestIds.getLong(i));
                }
            }
            // ReminderIds
            JSONArray reminderIds = json.optJSONArray("ReminderIDs");
            if (reminderIds != null) {
                for (int i = 0; i < reminderIds.length(); i++) {
                    result.getReminderIds().add(reminderIds.getLong(i));
                }
            }
            // Guest Names
            JsonParserUtil.parseJsonArrayToStringList(json.optJSONArray("ExactAttendeeNames"), result.getGuestNamesExact());
            JsonParserUtil.parseJsonArrayToStringList(json.optJSONArray("PartialAttendeeNames"), result.getGuestNamesPartial());
            // Guest Emails
            JsonParserUtil.parseJsonArrayToStringList(json.optJSONArray("ExactAttendeeEmails"), result.getGuestEmailsExact());
            JsonParserUtil.parseJsonArrayToStringList(json.optJSONArray("PartialAttendeeEmails"), result.getGuestEmailsPartial());

            // Reminder Methods
            JSONArray reminderMethods = json.optJSONArray("ReminderMethods");
            if (reminderMethods != null) {
                for (int i = 0; i < reminderMethods.length(); i++) {
                    // Each method string is mapped by Reminder.Method.fromJsonValue in array
                    // order.
                    result.getReminderMethods().add(Reminder.Method.fromJsonValue(reminderMethods.getString(i)));
                }
            }
            // Reminder Min-before start times
            JSONArray reminderTimes = json.optJSONArray("ReminderTimes");
            if (reminderTimes != null) {
                for (int i = 0; i < reminderTimes.length(); i++) {
                    // Each time is multiplied by 1000 in int arithmetic, so 90 becomes 90000, but
                    // any value above 2147483 overflows: 3000000 times 1000 wraps to -1294967296.
                    result.getReminderTimes().add(reminderTimes.getInt(i) * 1000);
                }
            }

        } catch (JSONException e) {
            throw new ParseException(e);
        }
        return result;
    }
}
