/*
 * Holds the values to set on a calendar event, mapped to JSON by the Jackson property name on each
 * field and carried across Android Parcels by SetEventFields$$Parcelable, which reads and writes
 * these package-private fields directly. sanityCheck requires every listed guest to have an email.
 * isAllDayCompatible decides from start, end and duration whether the event can be treated as all
 * day, while the allDay flag set through setForcedAllDay is kept apart from that test.
 */
package com.landarix.core.model.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

import java.util.List;

@SanityCheck
public class SetEventFields implements SanityCheckable {
    @JsonProperty("AccessLevel")
    AccessLevel accessLevel;

    @JsonProperty("Availability")
    Availability availability;

    @JsonProperty("CalendarID")
    Long calendarId;

    @JsonProperty("CalendarName")
    String calendarName;

    @JsonProperty("Description")
    String description;

    /**
     * Length in seconds, going by its JSON name and by isAllDayCompatible, which multiplies it by
     * 1000 to compare with milliseconds per day; null means unset.
     */
    @JsonProperty("DurationSeconds")
    Long duration;

    @JsonProperty("End")
    DateAndTime end;

    /**
     * Serialized as "Attendees"; sanityCheck rejects any entry without an email, but a null list
     * passes.
     */
    @JsonProperty("Attendees")
    List<Guest> guests;

    @JsonProperty("SelfAttendeeStatus")
    AttendeeStatus selfAttendeeStatus;

    @JsonProperty("KeepDuration")
    boolean keepDuration;

    /**
     * Set through setForcedAllDay and read by isForcedAllDay; isAllDayCompatible does not look at
     * it.
     */
    @JsonProperty("IsAllDay")
    boolean allDay;

    @JsonProperty("Location")
    String location;

    @JsonProperty("Organizer")
    String organizer;

    @JsonProperty("RecurrenceRule")
    String recurranceRule;

    @JsonProperty("Reminders")
    List<Reminder> reminders;

    @JsonProperty("Start")
    DateAndTime start;

    @JsonProperty("Title")
    String title;

    public AccessLevel getAccessLevel() {
        return accessLevel;
    }

    public Availability getAvailability() {
        return availability;
    }

    public Long getCalendarId() {
        return calendarId;
    }

    public String getCalendarName() {
        return calendarName;
    }

    public String getDescription() {
        return description;
    }

    public Long getDuration() {
        return duration;
    }

    public DateAndTime getEnd() {
        return end;
    }

    public List<Guest> getGuests() {
        return guests;
    }

    public String getLocation() {
        return location;
    }

    public String getOrganizer() {
        return organizer;
    }

    public String getRecurranceRule() {
        return recurranceRule;
    }

    public List<Reminder> getReminders() {
        return reminders;
    }

    public AttendeeStatus getSelfAttendeeStatus() {
        return selfAttendeeStatus;
    }

    public DateAndTime getStart() {
        return start;
    }

    public String getTitle() {
        return title;
    }

    // All day compatible if the start and end (when present) have no time and no time zone or UTC;
    // without an end, the duration must be a whole number of days.
    public boolean isAllDayCompatible() {
        // A missing start counts as compatible; otherwise start must have an ambiguous time and a
        // zone that is null or exactly "UTC" (case-sensitive equals).
        boolean isGmt = start == null || (start.isTimeAmbiguous() && (start.timeZone == null || "UTC".equals(start.timeZone)));
        // When an end is present it decides together with start, and duration is not consulted.
        if (end != null) {
            return isGmt && end.isTimeAmbiguous() && (end.timeZone == null || "UTC".equals(end.timeZone));
        }
        if (duration != null) {
            // Converts seconds to milliseconds and tests for whole days of 86,400,000 ms: 172800 s
            // gives 172,800,000 ms, remainder 0, so true; 5400 s leaves a remainder and gives
            // false.
            return isGmt && (duration * 1000) % (24 * 60 * 60 * 1000) == 0;
        }
        // With neither end nor duration, only the start decides.
        return isGmt;
    }

    public boolean isForcedAllDay() {
        return allDay;
    }

    public boolean keepDuration() {
        return keepDuration;
    }

    @Override
    public void sanityCheck() throws SanityException {
        if (getGuests() != null) {
            for (Guest guest : getGuests()) {
                if (guest.getEmail() == null) {
                    throw new SanityException("A guest must have an email");
                }
            }
        }
    }

    public void setAccessLevel(AccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    public void setAvailability(Availability availability) {
        this.availability = availability;
    }

    public void setCalendarId(Long calendarId) {
        this.calendarId = calendarId;
    }

    public void setCalendarName(String calendarName) {
        this.calendarName = calendarName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setEnd(DateAndTime end) {
        this.end = end;
    }

    public void setForcedAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public void setGuests(List<Guest> guests) {
        this.guests = guests;
    }

    public void setKeepDuration(boolean keepDuration) {
        this.keepDuration = keepDuration;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public void setRecurranceRule(String recurranceRule) {
        this.recurranceRule = recurranceRule;
    }

    public void setReminders(List<Reminder> reminders) {
        this.reminders = reminders;
    }

    public void setSelfAttendeeStatus(AttendeeStatus selfAttendeeStatus) {
        this.selfAttendeeStatus = selfAttendeeStatus;
    }

    public void setStart(DateAndTime start) {
        this.start = start;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
