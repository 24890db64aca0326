/*
 * Turns a JSON object into a CreateItem for a new calendar item. It reads the kind, the flags and
 * the start and optional end, and checks their order. It then reads the recurrence, calendar, text
 * and enum fields, and fills the attendee and reminder lists through GuestJsonParser and
 * ReminderJsonParser. Last, it checks recurring items. Start and Title are required, and a missing
 * one raises a JSONException that the final catch rewraps as a ParseException. Validation failures
 * throw ParseException directly, so the order of the reads decides which error a caller sees
 * first.
 */
package com.landarix.android.vertical.calendar.parser;

import com.landarix.android.vertical.calendar.model.AccessLevel;
import com.landarix.android.vertical.calendar.model.AttendeeStatus;
import com.landarix.android.vertical.calendar.model.Availability;
import com.landarix.android.vertical.calendar.model.CreateItem;
import com.landarix.android.vertical.calendar.model.Guest;
import com.landarix.android.vertical.calendar.model.ItemKind;
import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.common.parser.DateAndTimeJsonParser;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateItemJsonParser implements JsonObjectParser<CreateItem> {

    public static final CreateItemJsonParser INSTANCE = new CreateItemJsonParser();

    @Override
    public CreateItem parse(JSONObject json) throws ParseException {
        final CreateItem result = new CreateItem();

        try {
            // A missing ItemKind reaches fromJsonValue as the empty string, not null.
            result.setItemKind(ItemKind.fromJsonValue(json.optString("ItemKind", "")));

            result.setRecurring(json.optBoolean("IsRecurring", false));
            result.setAllDay(json.optBoolean("IsAllDay", false));
            // Start is read with getJSONObject, so its absence aborts the parse, while a missing
            // End only skips setEnd.
            result.setStart(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("Start")));
            if (json.has("End")) {
                result.setEnd(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("End")));
            }

            DateAndTime start = result.getStart();
            DateAndTime end = result.getEnd();
            // The end must be strictly after the start, so equal timestamps (a zero-length event)
            // are rejected, except for an all-day item, whose end date is inclusive.
            if (start != null && end != null) {
                // Example: start 1000 and end 1000 fails for a timed item but passes when IsAllDay
                // is true; start 2000 and end 1000 fails either way.
                if (start.getTimestamp() > end.getTimestamp() || (start.getTimestamp() == end.getTimestamp()
                        && !result.isAllDay())) {
                    throw new ParseException("Error parsing calendar",
                            new IllegalArgumentException("Event end time must come after the start time"));
                }
            }

            result.setRecurranceRule(json.optString("RecurrenceRule", null));
            // DurationSeconds is stored as read, with no check against the start and end above.
            result.setDuration(JsonParserUtil.safeParseLong(json, "DurationSeconds"));

            result.setCalendarName(json.optString("CalendarName", null));
            // CalendarID is set only when present, and getLong throws if its value is not numeric.
            if (json.has("CalendarID")) {
                result.setCalendarId(json.getLong("CalendarID"));
            }

            // Title is the one required text field, because getString throws when the key is
            // missing.
            result.setTitle(json.getString("Title"));
            result.setDescription(json.optString("Description", null));
            result.setLocation(json.optString("Location", null));
            result.setOrganizer(json.optString("Organizer", null));
            // Availability, SelfAttendeeStatus and AccessLevel are passed to fromJsonValue as null
            // when absent, so each enum's own mapping decides what a missing value becomes.
            result.setAvailability(Availability.fromJsonValue(json.optString("Availability", null)));
            result.setSelfAttendeeStatus(AttendeeStatus.fromJsonValue(json.optString("SelfAttendeeStatus", null)));
            result.setAccessLevel(AccessLevel.fromJsonValue(json.optString("AccessLevel", null)));

            // Attendees
            if (json.has("Attendees")) {
                final JSONArray guestsArray = json.getJSONArray("Attendees");
                for (int i = 0; i < guestsArray.length(); i++) {
                    final JSONObject item = guestsArray.getJSONObject(i);
                    // Guests and reminders are appended in array order to lists the CreateItem
                    // already owns.
                    result.getGuests().add(GuestJsonParser.INSTANCE.parse(item));
                }
            }

            // Reminders
            if (json.has("Reminders")) {
                final JSONArray reminderArray = json.getJSONArray("Reminders");
                for (int i = 0; i < reminderArray.length(); i++) {
                    final JSONObject item = reminderArray.getJSONObject(i);
                    result.getReminders().add(ReminderJsonParser.INSTANCE.parse(item));
                }
            }

            // Extra validations

            if (result.isRecurring()) {
                // If recurring, make sure RecurringRule is set
                if (result.getRecurranceRule() == null) {
                    // This check sees the already parsed rule, so a recurring item is rejected
                    // only when RecurrenceRule was absent.
                    throw new ParseException("A recurring event must have a RecurrenceRule");
                }

                // If recurring, make sure all guests have emails
                for (Guest guest : result.getGuests()) {
                    // Guests without an email are accepted for one-off items, and the email
                    // requirement applies only when IsRecurring is true.
                    if (guest.getEmail() == null) {
                        throw new ParseException("An attendee must have an email");
                    }
                }
            }


        } catch (JSONException e) {
            throw new ParseException(e);
        }

        // The result is returned only after every read and validation has passed; any failure
        // throws instead of returning a partial item.
        return result;
    }
}
