/*
 * Turns a JSON object into a SetEventFields holding replacement values for an existing event. Each
 * scalar is read with a default or set only when present. When Attendees and Reminders are
 * present, they build fresh lists through GuestJsonParser and ReminderJsonParser that replace the
 * model's lists as a whole. Afterwards, every guest must have an email. Unlike
 * CreateItemJsonParser, no key is required and the order of start and end is not checked. Type
 * errors on present keys are rewrapped as a ParseException.
 */
package com.landarix.android.vertical.calendar.parser;

import com.landarix.android.vertical.calendar.model.AccessLevel;
import com.landarix.android.vertical.calendar.model.AttendeeStatus;
import com.landarix.android.vertical.calendar.model.Availability;
import com.landarix.android.vertical.calendar.model.Guest;
import com.landarix.android.vertical.calendar.model.Reminder;
import com.landarix.android.vertical.calendar.model.SetEventFields;
import com.landarix.android.vertical.common.parser.DateAndTimeJsonParser;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetEventFieldsJsonParser implements JsonObjectParser<SetEventFields> {

    public static final SetEventFieldsJsonParser INSTANCE = new SetEventFieldsJsonParser();

    @Override
    public SetEventFields parse(final JSONObject json) throws ParseException {
        final SetEventFields result = new SetEventFields();

        try {
            // Start/End
            if (json.has("Start")) {
                // Start and End are independent, so either may be replaced alone.
                result.setStart(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("Start")));
            }
            if (json.has("End")) {
                result.setEnd(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("End")));
            }

            // KeepDuration defaults to false, so an absent key reads the same as an explicit
            // false.
            result.setKeepDuration(json.optBoolean("KeepDuration", false));

            result.setRecurranceRule(json.optString("RecurrenceRule", null));
            result.setDuration(JsonParserUtil.safeParseLong(json, "DurationSeconds"));

            // IsAllDay also defaults to false, so a missing key cannot be told apart from a
            // request to clear the all-day flag.
            result.setForcedAllDay(json.optBoolean("IsAllDay", false));
            result.setCalendarName(json.optString("CalendarName", null));
            // CalendarID is set only when present, and getLong throws if its value is not numeric.
            if (json.has("CalendarID")) {
                result.setCalendarId(json.getLong("CalendarID"));
            }

            // Unlike in CreateItemJsonParser, Title is optional here and becomes null when absent.
            result.setTitle(json.optString("Title", null));
            result.setDescription(json.optString("Description", null));
            result.setLocation(json.optString("Location", null));
            result.setOrganizer(json.optString("Organizer", null));

            // The three enums are converted only when their key exists, so an absent key leaves
            // the model's value untouched instead of passing null to fromJsonValue as
            // CreateItemJsonParser does.
            if (json.has("Availability")) {
                result.setAvailability(Availability.fromJsonValue(json.optString("Availability", null)));
            }
            if (json.has("SelfAttendeeStatus")) {
                result.setSelfAttendeeStatus(AttendeeStatus.fromJsonValue(json.optString("SelfAttendeeStatus", null)));
            }
            if (json.has("AccessLevel")) {
                result.setAccessLevel(AccessLevel.fromJsonValue(json.optString("AccessLevel", null)));
            }

            // Attendees
            if (json.has("Attendees")) {
                final JSONArray guestsArray = json.getJSONArray("Attendees");
                // The list is sized to the array length and installed with setGuests only after
                // every element has parsed, so the whole list is replaced at once.
                final ArrayList<Guest> guests = new ArrayList<Guest>(guestsArray.length());
                for (int i = 0; i < guestsArray.length(); i++) {
                    final JSONObject item = guestsArray.getJSONObject(i);
                    guests.add(GuestJsonParser.INSTANCE.parse(item));
                }
                result.setGuests(guests);
            }

            // Reminders
            if (json.has("Reminders")) {
                final JSONArray reminderArray = json.getJSONArray("Reminders");
                // Reminders are built the same way, and a failing element throws before
                // setReminders is called.
                final ArrayList<Reminder> reminders = new ArrayList<Reminder>(reminderArray.length());
                for (int i = 0; i < reminderArray.length(); i++) {
                    final JSONObject item = reminderArray.getJSONObject(i);
                    reminders.add(ReminderJsonParser.INSTANCE.parse(item));
                }
                result.setReminders(reminders);
            }

            // The null guard covers results where Attendees was absent and setGuests was never
            // called; an empty Attendees array passes with no guests.
            if (result.getGuests() != null) {
                for (Guest guest : result.getGuests()) {
                    if (guest.getEmail() == null) {
                        throw new ParseException("A guest must have an email");
                    }
                }
            }
        } catch (JSONException e) {
            throw new ParseException(e);
        }

        // The result is returned only after the guest check, so a returned SetEventFields never
        // holds a guest without an email.
        return result;
    }
}
