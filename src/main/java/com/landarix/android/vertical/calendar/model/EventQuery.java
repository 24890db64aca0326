/*
 * Holds the criteria for finding calendar events. It keeps scalar filters with setters, list
 * filters that callers fill by adding to the returned lists, and a search window. Target and
 * RecurringTarget say which matches an action applies to. The search window fills itself lazily:
 * on first read the start becomes the current time and the end becomes thirty days after the
 * start, and the first call fixes each value. TimeRange turns two DateAndTime values into minutes
 * since local midnight for time-of-day matching.
 */
package com.landarix.android.vertical.calendar.model;

import android.text.format.DateUtils;

import com.landarix.android.vertical.common.model.DateAndTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Request Model for calendar.
 */
public class EventQuery {

    /**
     * Which of the matched events an action addresses: all of them, the first or the last.
     */
    public enum Target {
        ALL, FIRST, LAST
    }

    private Target actionTarget;
    private RecurringTarget recurringTarget;

    private DateAndTime searchStart;
    private DateAndTime searchEnd;

    /**
     * The list fields are final and created empty. Their getters return the live lists, so callers
     * add to them rather than replace them, and none is ever null.
     */
    private final ArrayList<Long> calendarId = new ArrayList<>();
    private final ArrayList<String> calendarNamePartial = new ArrayList<>();
    private final ArrayList<String> calendarNameExact = new ArrayList<>();

    private final ArrayList<Long> eventId = new ArrayList<>();

    private TimeRange startTimeRange;
    private TimeRange endTimeRange;

    private String titleExact;
    private String titlePartial;

    private String descriptionExact;
    private String descriptionPartial;

    private String locationExact;
    private String locationPartial;

    /**
     * The Boolean wrappers allow null, which means the query leaves that criterion unset, as
     * distinct from true or false.
     */
    private Boolean allDay;

    private String organizerExact;
    private String organizerPartial;

    private Availability availabilty;
    private AttendeeStatus attendeeStatus;

    private Boolean hasReminder;
    private Boolean recurring;

    private final ArrayList<String> guestNamesExact = new ArrayList<>();
    private final ArrayList<String> guestNamesPartial = new ArrayList<>();

    private final ArrayList<String> guestEmailExact = new ArrayList<>();
    private final ArrayList<String> guestEmailPartial = new ArrayList<>();

    private final ArrayList<Reminder.Method> reminderMethods = new ArrayList<>();
    private final ArrayList<Integer> reminderMinutesBeforeStart = new ArrayList<>();

    public Target getActionTarget() {
        return actionTarget;
    }

    public void setActionTarget(Target actionTarget) {
        this.actionTarget = actionTarget;
    }

    public RecurringTarget getRecurringTarget() {
        return recurringTarget;
    }

    public void setRecurringTarget(RecurringTarget recurringTarget) {
        this.recurringTarget = recurringTarget;
    }

    /**
     * Lazily defaults to the moment of the first call and stores it, so later reads return that
     * same instant rather than a newer time.
     */
    public DateAndTime getSearchStart() {
        if (searchStart == null) {
            searchStart = new DateAndTime(Calendar.getInstance());
        }
        return searchStart;
    }

    public void setSearchStart(DateAndTime searchStart) {
        this.searchStart = searchStart;
    }

    /**
     * Lazily computes thirty days after getSearchStart(), which also fixes the start if it was
     * unset. For a start timestamp T in milliseconds, the end is T + 30 × 86,400,000 = T +
     * 2,592,000,000. Setting the start after this first call does not move the stored end.
     */
    public DateAndTime getSearchEnd() {
        if (searchEnd == null) {
            Calendar endCal = Calendar.getInstance();
            endCal.setTimeInMillis(getSearchStart().getTimestamp() + DateUtils.DAY_IN_MILLIS * 30);
            searchEnd = new DateAndTime(endCal);
        }
        return searchEnd;
    }

    public void setSearchEnd(DateAndTime searchEnd) {
        this.searchEnd = searchEnd;
    }

    public ArrayList<Long> getCalendarId() {
        return calendarId;
    }

    public ArrayList<String> getCalendarNamePartial() {
        return calendarNamePartial;
    }

    public ArrayList<String> getCalendarNameExact() {
        return calendarNameExact;
    }

    public ArrayList<Long> getEventId() {
        return eventId;
    }

    public TimeRange getStartTimeRange() {
        return startTimeRange;
    }

    public void setStartTimeRange(TimeRange startTimeRange) {
        this.startTimeRange = startTimeRange;
    }

    public TimeRange getEndTimeRange() {
        return endTimeRange;
    }

    public void setEndTimeRange(TimeRange endTimeRange) {
        this.endTimeRange = endTimeRange;
    }

    public String getTitleExact() {
        return titleExact;
    }

    public void setTitleExact(String titleExact) {
        this.titleExact = titleExact;
    }

    public String getTitlePartial() {
        return titlePartial;
    }

    public void setTitlePartial(String titlePartial) {
        this.titlePartial = titlePartial;
    }

    public String getDescriptionExact() {
        return descriptionExact;
    }

    public void setDescriptionExact(String descriptionExact) {
        this.descriptionExact = descriptionExact;
    }

    public String getDescriptionPartial() {
        return descriptionPartial;
    }

    public void setDescriptionPartial(String descriptionPartial) {
        this.descriptionPartial = descriptionPartial;
    }

    public String getLocationExact() {
        return locationExact;
    }

    public void setLocationExact(String locationExact) {
        this.locationExact = locationExact;
    }

    public String getLocationPartial() {
        return locationPartial;
    }

    public void setLocationPartial(String locationPartial) {
        this.locationPartial = locationPartial;
    }

    public Boolean getAllDay() {
        return allDay;
    }

    public void setAllDay(Boolean allDay) {
        this.allDay = allDay;
    }

    public String getOrganizerExact() {
        return organizerExact;
    }

    public void setOrganizerExact(String organizerExact) {
        this.organizerExact = organizerExact;
    }

    public String getOrganizerPartial() {
        return organizerPartial;
    }

    public void setOrganizerPartial(String organizerPartial) {
        this.organizerPartial = organizerPartial;
    }

    public Availability getAvailabilty() {
        return availabilty;
    }

    public void setAvailabilty(Availability availabilty) {
        this.availabilty = availabilty;
    }

    public AttendeeStatus getAttendeeStatus() {
        return attendeeStatus;
    }

    public void setAttendeeStatus(AttendeeStatus attendeeStatus) {
        this.attendeeStatus = attendeeStatus;
    }

    public Boolean getHasReminder() {
        return hasReminder;
    }

    public void setHasReminder(Boolean hasReminder) {
        this.hasReminder = hasReminder;
    }

    public Boolean getRecurring() {
        return recurring;
    }

    public void setRecurring(Boolean recurring) {
        this.recurring = recurring;
    }

    public ArrayList<String> getGuestNamesExact() {
        return guestNamesExact;
    }

    public ArrayList<String> getGuestNamesPartial() {
        return guestNamesPartial;
    }

    public ArrayList<String> getGuestEmailExact() {
        return guestEmailExact;
    }

    public ArrayList<String> getGuestEmailPartial() {
        return guestEmailPartial;
    }

    public ArrayList<Reminder.Method> getReminderMethods() {
        return reminderMethods;
    }

    public ArrayList<Integer> getReminderMinutesBeforeStart() {
        return reminderMinutesBeforeStart;
    }

    /**
     * A time-of-day window. The minute getters read start and end, which must be set first, or
     * dereferencing null throws NullPointerException.
     */
    public static class TimeRange {
        private DateAndTime start;
        private DateAndTime end;

        /**
         * Switches the calendar to the device's default time zone before reading it, then counts
         * minutes since midnight. For example, 14:30 gives 14 × 60 + 30 = 870, and results range
         * from 0 to 1439.
         */
        private static int getMinutesFromStartOfDay(DateAndTime dat) {
            Calendar cal = dat.getCalendar();
            cal.setTimeZone(TimeZone.getDefault());
            return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
        }

        public DateAndTime getStart() {
            return start;
        }

        public void setStart(DateAndTime start) {
            this.start = start;
        }

        public DateAndTime getEnd() {
            return end;
        }

        public void setEnd(DateAndTime end) {
            this.end = end;
        }

        /**
         * Widens the int minute count to long; the date part is ignored, so only the time of day
         * matters.
         */
        public long getStartMinute() {
            return getMinutesFromStartOfDay(start);
        }

        public long getEndMinute() {
            return getMinutesFromStartOfDay(end);
        }
    }
}
