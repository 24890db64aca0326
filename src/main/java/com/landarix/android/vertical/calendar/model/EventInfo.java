/*
 * Holds one calendar event, or one occurrence of it, filled from Android CalendarContract cursors
 * by fromInstanceCursor or fromEventCursor. Those readers look up each column by name and set
 * fields through the setters. Times are kept as epoch milliseconds, and time zones as id strings
 * that become TimeZone objects only on request, with fallbacks among the event, end and calendar
 * zones. Derived checks such as isRecurring, isActuallyAllDay and the four recurring/all-day
 * predicates read the stored fields, and updateValuesForTimeZone shifts the times in place. The
 * fields are package-visible so EventInfo$$Parcelable can read and write them directly.
 */
package com.landarix.android.vertical.calendar.model;

import android.database.Cursor;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Instances;

import com.landarix.android.vertical.calendar.cases.GuestDoesNotExistException;
import com.landarix.android.vertical.calendar.cases.ReminderDoesNotExistException;
import com.landarix.android.vertical.calendar.cases.TimeRangeException;
import com.landarix.android.vertical.calendar.factory.AccessLevelFactory;
import com.landarix.android.vertical.calendar.factory.AttendeeStatusFactory;
import com.landarix.android.vertical.calendar.factory.AvailabilityFactory;
import com.landarix.android.vertical.calendar.ical.DateException;
import com.landarix.android.vertical.calendar.ical.Duration;
import com.landarix.android.vertical.calendar.util.CalendarHelper;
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

public class EventInfo {

    /**
     * Columns for a query on CalendarContract.Instances. fromInstanceCursor finds each column by
     * name with getColumnIndexOrThrow, so the order does not matter to it, but a cursor lacking
     * any column it reads makes it throw IllegalArgumentException.
     */
    public static final String[] INSTANCE_PROJECTION = new String[]{
            Instances._ID,                      // 0
            Instances.TITLE,                    // 1
            Instances.DESCRIPTION,              // 2
            Instances.EVENT_LOCATION,           // 3
            Instances.BEGIN,                    // 4
            Instances.END,                      // 5
            Instances.DTSTART,                  // 6
            Instances.DTEND,                    // 7
            Instances.CALENDAR_DISPLAY_NAME,    // 8
            Instances.CALENDAR_ID,              // 9
            Instances.ALL_DAY,                  // 10
            Instances.EVENT_ID,                 // 11
            Instances.EVENT_TIMEZONE,           // 12
            Instances.EVENT_END_TIMEZONE,       // 13
            Instances.CALENDAR_TIME_ZONE,       // 14
            Instances.AVAILABILITY,             // 15
            Instances.SELF_ATTENDEE_STATUS,     // 16
            Instances.RRULE,                    // 17
            Instances.EXDATE,                   // 18
            Instances.DURATION,                 // 19
            Instances.ORIGINAL_ID,              // 20
            Instances.CALENDAR_ACCESS_LEVEL,    // 21
            Instances.ACCESS_LEVEL,             // 22
            Instances.EVENT_COLOR,              // 23
            Instances.CALENDAR_COLOR,           // 24
    };

    /**
     * Columns for a query on CalendarContract.Events, for use with fromEventCursor. There is no
     * BEGIN or END column, so events built this way keep startTime and endTime at 0.
     */
    public static final String[] EVENT_PROJECTION = new String[] {
        Events._ID,                    // 0
        Events.TITLE,                  // 1
        Events.DESCRIPTION,            // 2
        Events.EVENT_LOCATION,         // 3
        Events.DTSTART,                // 4
        Events.DTEND,                  // 5
        Events.CALENDAR_DISPLAY_NAME,  // 6
        Events.CALENDAR_ID,            // 7
        Events.ALL_DAY,                // 8
        Events.EVENT_TIMEZONE,         // 9
        Events.EVENT_END_TIMEZONE,     // 10
        Events.CALENDAR_TIME_ZONE,     // 11
        Events.AVAILABILITY,           // 12
        Events.SELF_ATTENDEE_STATUS,   // 13
        Events.RRULE,                  // 14
        Events.EXDATE,                 // 15
        Events.DURATION,               // 16
        Events.ORIGINAL_ID,            // 17
        Events.CALENDAR_ACCESS_LEVEL,  // 18
        Events.ACCESS_LEVEL,           // 19
        Events.EVENT_COLOR,            // 20
        Events.CALENDAR_COLOR,         // 21
};

    /**
     * Id of the Instances row. Only fromInstanceCursor sets it, so events read by fromEventCursor
     * keep 0.
     */
    long instanceId;
    long eventId;
    long calendarId;
    /**
     * Nullable: stays null unless the ORIGINAL_ID column holds a value.
     */
    Long originalId;

    /**
     * Starting access level until a cursor or setter replaces it. It is the contributor level,
     * the lowest that isWritable accepts, so a fresh EventInfo is writable.
     */
    int calendarAccessLevel = 500;
    /**
     * Start of this particular occurrence, from Instances.BEGIN. It is 0 for events read by
     * fromEventCursor, and the same holds for endTime.
     */
    long startTime;          // Millis since epoch

    long endTime;            // Millis since epoch

    long dtStart;         // Millis since epoch

    long dtEnd;           // Millis since epoch

    /**
     * Event time zone id. getTimeZoneSafeId falls back to calendarTimeZone when this is null or
     * empty.
     */
    String timeZone;

    String endTimeZone;

    String calendarTimeZone;

    String calendarName;

    boolean allDay;

    String title;

    String description;

    String location;

    String organizer;

    AccessLevel accessLevel;

    Availability availability;

    AttendeeStatus selfAttendeeStatus;

    /**
     * A non-null value alone makes the event recurring. The cursor readers leave it null when the
     * RRULE column is null.
     */
    String recurranceRule;

    String exclusionDate;

    /**
     * Length in milliseconds, parsed from the DURATION column. It stays 0 when that column is
     * null.
     */
    long duration;

    /**
     * Record which cursor reader built the object; each reader sets only its own flag.
     */
    boolean cameFromEvent;

    boolean cameFromInstance;

    /**
     * Each cursor reader sets only one of these two colors: eventColor when EVENT_COLOR is
     * present, otherwise calendarColor. The other one keeps -1.
     */
    int eventColor = -1;

    int calendarColor = -1;

    TimeRangeException timeException;

    /**
     * The lists start empty, and the getters return these same list objects, so a caller that adds
     * to a returned list changes this EventInfo.
     */
    ArrayList<Guest> guests = new ArrayList<Guest>();

    ArrayList<Reminder> reminders = new ArrayList<Reminder>();

    ArrayList<GuestDoesNotExistException> guestRemoveExceptions = new ArrayList<GuestDoesNotExistException>();

    ArrayList<ReminderDoesNotExistException> reminderRemoveExceptions = new ArrayList<ReminderDoesNotExistException>();

    public EventInfo() {
    }

    /**
     * Copies every field of other. Guests and reminders are rebuilt one by one through their copy
     * constructors into this object's own lists. timeException and the elements of the two
     * exception lists are shared references. other must not be null and its four lists must be
     * non-null, or the loops and addAll throw NullPointerException; EventInfo$$Parcelable can
     * restore those lists as null.
     */
    public EventInfo(EventInfo other) {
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
        this.selfAttendeeStatus= other.selfAttendeeStatus;
        this.recurranceRule = other.recurranceRule;
        this.exclusionDate = other.exclusionDate;
        this.duration = other.duration;

        for (Guest otherGuest : other.guests) {
            this.guests.add(new Guest(otherGuest));
        }

        for (Reminder otherReminder : other.reminders) {
            this.reminders.add(new Reminder(otherReminder));
        }

        this.cameFromEvent = other.cameFromEvent;
        this.cameFromInstance = other.cameFromInstance;
        this.timeException = other.timeException;
        this.guestRemoveExceptions.addAll(other.guestRemoveExceptions);
        this.reminderRemoveExceptions.addAll(other.reminderRemoveExceptions);
    }

    public long getInstanceId() { return instanceId; }

    public void setInstanceId(long instanceId) { this.instanceId = instanceId; }

    public long getEventId() { return eventId; }

    public void setEventId(long eventId) { this.eventId = eventId; }

    public long getCalendarId() { return calendarId; }

    public void setCalendarId(long calendarId) { this.calendarId = calendarId; }

    public Long getOriginalId() { return originalId; }

    public void setOriginalId(Long originalId) { this.originalId = originalId; }

    public int getCalendarAccessLevel() { return calendarAccessLevel; }

    public void setCalendarAccessLevel(int calendarAccessLevel) { this.calendarAccessLevel = calendarAccessLevel; }

    /**
     * Contributor level or higher counts as writable. Any lower value returns false.
     */
    public boolean isWritable() { return calendarAccessLevel >= Instances.CAL_ACCESS_CONTRIBUTOR; }

    public String getCalendarName() { return calendarName; }

    public void setCalendarName(String calendarName) { this.calendarName = calendarName; }

    public boolean isAllDay() { return allDay; }

    public void setAllDay(boolean allDay) { this.allDay = allDay; }

    /**
     * Judges all-day from the times rather than from the allDay flag. For a recurring event, a
     * duration of 86,400,000 ms passes the whole-day test, while 90,000,000 ms leaves 3,600,000
     * and fails. A single event needs both dtStart and dtEnd on a UTC midnight.
     */
    public boolean isActuallyAllDay() {
        boolean actuallyAllDay = false;
        if (isRecurring()) {
            // A recurring event counts as all day when it spans whole days and starts at UTC midnight
            actuallyAllDay = (getDuration() % (1000 * 60 * 60 * 24)) == 0 && CalendarHelper.isOnMidnightBoundaryUTC(dtStart);
        } else {
            actuallyAllDay = CalendarHelper.isOnMidnightBoundaryUTC(dtStart) && CalendarHelper.isOnMidnightBoundaryUTC(dtEnd);
        }
        return actuallyAllDay;
    }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public String getLocation() { return location; }

    public void setLocation(String location) { this.location = location; }

    public String getOrganizer() { return organizer; }

    public void setOrganizer(String organizer) { this.organizer = organizer; }

    public Availability getAvailability() { return availability; }

    public void setAvailability(Availability availability) { this.availability = availability; }

    public AttendeeStatus getSelfAttendeeStatus() {
        return selfAttendeeStatus;
    }

    public void setSelfAttendeeStatus(AttendeeStatus selfAttendeeStatus) {
        this.selfAttendeeStatus = selfAttendeeStatus;
    }

    public int getCalendarColor() {
        return calendarColor;
    }

    public void setCalendarColor(int calendarColor) {
        this.calendarColor = calendarColor;
    }

    public int getEventColor() {
        return eventColor;
    }

    public void setEventColor(int eventColor) {
        this.eventColor = eventColor;
    }

    public AccessLevel getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(AccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    public long getStartTime() { return startTime; }

    public void setStartTime(long startTime) { this.startTime = startTime; }

    public long getEndTime() { return endTime; }

    public void setEndTime(long endTime) { this.endTime = endTime; }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Length of this occurrence from its instance times. For example, a start of 36,000,000 and an
     * end of 41,400,000 give 5,400,000 ms. For events read by fromEventCursor both times are 0, so
     * this returns 0.
     */
    public long getInstanceDuration() {
        return endTime - startTime;
    }

    public long getDtStart() {
        return dtStart;
    }

    public void setDtStart(long dtStart) {
        this.dtStart = dtStart;
    }

    /**
     * The returned Calendar reports dtStart in the zone from getTimeZoneSafeId, so its hour and
     * day fields follow that zone. getDtEndCalendar does the same for dtEnd.
     */
    public Calendar getDtStartCalendar() {
        final Calendar cal = Calendar.getInstance(getTimeZoneSafeId());
        cal.setTimeInMillis(dtStart);
        return cal;
    }

    public long getDtEnd() {
        return dtEnd;
    }

    public void setDtEnd(long dtEnd) {
        this.dtEnd = dtEnd;
    }

    public Calendar getDtEndCalendar() {
        final Calendar cal = Calendar.getInstance(getTimeZoneSafeId());
        cal.setTimeInMillis(dtEnd);
        return cal;
    }

    /**
     * Time zone of the event, from Instances.EVENT_TIMEZONE
     *
     * @return A <code>String</code> representing the time zone
     * (as string which is compatible with TimeZone.getTimeZone(id))
     */
    public String getTimeZone() { return timeZone; }
    /**
     * TimeZone.getTimeZone returns GMT for an id it does not recognise, so an unknown zone string
     * becomes GMT without any error.
     */
    public TimeZone getTimeZoneId() { return TimeZone.getTimeZone(timeZone); }

    public void setTimeZone(String timezone) {
        this.timeZone = timezone;
    }

    public String getEndTimeZone() { return endTimeZone; }
    public TimeZone getEndTimeZoneId() { return TimeZone.getTimeZone(endTimeZone); }
    /**
     * Checks only for null. A null end zone falls back to the event zone from getTimeZoneId.
     */
    public TimeZone getEndTimeZoneIdSafe() { return getEndTimeZone() != null ? getEndTimeZoneId() : getTimeZoneId(); }

    public void setEndTimeZone(String endTimeZone) {
        this.endTimeZone = endTimeZone;
    }

    public String getCalendarTimeZone() { return calendarTimeZone; }

    public TimeZone getCalendarTimeZoneId() { return TimeZone.getTimeZone(calendarTimeZone); }

    public void setCalendarTimeZone(String calendarTimeZone) {
        this.calendarTimeZone = calendarTimeZone;
    }

    /**
     * Returns the event time zone if set, otherwise the calendar time zone.
     * @return A <code>TimeZone</code> for the event.
     */
    public TimeZone getTimeZoneSafeId() {
        if (!Strings.isNullOrEmpty(getTimeZone())) {
            return getTimeZoneId();
        } else {
            return getCalendarTimeZoneId();
        }
    }

    /**
     * Depends only on recurranceRule being non-null; exclusionDate and duration play no part.
     */
    public boolean isRecurring() {
        return getRecurranceRule() != null;
    }

    public String getRecurranceRule() {
        return recurranceRule;
    }

    public void setRecurranceRule(String recurranceRule) {
        this.recurranceRule = recurranceRule;
    }

    public String getExclusionDate() {
        return exclusionDate;
    }

    public void setExclusionDate(String exclusionDate) {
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

    public void setTimeException(TimeRangeException timeException) {
        this.timeException = timeException;
    }

    public List<GuestDoesNotExistException> getGuestRemoveExceptions() {
        return guestRemoveExceptions;
    }

    public List<ReminderDoesNotExistException> getReminderRemoveExceptions() {
        return reminderRemoveExceptions;
    }

    /**
     * Subtracts the zone's offset at that instant, daylight saving included. In a zone at UTC+2
     * (offset 7,200,000), a timestamp of 86,400,000 becomes 79,200,000.
     */
    private long adjustTimeStampToTimeZone(long timestamp, TimeZone tz) {
        return timestamp - tz.getOffset(timestamp);
    }

    /**
     * Subtracts the offset of the given time zone from the stored times.
     * dtEnd is only adjusted for non-recurring events.
     * @param tz
     */
    public void updateValuesForTimeZone(TimeZone tz) {
        // Each call subtracts the offset again, so calling twice shifts the times twice. duration
        // is left unchanged.
        startTime = adjustTimeStampToTimeZone(startTime, tz);
        endTime = adjustTimeStampToTimeZone(endTime, tz);
        dtStart = adjustTimeStampToTimeZone(dtStart, tz);

        if (!isRecurring()) {
            dtEnd = adjustTimeStampToTimeZone(dtEnd, tz);
        }
    }

    /**
     * These four predicates split events by isRecurring and the allDay flag, so exactly one of
     * them is true for any EventInfo.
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
     * Builds an EventInfo from the current row of a CalendarContract.Instances cursor, such as one
     * queried with INSTANCE_PROJECTION. The cursor must already be positioned on a row. Every
     * column is looked up by name, and a missing one throws IllegalArgumentException.
     */
    public static EventInfo fromInstanceCursor(final Cursor cursor) {
        final EventInfo event = new EventInfo();

        event.setInstanceId(cursor.getLong(cursor.getColumnIndexOrThrow(Instances._ID)));
        event.setEventId(cursor.getLong(cursor.getColumnIndexOrThrow(Instances.EVENT_ID)));
        event.setCalendarId(cursor.getLong(cursor.getColumnIndexOrThrow(Instances.CALENDAR_ID)));
        // A null ORIGINAL_ID leaves originalId null instead of reading a number from an empty
        // column.
        int originalIdColumnIndex = cursor.getColumnIndexOrThrow(Events.ORIGINAL_ID);
        if (!cursor.isNull(originalIdColumnIndex)) {
            event.setOriginalId(cursor.getLong(cursor.getColumnIndexOrThrow(Events.ORIGINAL_ID)));
        }
        event.setCalendarAccessLevel(cursor.getInt(cursor.getColumnIndexOrThrow(Instances.CALENDAR_ACCESS_LEVEL)));
        event.setCalendarName(cursor.getString(cursor.getColumnIndexOrThrow(Instances.CALENDAR_DISPLAY_NAME)));

        // ALL_DAY is stored as an int, and only 1 sets the flag.
        event.setAllDay(cursor.getInt(cursor.getColumnIndexOrThrow(Instances.ALL_DAY)) == 1);
        event.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(Instances.TITLE)));
        event.setDescription(cursor.getString(cursor.getColumnIndexOrThrow(Instances.DESCRIPTION)));
        event.setLocation(cursor.getString(cursor.getColumnIndexOrThrow(Instances.EVENT_LOCATION)));
        // The event color wins when present. Otherwise only calendarColor is set, and eventColor
        // keeps its -1 default.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow(Instances.EVENT_COLOR))) {
            event.setEventColor(cursor.getInt(cursor.getColumnIndexOrThrow(Instances.EVENT_COLOR)));
        } else {
            event.setCalendarColor(cursor.getInt(cursor.getColumnIndexOrThrow(Instances.CALENDAR_COLOR)));
        }

        event.setStartTime(cursor.getLong(cursor.getColumnIndexOrThrow(Instances.BEGIN)));
        event.setEndTime(cursor.getLong(cursor.getColumnIndexOrThrow(Instances.END)));

        event.setDtStart(cursor.getLong(cursor.getColumnIndexOrThrow(Instances.DTSTART)));
        event.setDtEnd(cursor.getLong(cursor.getColumnIndexOrThrow(Instances.DTEND)));
        event.setCalendarTimeZone(cursor.getString(cursor.getColumnIndexOrThrow(Instances.CALENDAR_TIME_ZONE)));
        event.setEndTimeZone(cursor.getString(cursor.getColumnIndexOrThrow(Instances.EVENT_END_TIMEZONE)));
        event.setTimeZone(cursor.getString(cursor.getColumnIndexOrThrow(Instances.EVENT_TIMEZONE)));
        if (!cursor.isNull(cursor.getColumnIndexOrThrow(Instances.RRULE))) {
            event.setRecurranceRule(cursor.getString(cursor.getColumnIndexOrThrow(Instances.RRULE)));
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow(Instances.EXDATE))) {
            event.setExclusionDate(cursor.getString(cursor.getColumnIndexOrThrow(Instances.EXDATE)));
        }
        // DURATION holds a text duration that Duration parses into milliseconds. A parse failure
        // is rethrown as an unchecked RuntimeException, so callers never see a DateException.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow(Instances.DURATION))) {
            try {
                final Duration duration = new Duration();
                duration.parse(cursor.getString(cursor.getColumnIndexOrThrow(Instances.DURATION)));
                event.setDuration(duration.getMillis());
            } catch (final DateException e) {
                throw new RuntimeException("This should never happen");
            }
        }
        // The factories turn the integer columns into the AccessLevel, AttendeeStatus and
        // Availability values.
        event.setAccessLevel(AccessLevelFactory.fromDBValue(cursor.getInt(cursor.getColumnIndexOrThrow(Instances.ACCESS_LEVEL))));
        event.setSelfAttendeeStatus(AttendeeStatusFactory.fromDBValue(cursor.getInt(cursor.getColumnIndexOrThrow(Instances.SELF_ATTENDEE_STATUS))));
        event.setAvailability(AvailabilityFactory.fromDBValue(cursor.getInt(cursor.getColumnIndexOrThrow(Instances.AVAILABILITY))));
        // Marks the source, so isFromInstance returns true while isFromEvent stays false.
        event.cameFromInstance = true;
        return event;
    }

    /**
     * Builds an EventInfo from the current row of an Events cursor, such as one queried with
     * EVENT_PROJECTION. Unlike fromInstanceCursor, it reads Events._ID into eventId and never sets
     * instanceId, startTime or endTime, which stay 0. The remaining columns are looked up by the
     * Instances constant names, so the cursor must expose columns under those names.
     */
    public static EventInfo fromEventCursor(final Cursor cursor) {
        final EventInfo event = new EventInfo();

        event.setEventId(cursor.getLong(cursor.getColumnIndexOrThrow(Events._ID)));
        event.setCalendarId(cursor.getLong(cursor.getColumnIndexOrThrow(Instances.CALENDAR_ID)));
        int originalIdColumnIndex = cursor.getColumnIndexOrThrow(Events.ORIGINAL_ID);
        if (!cursor.isNull(originalIdColumnIndex)) {
            event.setOriginalId(cursor.getLong(cursor.getColumnIndexOrThrow(Events.ORIGINAL_ID)));
        }
        event.setCalendarAccessLevel(cursor.getInt(cursor.getColumnIndexOrThrow(Instances.CALENDAR_ACCESS_LEVEL)));
        event.setCalendarName(cursor.getString(cursor.getColumnIndexOrThrow(Instances.CALENDAR_DISPLAY_NAME)));

        event.setAllDay(cursor.getInt(cursor.getColumnIndexOrThrow(Instances.ALL_DAY)) == 1);
        event.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(Instances.TITLE)));
        event.setDescription(cursor.getString(cursor.getColumnIndexOrThrow(Instances.DESCRIPTION)));
        event.setLocation(cursor.getString(cursor.getColumnIndexOrThrow(Instances.EVENT_LOCATION)));
        if (!cursor.isNull(cursor.getColumnIndexOrThrow(Instances.EVENT_COLOR))) {
            event.setEventColor(cursor.getInt(cursor.getColumnIndexOrThrow(Instances.EVENT_COLOR)));
        } else {
            event.setCalendarColor(cursor.getInt(cursor.getColumnIndexOrThrow(Instances.CALENDAR_COLOR)));
        }

        // Only DTSTART and DTEND supply times here. getInstanceDuration therefore returns 0 for
        // such events, and getDuration depends on the DURATION column.
        event.setDtStart(cursor.getLong(cursor.getColumnIndexOrThrow(Instances.DTSTART)));
        event.setDtEnd(cursor.getLong(cursor.getColumnIndexOrThrow(Instances.DTEND)));
        event.setCalendarTimeZone(cursor.getString(cursor.getColumnIndexOrThrow(Instances.CALENDAR_TIME_ZONE)));
        event.setEndTimeZone(cursor.getString(cursor.getColumnIndexOrThrow(Instances.EVENT_END_TIMEZONE)));
        event.setTimeZone(cursor.getString(cursor.getColumnIndexOrThrow(Instances.EVENT_TIMEZONE)));
        if (!cursor.isNull(cursor.getColumnIndexOrThrow(Instances.RRULE))) {
            event.setRecurranceRule(cursor.getString(cursor.getColumnIndexOrThrow(Instances.RRULE)));
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow(Instances.EXDATE))) {
            event.setExclusionDate(cursor.getString(cursor.getColumnIndexOrThrow(Instances.EXDATE)));
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow(Instances.DURATION))) {
            try {
                final Duration duration = new Duration();
                duration.parse(cursor.getString(cursor.getColumnIndexOrThrow(Instances.DURATION)));
                event.setDuration(duration.getMillis());
            } catch (final DateException e) {
                throw new RuntimeException("This should never happen");
            }
        }
        event.setAccessLevel(AccessLevelFactory.fromDBValue(cursor.getInt(cursor.getColumnIndexOrThrow(Instances.ACCESS_LEVEL))));
        event.setSelfAttendeeStatus(AttendeeStatusFactory.fromDBValue(cursor.getInt(cursor.getColumnIndexOrThrow(Instances.SELF_ATTENDEE_STATUS))));
        event.setAvailability(AvailabilityFactory.fromDBValue(cursor.getInt(cursor.getColumnIndexOrThrow(Instances.AVAILABILITY))));
        // Marks the source, so isFromEvent returns true while isFromInstance stays false.
        event.cameFromEvent = true;
        return event;
    }
}
