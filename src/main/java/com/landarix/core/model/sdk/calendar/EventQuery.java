/*
 * Describes a calendar event search: optional filters, a search window, and recurring and
 * selection targets. The JsonProperty annotations map these to JSON keys. EventQuery$$Parcelable
 * reads and writes the package-private fields directly. List filters start as empty lists and have
 * no setters, so they are filled by changing the lists the getters return. Scalar filters start
 * null and have getter/setter pairs. The search window is filled in lazily: getSearchStart stores
 * the current time, and getSearchEnd derives its default from that start.
 */
package com.landarix.core.model.sdk.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.Calendar;

@SanityCheck
public class EventQuery {

    /**
     * The L on 30L keeps the whole product in long arithmetic. It equals 2,592,000,000, which is
     * larger than Integer.MAX_VALUE (2,147,483,647) and would wrap if computed as int.
     */
    public static final long DEFAULT_SEARCH_END_OFFSET = 30L * 24 * 60 * 60 * 1000; // 30 days

    // Filters
    @JsonProperty("CalendarID")
    ArrayList<Long> calendarId = new ArrayList<Long>();
    @JsonProperty("PartialCalendarName")
    ArrayList<String> calendarNamePartial = new ArrayList<String>();
    @JsonProperty("ExactCalendarName")
    ArrayList<String> calendarNameExact = new ArrayList<String>();
    @JsonProperty("EventID")
    ArrayList<Long> eventId = new ArrayList<Long>();
    @JsonProperty("EndTimeRange")
    TimeRange endTimeRange;
    @JsonProperty("StartTimeRange")
    TimeRange startTimeRange;
    @JsonProperty("ExactTitle")
    String titleExact;
    @JsonProperty("PartialTitle")
    String titlePartial;
    @JsonProperty("ExactDescription")
    String descriptionExact;
    @JsonProperty("PartialDescription")
    String descriptionPartial;
    @JsonProperty("ExactLocation")
    String locationExact;
    @JsonProperty("PartialLocation")
    String locationPartial;
    @JsonProperty("IsAllDay")
    Boolean allDay;
    @JsonProperty("ExactOrganizer")
    String organizerExact;
    @JsonProperty("PartialOrganizer")
    String organizerPartial;
    @JsonProperty("Availability")
    Availability availabilty;
    @JsonProperty("ExactAttendeeNames")
    ArrayList<String> guestNamesExact = new ArrayList<String>();
    @JsonProperty("PartialAttendeeNames")
    ArrayList<String> guestNamesPartial = new ArrayList<String>();
    @JsonProperty("ExactAttendeeEmails")
    ArrayList<String> guestEmailExact = new ArrayList<String>();
    @JsonProperty("PartialAttendeeEmails")
    ArrayList<String> guestEmailPartial = new ArrayList<String>();
    @JsonProperty("HasReminder")
    Boolean hasReminder;
    @JsonProperty("ReminderMethods")
    ArrayList<ReminderMethod> reminderMethods = new ArrayList<ReminderMethod>();
    @JsonProperty("ReminderMinutesBeforeStart")
    ArrayList<Integer> reminderMinutesBeforeStart = new ArrayList<Integer>();
    @JsonProperty("IsRecurring")
    Boolean recurring;
    @JsonProperty("SelfAttendeeStatus")
    AttendeeStatus attendeeStatus;

    @JsonProperty("SearchStartRange")
    DateAndTime searchStart;
    @JsonProperty("SearchEndRange")
    DateAndTime searchEnd;
    @JsonProperty("RecurringTarget")
    RecurringTarget recurringTarget;
    /**
     * FIRST is only the starting value. setActionTarget, JSON input or the parcel reader can
     * replace it, including with null.
     */
    @JsonProperty("SelectionTarget")
    SelectionTarget actionTarget = SelectionTarget.FIRST; // The target of an action

    public SelectionTarget getActionTarget() {
        return actionTarget;
    }

    public void setActionTarget(SelectionTarget actionTarget) {
        this.actionTarget = actionTarget;
    }

    public RecurringTarget getRecurringTarget() {
        return recurringTarget;
    }

    public void setRecurringTarget(RecurringTarget recurringTarget) {
        this.recurringTarget = recurringTarget;
    }

    /**
     * Changes state on first use: with no start set, it stores a DateAndTime built from the
     * current Calendar, and repeated calls return that same object. The parcel wrapper reads the
     * field directly, so it sees this default only if this getter has already run.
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
     * Also fills the field on first use. It calls getSearchStart, which may itself set
     * searchStart, then adds DEFAULT_SEARCH_END_OFFSET and passes the sum to setTimeInMillis, so
     * it is read as milliseconds. For a start timestamp of 0 the end is 2,592,000,000. An end that
     * is already set is returned unchanged, with no check against the start.
     */
    public DateAndTime getSearchEnd() {
        if (searchEnd == null) {
            Calendar cEnd = Calendar.getInstance();
            cEnd.setTimeInMillis(getSearchStart().getTimestamp() + DEFAULT_SEARCH_END_OFFSET);
            searchEnd = new DateAndTime(cEnd);
        }
        return searchEnd;
    }

    public void setSearchEnd(DateAndTime searchEnd) {
        this.searchEnd = searchEnd;
    }

    /**
     * Returns the live list, not a copy, so callers add calendar ids by changing it. It is null
     * only if the JSON or parcel input assigned null.
     */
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

    /**
     * Unlike the search window, the time ranges get no default and stay null until set.
     */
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

    /**
     * Boxed, so it can be null, and the parcel wrapper keeps null apart from false with its -1
     * marker.
     */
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

    /**
     * The getter keeps the field's spelling, availabilty, so callers must use that name.
     */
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

    public ArrayList<ReminderMethod> getReminderMethods() {
        return reminderMethods;
    }

    /**
     * Returns the live list. Its elements may be null, and the parcel wrapper carries null entries
     * with a per-element marker.
     */
    public ArrayList<Integer> getReminderMinutesBeforeStart() {
        return reminderMinutesBeforeStart;
    }
}
