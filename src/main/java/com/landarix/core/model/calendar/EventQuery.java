/*
 * Holds the criteria of a calendar event search, with each field mapped by Jackson to the JSON key
 * in its @JsonProperty annotation and left null when that criterion is unused. Text criteria come
 * in exact and partial pairs, and multi-value criteria are lists that the constructor creates
 * empty. The search window is filled lazily: getSearchStart defaults to the current time and
 * getSearchEnd to thirty days after the start. Both store the value they create, so reading them
 * changes the object.
 */
package com.landarix.core.model.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.Calendar;

@SanityCheck
@Deprecated
public class EventQuery {

    /**
     * Thirty days in milliseconds: 1000 × 60 × 60 × 24 × 30 = 2,592,000,000. The leading long
     * literal keeps the product in long arithmetic; as an int it would pass Integer.MAX_VALUE
     * (2,147,483,647) and wrap.
     */
    public static final long DEFAULT_SEARCH_END_OFFSET = 1000l * 60 * 60 * 24 * 30l;

    /**
     * Criteria that can hold several values are ArrayLists; the rest are single nullable values.
     */
    @JsonProperty("CalendarID")
    ArrayList<Long> calendarId;

    @JsonProperty("IsAllDay")
    Boolean allDay;

    @JsonProperty("SelfAttendeeStatus")
    AttendeeStatus attendeeStatus;

    @JsonProperty("Availability")
    Availability availabilty;

    @JsonProperty("ExactDescription")
    String descriptionExact;

    @JsonProperty("PartialDescription")
    String descriptionPartial;

    @JsonProperty("EndTimeRange")
    TimeRange endTimeRange;

    @JsonProperty("EventID")
    ArrayList<Long> eventId;

    @JsonProperty("ExactAttendeeEmails")
    ArrayList<String> guestEmailExact;

    @JsonProperty("PartialAttendeeEmails")
    ArrayList<String> guestEmailPartial;

    @JsonProperty("ExactAttendeeNames")
    ArrayList<String> guestNamesExact;

    @JsonProperty("PartialAttendeeNames")
    ArrayList<String> guestNamesPartial;

    @JsonProperty("HasReminder")
    Boolean hasReminder;

    @JsonProperty("ExactLocation")
    String locationExact;

    @JsonProperty("PartialLocation")
    String locationPartial;

    @JsonProperty("ExactOrganizer")
    String organizerExact;

    @JsonProperty("PartialOrganizer")
    String organizerPartial;

    @JsonProperty("IsRecurring")
    Boolean recurring;

    @JsonProperty("RecurringTarget")
    RecurringTarget recurringTarget;

    @JsonProperty("ReminderMethods")
    ArrayList<ReminderMethod> reminderMethods;

    @JsonProperty("ReminderMinutesBeforeStart")
    ArrayList<Integer> reminderMinutesBeforeStart;

    @JsonProperty("SearchEndRange")
    DateAndTime searchEnd;

    @JsonProperty("SearchStartRange")
    DateAndTime searchStart;

    @JsonProperty("StartTimeRange")
    TimeRange startTimeRange;

    @JsonProperty("ExactTitle")
    String titleExact;

    @JsonProperty("PartialTitle")
    String titlePartial;

    @JsonProperty("ExactCalendarName")
    ArrayList<String> calendarNameExact;

    @JsonProperty("PartialCalendarName")
    ArrayList<String> calendarNamePartial;

    /**
     * Unlike the other fields this one starts with a value, FIRST, so a new query has a selection
     * target before any setter or JSON input.
     */
    @JsonProperty("SelectionTarget")
    SelectionTarget actionTarget = SelectionTarget.FIRST;

    /**
     * Only the ten list fields get empty lists here; the other fields start null, apart from
     * actionTarget. The lists have no setters, so callers fill them through their getters, which
     * return the live list.
     */
    public EventQuery(){
        calendarId = new ArrayList<>();
        calendarNamePartial = new ArrayList<>();
        calendarNameExact = new ArrayList<>();
        eventId = new ArrayList<Long>();
        guestNamesExact = new ArrayList<>();
        guestNamesPartial = new ArrayList<>();
        guestEmailExact = new ArrayList<>();
        guestEmailPartial = new ArrayList<>();
        reminderMethods = new ArrayList<ReminderMethod>();
        reminderMinutesBeforeStart = new ArrayList<Integer>();
    }

    public SelectionTarget getActionTarget() {
        return actionTarget;
    }

    public Boolean getAllDay() {
        return allDay;
    }

    public AttendeeStatus getAttendeeStatus() {
        return attendeeStatus;
    }

    public Availability getAvailabilty() {
        return availabilty;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it change this
     * query.
     */
    public ArrayList<Long> getCalendarId() {
        return calendarId;
    }

    public ArrayList<String> getCalendarNameExact() {
        return calendarNameExact;
    }

    public ArrayList<String> getCalendarNamePartial() {
        return calendarNamePartial;
    }

    public String getDescriptionExact() {
        return descriptionExact;
    }

    public String getDescriptionPartial() {
        return descriptionPartial;
    }

    public TimeRange getEndTimeRange() {
        return endTimeRange;
    }

    public ArrayList<Long> getEventId() {
        return eventId;
    }

    public ArrayList<String> getGuestEmailExact() {
        return guestEmailExact;
    }

    public ArrayList<String> getGuestEmailPartial() {
        return guestEmailPartial;
    }

    public ArrayList<String> getGuestNamesExact() {
        return guestNamesExact;
    }

    public ArrayList<String> getGuestNamesPartial() {
        return guestNamesPartial;
    }

    public Boolean getHasReminder() {
        return hasReminder;
    }

    public String getLocationExact() {
        return locationExact;
    }

    public String getLocationPartial() {
        return locationPartial;
    }

    public String getOrganizerExact() {
        return organizerExact;
    }

    public String getOrganizerPartial() {
        return organizerPartial;
    }

    public Boolean getRecurring() {
        return recurring;
    }

    public RecurringTarget getRecurringTarget() {
        return recurringTarget;
    }

    public ArrayList<ReminderMethod> getReminderMethods() {
        return reminderMethods;
    }

    public ArrayList<Integer> getReminderMinutesBeforeStart() {
        return reminderMinutesBeforeStart;
    }

    /**
     * Lazily defaults to thirty days after the search start and stores the result. It calls
     * getSearchStart, so on a fresh query it also fixes the start at the current time. For a start
     * of 1,000,000 ms the end becomes 2,593,000,000 ms. Once set, the end is not recomputed if
     * setSearchStart later changes the start.
     */
    public DateAndTime getSearchEnd() {
        if(searchEnd == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(getSearchStart().getTimestamp() + EventQuery.DEFAULT_SEARCH_END_OFFSET);
            searchEnd = new DateAndTime(calendar);
        }
        return searchEnd;
    }

    /**
     * Lazily defaults to the current time from Calendar.getInstance and keeps it, so repeated
     * calls return the same moment rather than a fresh one.
     */
    public DateAndTime getSearchStart() {
        if(searchStart == null) {
            searchStart = new DateAndTime(Calendar.getInstance());
        }
        return searchStart;
    }

    public TimeRange getStartTimeRange() {
        return startTimeRange;
    }

    public String getTitleExact() {
        return titleExact;
    }

    public String getTitlePartial() {
        return titlePartial;
    }

    public void setActionTarget(SelectionTarget actionTarget) {
        this.actionTarget = actionTarget;
    }

    public void setAllDay(Boolean allDay) {
        this.allDay = allDay;
    }

    public void setAttendeeStatus(AttendeeStatus attendeeStatus) {
        this.attendeeStatus = attendeeStatus;
    }

    public void setAvailabilty(Availability availabilty) {
        this.availabilty = availabilty;
    }

    public void setDescriptionExact(String descriptionExact) {
        this.descriptionExact = descriptionExact;
    }

    public void setDescriptionPartial(String descriptionPartial) {
        this.descriptionPartial = descriptionPartial;
    }

    public void setEndTimeRange(TimeRange endTimeRange) {
        this.endTimeRange = endTimeRange;
    }

    public void setHasReminder(Boolean hasReminder) {
        this.hasReminder = hasReminder;
    }

    public void setLocationExact(String locationExact) {
        this.locationExact = locationExact;
    }

    public void setLocationPartial(String locationPartial) {
        this.locationPartial = locationPartial;
    }

    public void setOrganizerExact(String organizerExact) {
        this.organizerExact = organizerExact;
    }

    public void setOrganizerPartial(String organizerPartial) {
        this.organizerPartial = organizerPartial;
    }

    public void setRecurring(Boolean recurring) {
        this.recurring = recurring;
    }

    public void setRecurringTarget(RecurringTarget recurringTarget) {
        this.recurringTarget = recurringTarget;
    }

    /**
     * Passing null lets the next getSearchEnd derive the default again from the current start.
     */
    public void setSearchEnd(DateAndTime searchEnd) {
        this.searchEnd = searchEnd;
    }

    public void setSearchStart(DateAndTime searchStart) {
        this.searchStart = searchStart;
    }

    public void setStartTimeRange(TimeRange startTimeRange) {
        this.startTimeRange = startTimeRange;
    }

    public void setTitleExact(String titleExact) {
        this.titleExact = titleExact;
    }

    public void setTitlePartial(String titlePartial) {
        this.titlePartial = titlePartial;
    }
}
