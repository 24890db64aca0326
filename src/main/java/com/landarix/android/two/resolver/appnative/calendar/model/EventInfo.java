/*
 * Holds one calendar event, or one occurrence of it, as read from the Android calendar provider:
 * ids, times, time zones, text, colors, access, availability, recurrence data and lists of guests,
 * reminders and exceptions. The static fromInstanceCursor and fromEventCursor fill it from the
 * current row of a provider cursor and record which kind of row it came from; the two projection
 * arrays list the columns those factories read. The copy constructor gives a copy with its own
 * guest and reminder objects. Helpers turn the stored zone IDs into TimeZone objects, and
 * updateValuesForTimeZone shifts the stored timestamps in place.
 */
package com.landarix.android.two.resolver.appnative.calendar.model;

import android.database.Cursor;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Instances;

import com.landarix.android.domain.calendar.model.ical.DateException;
import com.landarix.android.domain.calendar.model.ical.Duration;
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarHelper;
import com.landarix.core.model.calendar.AccessLevel;
import com.landarix.core.model.calendar.AttendeeStatus;
import com.landarix.core.model.calendar.Availability;
import com.landarix.core.model.calendar.Guest;
import com.landarix.core.model.calendar.Reminder;
import com.landarix.java.utils.Strings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Fields are package-private, which lets EventInfo$$Parcelable in the same package read and assign
 * them directly.
 */
public class EventInfo {

    /**
     * Columns for an Instances query. The index comments show positions, but fromInstanceCursor
     * looks every column up by name through getColumnIndexOrThrow, so reordering is harmless while
     * dropping a column it reads makes it throw IllegalArgumentException.
     */
    public static final String[] INSTANCE_PROJECTION =
            new String[]{
                    Instances._ID,                         //  0
                    Instances.TITLE,                       //  1
                    Instances.DESCRIPTION,                 //  2
                    Instances.EVENT_LOCATION,              //  3
                    Instances.BEGIN,                       //  4
                    Instances.END,                         //  5
                    Instances.DTSTART,                     //  6
                    Instances.DTEND,                       //  7
                    Instances.CALENDAR_DISPLAY_NAME,       //  8
                    Instances.CALENDAR_ID,                 //  9
                    Instances.ALL_DAY,                     // 10
                    Instances.EVENT_ID,                    // 11
                    Instances.EVENT_TIMEZONE,              // 12
                    Instances.EVENT_END_TIMEZONE,          // 13
                    Instances.CALENDAR_TIME_ZONE,          // 14
                    Instances.AVAILABILITY,                // 15
                    Instances.SELF_ATTENDEE_STATUS,        // 16
                    Instances.RRULE,                       // 17
                    Instances.EXDATE,                      // 18
                    Instances.DURATION,                    // 19
                    Instances.ORIGINAL_ID,                 // 20
                    Instances.CALENDAR_ACCESS_LEVEL,       // 21
                    Instances.ACCESS_LEVEL,                // 22
                    Instances.EVENT_COLOR,                 // 23
                    Instances.CALENDAR_COLOR,              // 24
            };

    /**
     * Columns for an Events query. This list has no BEGIN, END or EVENT_ID, because
     * fromEventCursor takes the event id from _ID and never sets startTime or endTime.
     */
    public static final String[] EVENT_PROJECTION =
            new String[]{
                    Events._ID,                         //  0
                    Events.TITLE,                       //  1
                    Events.DESCRIPTION,                 //  2
                    Events.EVENT_LOCATION,              //  3
                    Events.DTSTART,                     //  4
                    Events.DTEND,                       //  5
                    Events.CALENDAR_DISPLAY_NAME,       //  6
                    Events.CALENDAR_ID,                 //  7
                    Events.ALL_DAY,                     //  8
                    Events.EVENT_TIMEZONE,              //  9
                    Events.EVENT_END_TIMEZONE,          // 10
                    Events.CALENDAR_TIME_ZONE,          // 11
                    Events.AVAILABILITY,                // 12
                    Events.SELF_ATTENDEE_STATUS,        // 13
                    Events.RRULE,                       // 14
                    Events.EXDATE,                      // 15
                    Events.DURATION,                    // 16
                    Events.ORIGINAL_ID,                 // 17
                    Events.CALENDAR_ACCESS_LEVEL,       // 18
                    Events.ACCESS_LEVEL,                // 19
                    Events.EVENT_COLOR,                 // 20
                    Events.CALENDAR_COLOR,              // 21
            };

    /**
     * Set only by fromInstanceCursor from the occurrence's _ID; an object built from an event row
     * keeps 0.
     */
    long instanceId;
    long eventId;
    long calendarId;
    /**
     * Boxed so that a NULL ORIGINAL_ID column stays null instead of becoming 0.
     */
    Long originalId;
    /**
     * Defaults to contributor, which isWritable treats as writable until a cursor or caller sets
     * the real level.
     */
    int calendarAccessLevel = Events.CAL_ACCESS_CONTRIBUTOR;
    /**
     * Occurrence bounds in milliseconds from BEGIN and END; getInstanceDuration subtracts them,
     * and both stay 0 for objects built from an event row.
     */
    long startTime;
    long endTime;
    /**
     * DTSTART and DTEND of the event; isActuallyAllDay and the Calendar getters work from these.
     */
    long dtStart;
    long dtEnd;
    /**
     * Event start zone ID; getTimeZoneSafeId prefers it over calendarTimeZone whenever it is
     * non-empty.
     */
    String timeZone;
    /**
     * When null, getEndTimeZoneId falls back to the start zone.
     */
    String endTimeZone;
    String calendarTimeZone;
    String calendarName;
    boolean allDay;
    String title;
    String description;
    String location;
    String organizer;
    /**
     * -1 marks a color that was not loaded. The factories fill only one of the two colors, so a
     * row with an event color leaves calendarColor at -1, and a row without one leaves eventColor
     * at -1.
     */
    int eventColor = -1;
    int calendarColor = -1;
    AccessLevel accessLevel;
    Availability availability;
    AttendeeStatus selfAttendeeStatus;

    /**
     * A non-null rule is all that isRecurring checks, and that answer steers isActuallyAllDay,
     * updateValuesForTimeZone and the four recurring or single predicates.
     */
    String recurrenceRule;
    String exclusionDate;
    /**
     * Filled only when the DURATION column is non-null, parsed from its text form; otherwise it
     * stays 0.
     */
    long duration; // In milliseconds

    /**
     * Both lists start empty, so constructed or cursor-built objects never hold null lists,
     * although EventInfo$$Parcelable.read can assign null.
     */
    ArrayList<Guest> guests = new ArrayList<>();
    ArrayList<Reminder> reminders = new ArrayList<>();

    // When specifying guest(s) that were not originally there
    ArrayList<GuestDoesNotExistException> guestRemoveExceptions = new ArrayList<>();

    // When specifying reminder(s) that were not originally there
    ArrayList<ReminderDoesNotExistException> reminderRemoveExceptions = new ArrayList<>();

    /**
     * Each flag is set to true only by its matching factory method; the copy constructor and the
     * parcel carry both flags over.
     */
    boolean cameFromEvent;
    boolean cameFromInstance;

    /**
     * Shared by reference in the copy constructor, not duplicated.
     */
    TimeRangeException timeException;

    public EventInfo() {
    }

    /**
     * Copies every field. Each Guest and Reminder is rebuilt through its own copy constructor, so
     * changing a copied guest leaves the original untouched. The two exception lists become new
     * lists holding the same exception objects, and timeException is shared. The other object's
     * four lists must be non-null, because they are iterated.
     */
    public EventInfo(final EventInfo other) {

        this.instanceId = other.instanceId;
        this.eventId = other.eventId;
        this.calendarId = other.calendarId;
        this.originalId = other.originalId;
        this.calendarAccessLevel = other.calendarAccessLevel;

        this.startTime = other.startTime;
        this.endTime = other.endTime;

        this.dtStart = other.dtStart;
        this.dtEnd = other.dtEnd;

        this.timeZone = other.timeZone;
        this.endTimeZone = other.endTimeZone;

        this.calendarTimeZone = other.calendarTimeZone;
        this.calendarName = other.calendarName;

        this.allDay = other.allDay;

        this.title = other.title;
        this.description = other.description;
        this.location = other.location;
        this.organizer = other.organizer;
        this.eventColor = other.eventColor;
        this.calendarColor = other.calendarColor;

        this.accessLevel = other.accessLevel;
        this.availability = other.availability;
        this.selfAttendeeStatus = other.selfAttendeeStatus;


        this.recurrenceRule = other.recurrenceRule;
        this.exclusionDate = other.exclusionDate;
        this.duration = other.duration;

        for (final Guest g : other.guests) {
            this.guests.add(new Guest(g));
        }

        for (final Reminder r : other.reminders) {
            this.reminders.add(new Reminder(r));
        }

        this.cameFromEvent = other.cameFromEvent;
        this.cameFromInstance = other.cameFromInstance;

        this.timeException = other.timeException;

        this.guestRemoveExceptions.addAll(other.guestRemoveExceptions);
        this.reminderRemoveExceptions.addAll(other.reminderRemoveExceptions);

    }

    public long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(final long instanceId) {
        this.instanceId = instanceId;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(final long eventId) {
        this.eventId = eventId;
    }

    public long getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(final long calendarId) {
        this.calendarId = calendarId;
    }

    public Long getOriginalId() {
        return originalId;
    }

    public void setOriginalId(final Long originalId) {
        this.originalId = originalId;
    }

    public int getCalendarAccessLevel() {
        return calendarAccessLevel;
    }

    public void setCalendarAccessLevel(final int calendarAccessLevel) {
        this.calendarAccessLevel = calendarAccessLevel;
    }

    /**
     * Contributor access or higher counts as writable, as the provider accepts edits from there.
     */
    public boolean isWritable() {
        return calendarAccessLevel >= Calendars.CAL_ACCESS_CONTRIBUTOR;
    }

    public String getCalendarName() {
        return calendarName;
    }

    public void setCalendarName(final String calendarName) {
        this.calendarName = calendarName;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(final boolean allDay) {
        this.allDay = allDay;
    }

    /**
     * Judges all-day from timestamps instead of the allDay flag. For a recurring event, dtEnd is
     * ignored and the duration must be a whole number of days: 172,800,000 ms (two days) %
     * 86,400,000 is 0 and passes, while 90,000,000 ms leaves a remainder and fails. A single event
     * instead needs both dtStart and dtEnd to pass the helper's UTC midnight check.
     */
    public boolean isActuallyAllDay() {
        if (isRecurring()) {
            final boolean durationOnDayBoundary = getDuration() % TimeUnit.DAYS.toMillis(1) == 0;
            return CalendarHelper.isOnMidnightBoundaryUTC(dtStart) && durationOnDayBoundary;
        }
        return CalendarHelper.isOnMidnightBoundaryUTC(dtStart) &&
                CalendarHelper.isOnMidnightBoundaryUTC(dtEnd);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(final String organizer) {
        this.organizer = organizer;
    }

    public Availability getAvailability() {
        return availability;
    }

    public void setAvailability(final Availability availability) {
        this.availability = availability;
    }

    public AttendeeStatus getSelfAttendeeStatus() {
        return selfAttendeeStatus;
    }

    public void setSelfAttendeeStatus(final AttendeeStatus selfAttendeeStatus) {
        this.selfAttendeeStatus = selfAttendeeStatus;
    }

    public int getCalendarColor() {
        return calendarColor;
    }

    public void setCalendarColor(final int calendarColor) {
        this.calendarColor = calendarColor;
    }

    public int getEventColor() {
        return eventColor;
    }

    public void setEventColor(final int eventColor) {
        this.eventColor = eventColor;
    }

    public AccessLevel getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(final AccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(final long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(final long endTime) {
        this.endTime = endTime;
    }

    public void setDuration(final long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Measured from the occurrence bounds rather than the DURATION column, e.g. 10:00 to 11:30
     * gives 5,400,000 ms; objects built from an event row give 0, because both bounds stay 0.
     */
    public long getInstanceDuration() {
        return this.endTime - this.startTime;
    }

    public long getDtStart() {
        return dtStart;
    }

    public void setDtStart(final long dtStart) {
        this.dtStart = dtStart;
    }

    /**
     * The Calendar uses the zone from getTimeZoneSafeId, so fields such as the hour are read in
     * the event's zone rather than the device's.
     */
    public Calendar getDtStartCalendar() {
        final Calendar result = Calendar.getInstance(getTimeZoneSafeId());
        result.setTimeInMillis(dtStart);
        return result;
    }

    public long getDtEnd() {
        return dtEnd;
    }

    public void setDtEnd(final long dtEnd) {
        this.dtEnd = dtEnd;
    }

    public Calendar getDtEndCalendar() {
        final Calendar result = Calendar.getInstance(getTimeZoneSafeId());
        result.setTimeInMillis(dtEnd);
        return result;
    }

    public String getTimeZone() {
        return timeZone;
    }

    /**
     * TimeZone.getTimeZone maps an unrecognised ID to GMT instead of failing.
     */
    public TimeZone getTimeZoneId() {
        return TimeZone.getTimeZone(timeZone);
    }

    public void setTimeZone(final String timeZone) {
        this.timeZone = timeZone;
    }

    public String getEndTimeZone() {
        return endTimeZone;
    }

    public TimeZone getEndTimeZoneId() {
        if (getEndTimeZone() == null) {
            // An event without its own end zone ends in the start zone.
            return getTimeZoneId();
        }
        return TimeZone.getTimeZone(endTimeZone);
    }

    public void setEndTimeZone(final String endTimeZone) {
        this.endTimeZone = endTimeZone;
    }

    public String getCalendarTimeZone() {
        return calendarTimeZone;
    }

    public TimeZone getCalendarTimeZoneId() {
        // null is kept as null rather than converted, so callers can tell that the calendar has no
        // zone.
        return calendarTimeZone == null ? null : TimeZone.getTimeZone(calendarTimeZone);
    }

    public void setCalendarTimeZone(final String calendarTimeZone) {
        this.calendarTimeZone = calendarTimeZone;
    }

    /**
     * Uses the event's zone unless it is null or empty, and otherwise the calendar's zone, which
     * can itself be null when neither is stored.
     */
    public TimeZone getTimeZoneSafeId() {
        return !Strings.isNullOrEmpty(getTimeZone()) ?
                getTimeZoneId() : getCalendarTimeZoneId();
    }

    public boolean isRecurring() {
        // Only a null check: any non-null rule string counts as recurring.
        return getRecurrenceRule() != null;
    }

    public String getRecurrenceRule() {
        return recurrenceRule;
    }

    public void setRecurrenceRule(final String recurrenceRule) {
        this.recurrenceRule = recurrenceRule;
    }

    public String getExclusionDate() {
        return exclusionDate;
    }

    public void setExclusionDate(final String exclusionDate) {
        this.exclusionDate = exclusionDate;
    }

    public ArrayList<Guest> getGuests() {
        return guests;
    }

    public ArrayList<Reminder> getReminders() {
        return reminders;
    }

    public boolean isFromInstance() {
        return cameFromInstance;
    }

    public boolean isFromEvent() {
        return cameFromEvent;
    }

    public TimeRangeException getTimeException() {
        return timeException;
    }

    public void setTimeException(final TimeRangeException timeException) {
        this.timeException = timeException;
    }

    public List<GuestDoesNotExistException> getGuestRemoveExceptions() {
        return guestRemoveExceptions;
    }

    public List<ReminderDoesNotExistException> getReminderRemoveExceptions() {
        return reminderRemoveExceptions;
    }

    /**
     * Subtracts the zone's offset, including daylight saving time, looked up at the original
     * instant; for a zone at +02:00, 00:00 UTC becomes 22:00 UTC on the previous day.
     */
    private long adjustTimeStampToTimeZone(final long timeStamp, final TimeZone tz) {
        return timeStamp - tz.getOffset(timeStamp);
    }

    /**
     * Mutates the object in place, so a second call shifts every value again. isRecurring is
     * evaluated at the moment of the call, so the recurrence rule must already be set for dtEnd to
     * be treated correctly.
     */
    public void updateValuesForTimeZone(final TimeZone tz) {
        this.startTime = adjustTimeStampToTimeZone(this.startTime, tz);
        this.endTime = adjustTimeStampToTimeZone(this.endTime, tz);

        this.dtStart = adjustTimeStampToTimeZone(this.dtStart, tz);
        // Recurring events keep their end untouched
        if (!isRecurring()) {
            this.dtEnd = adjustTimeStampToTimeZone(this.dtEnd, tz);
        }
    }

    /**
     * These four predicates split objects by recurring or single and by the allDay flag, so
     * exactly one of them is true for any object.
     */
    public boolean isSingleAllDay() {
        return !isRecurring() && isAllDay();
    }

    public boolean isSingleStartEnd() {
        return !isRecurring() && !isAllDay();
    }

    public boolean isRecurringAllDay() {
        return isRecurring() && isAllDay();
    }

    public boolean isRecurringStartEnd() {
        return isRecurring() && !isAllDay();
    }

    /**
     * Reads the cursor's current row, which the caller must already have positioned. The nullable
     * columns ORIGINAL_ID, RRULE, EXDATE and DURATION are tested with isNull first, so absent
     * values leave the defaults (null or 0). Integer access level, attendee status and
     * availability codes are converted through their factories.
     */
    public static EventInfo fromInstanceCursor(final Cursor eventsCursor) {
        final EventInfo result = new EventInfo();

        result.setInstanceId(eventsCursor.getLong(eventsCursor.getColumnIndexOrThrow(Instances._ID)));
        result.setEventId(eventsCursor.getLong(eventsCursor.getColumnIndexOrThrow(Instances.EVENT_ID)));
        result.setCalendarId(eventsCursor.getLong(eventsCursor.getColumnIndexOrThrow(Instances.CALENDAR_ID)));

        if (!eventsCursor.isNull(eventsCursor.getColumnIndexOrThrow(Instances.ORIGINAL_ID))) {
            result.setOriginalId(eventsCursor.getLong(eventsCursor.getColumnIndexOrThrow(Instances.ORIGINAL_ID)));
        }

        result.setCalendarAccessLevel(eventsCursor.getInt(eventsCursor.getColumnIndexOrThrow(Instances.CALENDAR_ACCESS_LEVEL)));

        result.setCalendarName(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Instances.CALENDAR_DISPLAY_NAME)));

        // Only a stored 1 counts as all-day; any other value gives false.
        result.setAllDay(eventsCursor.getInt(eventsCursor.getColumnIndexOrThrow(Instances.ALL_DAY)) == 1);

        result.setTitle(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Instances.TITLE)));
        result.setDescription(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Instances.DESCRIPTION)));
        result.setLocation(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Instances.EVENT_LOCATION)));

        // Either the event color or the calendar color is filled, never both; the other keeps -1.
        if (!eventsCursor.isNull(eventsCursor.getColumnIndexOrThrow(Instances.EVENT_COLOR))) {
            result.setEventColor(eventsCursor.getInt(eventsCursor.getColumnIndexOrThrow(Instances.EVENT_COLOR)));
        } else {
            result.setCalendarColor(eventsCursor.getInt(eventsCursor.getColumnIndexOrThrow(Instances.CALENDAR_COLOR)));
        }

        result.setStartTime(eventsCursor.getLong(eventsCursor.getColumnIndexOrThrow(Instances.BEGIN)));
        result.setEndTime(eventsCursor.getLong(eventsCursor.getColumnIndexOrThrow(Instances.END)));

        result.setDtStart(eventsCursor.getLong(eventsCursor.getColumnIndexOrThrow(Instances.DTSTART)));
        result.setDtEnd(eventsCursor.getLong(eventsCursor.getColumnIndexOrThrow(Instances.DTEND)));

        result.setCalendarTimeZone(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Instances.CALENDAR_TIME_ZONE)));
        result.setEndTimeZone(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Instances.EVENT_END_TIMEZONE)));
        result.setTimeZone(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Instances.EVENT_TIMEZONE)));

        if (!eventsCursor.isNull(eventsCursor.getColumnIndexOrThrow(Instances.RRULE))) {
            result.setRecurrenceRule(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Instances.RRULE)));
        }
        if (!eventsCursor.isNull(eventsCursor.getColumnIndexOrThrow(Instances.EXDATE))) {
            result.setExclusionDate(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Instances.EXDATE)));
        }
        // The DURATION text is parsed into milliseconds by Duration; a DateException is rethrown
        // as an unchecked RuntimeException, which leaves this factory without returning an object.
        if (!eventsCursor.isNull(eventsCursor.getColumnIndexOrThrow(Instances.DURATION))) {
            try {
                final Duration duration = new Duration();
                duration.parse(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Instances.DURATION)));
                result.setDuration(duration.getMillis());
            } catch (final DateException e) {
                throw new RuntimeException("This should never happen");
            }
        }

        result.setAccessLevel(AccessLevelFactory.fromDBValue(eventsCursor.getInt(eventsCursor.getColumnIndexOrThrow(Instances.ACCESS_LEVEL))));
        result.setSelfAttendeeStatus(AttendeeStatusFactory.fromDBValue(eventsCursor.getInt(eventsCursor.getColumnIndexOrThrow(Instances.SELF_ATTENDEE_STATUS))));
        result.setAvailability(AvailabilityFactory.fromDBValue(eventsCursor.getInt(eventsCursor.getColumnIndexOrThrow(Instances.AVAILABILITY))));
        // Marks the result as built from an instance row, which isFromInstance reports.
        result.cameFromInstance = true;
        return result;
    }

    /**
     * Same mapping as fromInstanceCursor, but for an event row. instanceId, startTime and endTime
     * are never set, so they stay 0 and getInstanceDuration returns 0 for the result.
     */
    public static EventInfo fromEventCursor(final Cursor eventsCursor) {
        final EventInfo result = new EventInfo();

        result.setEventId(eventsCursor.getLong(eventsCursor.getColumnIndexOrThrow(Events._ID)));
        result.setCalendarId(eventsCursor.getLong(eventsCursor.getColumnIndexOrThrow(Events.CALENDAR_ID)));

        if (!eventsCursor.isNull(eventsCursor.getColumnIndexOrThrow(Events.ORIGINAL_ID))) {
            result.setOriginalId(eventsCursor.getLong(eventsCursor.getColumnIndexOrThrow(Events.ORIGINAL_ID)));
        }

        result.setCalendarAccessLevel(eventsCursor.getInt(eventsCursor.getColumnIndexOrThrow(Events.CALENDAR_ACCESS_LEVEL)));

        result.setCalendarName(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Events.CALENDAR_DISPLAY_NAME)));

        result.setAllDay(eventsCursor.getInt(eventsCursor.getColumnIndexOrThrow(Events.ALL_DAY)) == 1);

        result.setTitle(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Events.TITLE)));
        result.setDescription(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Events.DESCRIPTION)));
        result.setLocation(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Events.EVENT_LOCATION)));

        if (!eventsCursor.isNull(eventsCursor.getColumnIndexOrThrow(Events.EVENT_COLOR))) {
            result.setEventColor(eventsCursor.getInt(eventsCursor.getColumnIndexOrThrow(Events.EVENT_COLOR)));
        } else {
            result.setCalendarColor(eventsCursor.getInt(eventsCursor.getColumnIndexOrThrow(Events.CALENDAR_COLOR)));
        }

        // Only DTSTART and DTEND are read here. For a recurring event, isActuallyAllDay relies on
        // the parsed duration instead of dtEnd.
        result.setDtStart(eventsCursor.getLong(eventsCursor.getColumnIndexOrThrow(Events.DTSTART)));
        result.setDtEnd(eventsCursor.getLong(eventsCursor.getColumnIndexOrThrow(Events.DTEND)));

        result.setCalendarTimeZone(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Events.CALENDAR_TIME_ZONE)));
        result.setEndTimeZone(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Events.EVENT_END_TIMEZONE)));
        result.setTimeZone(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Events.EVENT_TIMEZONE)));

        if (!eventsCursor.isNull(eventsCursor.getColumnIndexOrThrow(Events.RRULE))) {
            result.setRecurrenceRule(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Events.RRULE)));
        }
        if (!eventsCursor.isNull(eventsCursor.getColumnIndexOrThrow(Events.EXDATE))) {
            result.setExclusionDate(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Events.EXDATE)));
        }
        if (!eventsCursor.isNull(eventsCursor.getColumnIndexOrThrow(Events.DURATION))) {
            try {
                final Duration duration = new Duration();
                duration.parse(eventsCursor.getString(eventsCursor.getColumnIndexOrThrow(Events.DURATION)));
                result.setDuration(duration.getMillis());
            } catch (final DateException e) {
                throw new RuntimeException("This should never happen");
            }
        }

        result.setAccessLevel(AccessLevelFactory.fromDBValue(eventsCursor.getInt(eventsCursor.getColumnIndexOrThrow(Events.ACCESS_LEVEL))));
        result.setSelfAttendeeStatus(AttendeeStatusFactory.fromDBValue(eventsCursor.getInt(eventsCursor.getColumnIndexOrThrow(Events.SELF_ATTENDEE_STATUS))));
        result.setAvailability(AvailabilityFactory.fromDBValue(eventsCursor.getInt(eventsCursor.getColumnIndexOrThrow(Events.AVAILABILITY))));

        // Marks the result as built from an event row, which isFromEvent reports; cameFromInstance
        // stays false.
        result.cameFromEvent = true;

        return result;
    }

}
