/*
 * Turns a JSON search description into the EventQuery that the cancel, display and modify parsers
 * embed under their Query key. Every key is optional. Scalar fields are either set only when
 * present or read with defaults, and each list key appends its elements in order to a list the
 * EventQuery already owns. Date bounds go through DateAndTimeJsonParser and time ranges through
 * TimeRangeJsonParser. A present key whose value has the wrong type raises a JSONException, which
 * is rewrapped as a ParseException naming EventQuery.
 */
package com.landarix.android.vertical.calendar.parser;

import com.landarix.android.vertical.calendar.model.AttendeeStatus;
import com.landarix.android.vertical.calendar.model.Availability;
import com.landarix.android.vertical.calendar.model.EventQuery;
import com.landarix.android.vertical.calendar.model.RecurringTarget;
import com.landarix.android.vertical.calendar.model.Reminder;
import com.landarix.android.vertical.common.parser.DateAndTimeJsonParser;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventQueryJsonParser implements JsonObjectParser<EventQuery> {

    public static final EventQueryJsonParser INSTANCE = new EventQueryJsonParser();

    @Override
    public EventQuery parse(JSONObject json) throws ParseException {
        try {
            final EventQuery eventQuery = new EventQuery();

            // A missing SelectionTarget defaults to "First", and optString never returns null
            // here, so the switch cannot throw; an unknown value such as "Second" falls through to
            // FIRST.
            String actionTarget = json.optString("SelectionTarget", "First");
            switch (actionTarget) {
                case "All":
                    eventQuery.setActionTarget(EventQuery.Target.ALL);
                    break;
                case "Last":
                    eventQuery.setActionTarget(EventQuery.Target.LAST);
                    break;
                case "First":
                default:
                    eventQuery.setActionTarget(EventQuery.Target.FIRST);
                    break;
            }

            // A missing RecurringTarget is passed as "Single", and RecurringTarget.fromJsonValue
            // decides how that string maps.
            eventQuery.setRecurringTarget(RecurringTarget.fromJsonValue(json.optString("RecurringTarget", "Single")));

            // Search Start/Stop
            if (json.has("SearchStartRange")) {
                // The two search bounds are independent, so a query may carry just one of them,
                // and nothing here checks that the start precedes the end.
                eventQuery.setSearchStart(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("SearchStartRange")));
            }
            // Search Start/Stop
            if (json.has("SearchEndRange")) {
                eventQuery.setSearchEnd(DateAndTimeJsonParser.INSTANCE.parse(json.getJSONObject("SearchEndRange")));
            }

            // Calendar Ids
            final JSONArray calendarIds = json.optJSONArray("CalendarID");
            // optJSONArray returns null both when CalendarID is absent and when it is not an
            // array, so a lone number such as 5 is ignored rather than rejected.
            if (calendarIds != null) {
                for (int i = 0; i < calendarIds.length(); i++) {
                    // getLong throws on an element that cannot be read as a number, which aborts
                    // the whole query rather than skipping that element.
                    eventQuery.getCalendarId().add(calendarIds.getLong(i));
                }
            }
            final JSONArray calendarPartialNames = json.optJSONArray("PartialCalendarName");
            if (calendarPartialNames != null) {
                for (int i = 0; i < calendarPartialNames.length(); i++) {
                    eventQuery.getCalendarNamePartial().add(calendarPartialNames.getString(i));
                }
            }
            final JSONArray calendarExactNames = json.optJSONArray("ExactCalendarName");
            if (calendarExactNames != null) {
                for (int i = 0; i < calendarExactNames.length(); i++) {
                    eventQuery.getCalendarNameExact().add(calendarExactNames.getString(i));
                }
            }

            // EventId
            final JSONArray eventId = json.optJSONArray("EventID");
            // EventID follows the same rule: a single value given instead of an array is skipped
            // without error.
            if (eventId != null) {
                for (int i = 0; i < eventId.length(); i++) {
                    eventQuery.getEventId().add(eventId.getLong(i));
                }
            }

            // Start-time
            if (json.has("StartTimeRange")) {
                // StartTimeRange and EndTimeRange constrain the event's start and end separately,
                // and either may appear alone.
                eventQuery.setStartTimeRange(TimeRangeJsonParser.INSTANCE.parse(json.getJSONObject("StartTimeRange")));
            }
            // End-time
            if (json.has("EndTimeRange")) {
                eventQuery.setEndTimeRange(TimeRangeJsonParser.INSTANCE.parse(json.getJSONObject("EndTimeRange")));
            }

            // Recurring?
            if (json.has("IsRecurring")) {
                // Because the key is read only when present, an absent IsRecurring leaves the
                // model's default and stays distinct from an explicit false; getBoolean throws for
                // a value that is neither a boolean nor a "true"/"false" string.
                eventQuery.setRecurring(json.getBoolean("IsRecurring"));
            }

            // Title
            eventQuery.setTitleExact(json.optString("ExactTitle", null));
            // Exact and partial variants are stored side by side, and both may be set at once.
            eventQuery.setTitlePartial(json.optString("PartialTitle", null));

            // Location
            eventQuery.setLocationExact(json.optString("ExactLocation", null));
            eventQuery.setLocationPartial(json.optString("PartialLocation", null));

            // AllDay
            if (json.has("IsAllDay")) {
                eventQuery.setAllDay(json.getBoolean("IsAllDay"));
            }

            // Organizer
            eventQuery.setOrganizerExact(json.optString("ExactOrganizer", null));
            eventQuery.setOrganizerPartial(json.optString("PartialOrganizer", null));

            // Availability
            if (json.has("Availability")) {
                // Availability is converted only when the key exists, so fromJsonValue never
                // receives null here, unlike in CreateItemJsonParser.
                eventQuery.setAvailabilty(Availability.fromJsonValue(json.getString("Availability")));
            }

            // SelfAttendee Status
            if (json.has("SelfAttendeeStatus")) {
                eventQuery.setAttendeeStatus(AttendeeStatus.fromJsonValue(json.getString("SelfAttendeeStatus")));
            }

            // Guest Names
            if (json.has("ExactAttendeeNames")) {
                // Unlike the optJSONArray keys above, the attendee and reminder list keys use
                // getJSONArray after has(), so a present value that is not an array fails the
                // parse instead of being ignored.
                final JSONArray itemArray = json.getJSONArray("ExactAttendeeNames");
                for (int i = 0; i < itemArray.length(); i++) {
                    eventQuery.getGuestNamesExact().add(itemArray.getString(i));
                }
            }
            if (json.has("PartialAttendeeNames")) {
                final JSONArray itemArray = json.getJSONArray("PartialAttendeeNames");
                for (int i = 0; i < itemArray.length(); i++) {
                    eventQuery.getGuestNamesPartial().add(itemArray.getString(i));
                }
            }

            // Guest Emails
            if (json.has("ExactAttendeeEmails")) {
                final JSONArray itemArray = json.getJSONArray("ExactAttendeeEmails");
                for (int i = 0; i < itemArray.length(); i++) {
                    eventQuery.getGuestEmailExact().add(itemArray.getString(i));
                }
            }
            if (json.has("PartialAttendeeEmails")) {
                final JSONArray itemArray = json.getJSONArray("PartialAttendeeEmails");
                for (int i = 0; i < itemArray.length(); i++) {
                    eventQuery.getGuestEmailPartial().add(itemArray.getString(i));
                }
            }

            // Reminder
            if (json.has("HasReminder")) {
                eventQuery.setHasReminder(json.getBoolean("HasReminder"));
            }

            // Reminder Methods
            if (json.has("ReminderMethods")) {
                final JSONArray itemArray = json.getJSONArray("ReminderMethods");
                for (int i = 0; i < itemArray.length(); i++) {
                    // Each method string is mapped by Reminder.Method.fromJsonValue and kept in
                    // array order.
                    eventQuery.getReminderMethods().add(Reminder.Method.fromJsonValue(itemArray.getString(i)));
                }
            }

            // Reminder Min-before start times
            if (json.has("ReminderMinutesBeforeStart")) {
                final JSONArray itemArray = json.getJSONArray("ReminderMinutesBeforeStart");
                for (int i = 0; i < itemArray.length(); i++) {
                    // Minute values are stored as given, whereas ReminderJsonParser derives
                    // minutes from a seconds field.
                    eventQuery.getReminderMinutesBeforeStart().add(itemArray.getInt(i));
                }
            }

            return eventQuery;

        } catch (JSONException ex) {
            throw new ParseException("Error parsing EventQuery", ex);
        }
    }
}
