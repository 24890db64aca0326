/*
 * Mutable bean filled field by field. Nothing checks the fields against each other, so a reader
 * must look at itemKind, recurring and allDay to know which of start, end, duration and
 * recurranceRule apply. The two lists are final and created with the object, so their getters
 * never return null. Those getters hand back the live lists that the parser appends to.
 */
package com.landarix.android.vertical.calendar.model;

import com.landarix.android.vertical.common.model.DateAndTime;

import java.util.ArrayList;
import java.util.List;

/**
 * An event or reminder the user asked to create, as CreateItemJsonParser reads it from the
 * command's JSON. The guest and reminder lists start empty and the parser appends to them.
 */
public class CreateItem {

    private ItemKind itemKind;
    /**
     * Primitive, so false until it is set; allDay works the same way.
     */
    private boolean recurring;
    private DateAndTime start;
    private DateAndTime end;
    private String recurranceRule;
    /**
     * Boxed Long, so null can mean no length was given, which a primitive 0 could not tell apart
     * from a zero-length item.
     */
    private Long duration;
    private boolean allDay;
    private String calendarName;
    /**
     * Initialized to -1 rather than left at 0, so an id of 0 and an absent id stay
     * distinguishable.
     */
    private long calendarId = -1;
    private String title;
    private String description;
    private String location;
    private String organizer;
    private Availability availability;
    private AttendeeStatus selfAttendeeStatus;
    private AccessLevel accessLevel;
    /**
     * Final with no setter: guests and reminders are changed only through the returned list, in
     * place.
     */
    private final List<Guest> guests = new ArrayList<>();
    private final List<Reminder> reminders = new ArrayList<>();

    public ItemKind getItemKind() {
        return itemKind;
    }

    public void setItemKind(ItemKind itemKind) {
        this.itemKind = itemKind;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public void setRecurring(boolean recurring) {
        this.recurring = recurring;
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
     * The RFC 5545 RRULE text; a recurring item must have one.
     */
    public String getRecurranceRule() {
        return recurranceRule;
    }

    public void setRecurranceRule(String recurranceRule) {
        this.recurranceRule = recurranceRule;
    }

    /**
     * Length in seconds, or null when the back end gave none.
     */
    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public String getCalendarName() {
        return calendarName;
    }

    public void setCalendarName(String calendarName) {
        this.calendarName = calendarName;
    }

    /**
     * -1 until a "CalendarID" is read.
     */
    public long getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(long calendarId) {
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

    public List<Guest> getGuests() {
        // Returns the field itself, not a copy, so whatever the caller adds or removes is seen by
        // every later reader of this item.
        return guests;
    }

    public List<Reminder> getReminders() {
        return reminders;
    }
}
