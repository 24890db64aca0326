/*
 * Holds one requested change to calendar events: a query that chooses the events, plus optional
 * groups of fields to add, append, remove or set, each bound to a JSON key. The boolean helpers
 * read only the set and add groups to classify the change. Callers can therefore ask what kind of
 * edit it is without inspecting the groups themselves.
 */
package com.landarix.core.model.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.utils.Strings;

@SanityCheck
public class ModifyItem {

    @JsonProperty("AddEventFields")
    AddEventFields addEventFields;

    @JsonProperty("AppendEventFields")
    AppendEventFields appendEventFields;

    @MustExist
    @JsonProperty("Query")
    EventQuery eventQuery;

    @JsonProperty("RemoveEventFields")
    RemoveEventFields removeEventFields;

    @JsonProperty("SetEventFields")
    SetEventFields setEventFields;

    public AddEventFields getAddEventFields() {
        return addEventFields;
    }

    public AppendEventFields getAppendEventFields() {
        return appendEventFields;
    }

    public EventQuery getEventQuery() {
        return eventQuery;
    }

    public RemoveEventFields getRemoveEventFields() {
        return removeEventFields;
    }

    public SetEventFields getSetEventFields() {
        return setEventFields;
    }

    /**
     * True when the set group exists and gives any non-time field: title, the all-day flag, access
     * level, availability, calendar id or name, description, location, organizer or own attendee
     * status. Start, end, duration and recurrence are left to isModifyingTime.
     */
    public boolean isModifyingMiscFields() {
        if (setEventFields != null && (
                setEventFields.getTitle() != null
                || setEventFields.isForcedAllDay()
                || setEventFields.getAccessLevel() != null
                || setEventFields.getAvailability() != null
                || setEventFields.getCalendarId() != null
                || setEventFields.getCalendarName() != null
                || setEventFields.getDescription() != null
                || setEventFields.getLocation() != null
                || setEventFields.getOrganizer() != null
                || setEventFields.getSelfAttendeeStatus() != null)) {
            return true;
        }

        return false;
    }

    /**
     * Checks the set group first and looks at the add group only when set is null. A set group
     * with no time fields therefore returns false even if the add group has a start time. Add
     * times count as given when non-zero; start 0 and end 0 mean no time change.
     */
    public boolean isModifyingTime() {
        if (setEventFields != null) {
            if (setEventFields.getStart() != null
                    || setEventFields.getEnd() != null
                    || setEventFields.getDuration() != null
                    || setEventFields.getRecurranceRule() != null) {
                return true;
            }
        } else if (addEventFields != null) {
            if (addEventFields.getStartTime() != 0
                    || addEventFields.getEndTime() != 0) {
                return true;
            }
        }

        return false;
    }

    public boolean isRemovingRecurringEvent() {
        // Only an empty recurrence rule counts here. Null means the rule is untouched, and a
        // non-empty rule is handled by isTurningToRecurring, so the two never both return true.
        return getSetEventFields() != null && "".equals(getSetEventFields().getRecurranceRule());
    }

    public boolean isTurningToAllDay() {
        return getSetEventFields() != null && getSetEventFields().isForcedAllDay();
    }

    public boolean isTurningToRecurring() {
        return getSetEventFields() != null && !Strings.isNullOrEmpty(getSetEventFields().getRecurranceRule());
    }

    public void setAddEventFields(AddEventFields addEventFields) {
        this.addEventFields = addEventFields;
    }

    public void setAppendEventFields(AppendEventFields appendEventFields) {
        this.appendEventFields = appendEventFields;
    }

    public void setEventQuery(EventQuery eventQuery) {
        this.eventQuery = eventQuery;
    }

    public void setRemoveEventFields(RemoveEventFields removeEventFields) {
        this.removeEventFields = removeEventFields;
    }

    public void setSetEventFields(SetEventFields setEventFields) {
        this.setEventFields = setEventFields;
    }
}
