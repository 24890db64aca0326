/*
 * Carries the values a modification assigns to an event. ModifyItem treats a null boxed or
 * reference field here as "not being set". The primitives keepDuration and allDay cannot be
 * absent, and a false all-day flag is read as no change. isAllDayCompatible checks whether the
 * given start, end and duration could describe an all-day event.
 */
package com.landarix.android.vertical.calendar.model;

import android.text.format.DateUtils;

import com.landarix.android.vertical.common.model.DateAndTime;

import java.util.List;

public class SetEventFields {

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

    public boolean keepDuration() {
        return keepDuration;
    }

    public void setKeepDuration(boolean keepDuration) {
        this.keepDuration = keepDuration;
    }

    /**
     * ModifyItem reads null as "leave recurrence alone", an empty string as "remove recurrence",
     * and any other value as a new rule.
     */
    public String getRecurranceRule() {
        return recurranceRule;
    }

    public void setRecurranceRule(String recurranceRule) {
        this.recurranceRule = recurranceRule;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    /**
     * The accessor names differ from the field name allDay. ModifyItem reads true as a request to
     * force all-day.
     */
    public boolean isForcedAllDay() {
        return allDay;
    }

    public void setForcedAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public String getCalendarName() {
        return calendarName;
    }

    public void setCalendarName(String calendarName) {
        this.calendarName = calendarName;
    }

    public Long getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(Long calendarId) {
        this.calendarId = calendarId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public Availability getAvailability() {
        return availability;
    }

    public void setAvailability(Availability availability) {
        this.availability = availability;
    }

    public AttendeeStatus getSelfAttendeeStatus() {
        return selfAttendeeStatus;
    }

    public void setSelfAttendeeStatus(AttendeeStatus selfAttendeeStatus) {
        this.selfAttendeeStatus = selfAttendeeStatus;
    }

    public AccessLevel getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(AccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    /**
     * ModifyItem's time and misc predicates do not look at guests or reminders.
     */
    public void setGuests(List<Guest> guests) {
        this.guests = guests;
    }

    public List<Guest> getGuests() {
        return guests;
    }

    public void setReminders(List<Reminder> reminders) {
        this.reminders = reminders;
    }

    public List<Reminder> getReminders() {
        return reminders;
    }

    /**
     * Only null or the exact string "UTC" passes. For example, "utc" or "Etc/UTC" fails.
     */
    private boolean isTimeZoneAllDayCompatible(String timeZone) {
        return null == timeZone || "UTC".equals(timeZone);
    }

    /**
     * Starts true and ANDs in each bound that is present, so a request with no start, end or
     * duration is compatible. A present start or end needs isTimeAmbiguous to be true and a null
     * or UTC zone.
     */
    public boolean isAllDayCompatible() {
        boolean ret = true;
        if (null != start) {
            ret = ret && start.isTimeAmbiguous() && isTimeZoneAllDayCompatible(start.getTimeZone());
        }
        if (null != end) {
            ret = ret && end.isTimeAmbiguous() && isTimeZoneAllDayCompatible(end.getTimeZone());
        } else if (null != duration) {
            // duration is in seconds and has to span whole days
            ret = ret && (1000 * duration) % DateUtils.DAY_IN_MILLIS == 0;
        }
        return ret;
    }

    private DateAndTime start;
    private DateAndTime end;

    /**
     * This flag is not read by isAllDayCompatible or by ModifyItem's predicates.
     */
    private boolean keepDuration;

    private String recurranceRule;

    private Long duration;

    private boolean allDay;
    private String calendarName;
    private Long calendarId;

    private String title;
    private String description;
    private String location;
    private String organizer;

    private Availability availability;
    private AttendeeStatus selfAttendeeStatus;
    private AccessLevel accessLevel;

    private List<Guest> guests;
    private List<Reminder> reminders;

}
