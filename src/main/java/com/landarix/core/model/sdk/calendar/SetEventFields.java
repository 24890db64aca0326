/*
 * Holds the fields used to set a calendar event; Jackson maps them to and from JSON under the
 * capitalised names in the annotations, and each field has plain accessors. isAllDayCompatible
 * reports whether the start, end and duration together describe whole days, and sanityCheck
 * rejects any guest without an email. The fields are package-private, so
 * SetEventFields$$Parcelable in the same package reads and writes them directly.
 */
package com.landarix.core.model.sdk.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

import java.util.List;

@SanityCheck
public class SetEventFields implements SanityCheckable {
    @JsonProperty("Title")
    String title;
    @JsonProperty("Start")
    DateAndTime start;
    @JsonProperty("End")
    DateAndTime end;
    @JsonProperty("Description")
    String description;
    @JsonProperty("Location")
    String location;
    @JsonProperty("Organizer")
    String organizer;
    /**
     * Stored under the JSON key Attendees; sanityCheck requires every guest in this list to have
     * an email.
     */
    @JsonProperty("Attendees")
    List<Guest> guests;
    @JsonProperty("Availability")
    Availability availability;
    @JsonProperty("Reminders")
    List<Reminder> reminders;
    @JsonProperty("CalendarName")
    String calendarName;
    @JsonProperty("CalendarID")
    Long calendarId;
    /**
     * Exposed through isForcedAllDay and setForcedAllDay rather than an isAllDay accessor.
     */
    @JsonProperty("IsAllDay")
    boolean allDay;
    @JsonProperty("AccessLevel")
    AccessLevel accessLevel;
    /**
     * The JSON key gives this value in seconds, and isAllDayCompatible multiplies it by 1000
     * before comparing it with the milliseconds in a day.
     */
    @JsonProperty("DurationSeconds")
    Long duration;
    @JsonProperty("RecurrenceRule")
    String recurranceRule;
    @JsonProperty("SelfAttendeeStatus")
    AttendeeStatus selfAttendeeStatus;
    @JsonProperty("KeepDuration")
    boolean keepDuration;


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
        return this.selfAttendeeStatus;
    }

    public void setSelfAttendeeStatus(final AttendeeStatus selfAttendeeStatus) {
        this.selfAttendeeStatus = selfAttendeeStatus;
    }

    public AccessLevel getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(AccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    public void setGuests(List<Guest> guests) {
        this.guests = guests;
    }

    public List<Guest> getGuests() {
        return this.guests;
    }

    public void setReminders(List<Reminder> reminders) {
        this.reminders = reminders;
    }

    public List<Reminder> getReminders() {
        return reminders;
    }


    /**
     * A missing time zone or UTC is treated as compatible with an all-day event.
     */

    private boolean isTimeZoneAllDayCompatible(String timeZone) {
        // The comparison is exact and case-sensitive, so a zone written as "utc" or "Etc/UTC"
        // counts as incompatible.
        if (timeZone == null || "UTC".equals(timeZone)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts from true and lets the start, end or duration turn it false when present, so with all
     * three null the result is true. An endpoint passes only if its time is ambiguous and its zone
     * passes isTimeZoneAllDayCompatible, and the duration is checked only when end is null.
     */
    public boolean isAllDayCompatible() {
        boolean answer = true;
        if (start != null) {
            if (answer && start.isTimeAmbiguous() && isTimeZoneAllDayCompatible(start.getTimeZone())) {
                answer = true;
            } else {
                answer = false;

            }
        }
        // A failed start check leaves answer false at this point, so the end check cannot turn it
        // back to true.
        if (end != null) {
            if (answer && end.isTimeAmbiguous() && isTimeZoneAllDayCompatible(end.getTimeZone())) {
                answer = true;
            } else {
                answer = false;
            }
        } else if (duration != null) {
            // Converts seconds to milliseconds and requires a whole number of days. For 172800
            // seconds the product is 172800000 and the remainder against 86400000 is 0, giving
            // true; 90000 seconds leaves a remainder of 3600000 and gives false.
            if (answer && ((duration * 1000) % 86400000) == 0) {
                answer = true;
            } else {
                answer = false;
            }
        }
        return answer;
    }

    @Override
    public void sanityCheck() throws SanityException {
        // A null or empty guest list passes, and the first guest with a null email stops the check
        // with a SanityException.
        if (getGuests() != null) {
            for (Guest guest : getGuests()) {
                if (guest.getEmail() == null) {
                    throw new SanityException("A guest must have an email");
                }
            }
        }
    }
}
