/*
 * Holds one request to change calendar events: an event query plus optional groups of fields to
 * set, append, remove or add. Each group is a nullable reference with a plain getter and setter,
 * and a null group counts as absent. The predicate methods read the set group, and in one case the
 * add group, to classify the request. They report whether it makes an event recurring, removes
 * recurrence, forces all-day, touches timing, or changes descriptive fields.
 */
package com.landarix.android.vertical.calendar.model;

import com.miderio.java.utils.Strings;

public class ModifyItem {

    public SetEventFields getSetEventFields() {
        return setEventFields;
    }

    public void setSetEventFields(SetEventFields setEventFields) {
        this.setEventFields = setEventFields;
    }

    public EventQuery getEventQuery() {
        return eventQuery;
    }

    public void setEventQuery(EventQuery eventQuery) {
        this.eventQuery = eventQuery;
    }

    public AppendEventFields getAppendEventFields() {
        return appendEventFields;
    }

    public void setAppendEventFields(AppendEventFields appendEventFields) {
        this.appendEventFields = appendEventFields;
    }

    public RemoveEventFields getRemoveEventFields() {
        return removeEventFields;
    }

    public void setRemoveEventFields(RemoveEventFields removeEventFields) {
        this.removeEventFields = removeEventFields;
    }

    public AddEventFields getAddEventFields() {
        return addEventFields;
    }

    public void setAddEventFields(AddEventFields addEventFields) {
        this.addEventFields = addEventFields;
    }

    /**
     * A null rule leaves this false. An empty-string rule is the case isRemovingRecurringEvent
     * treats as removing recurrence.
     */
    public boolean isTurningToRecurring() {
        return getSetEventFields() != null && !Strings.isNullOrEmpty(getSetEventFields().getRecurranceRule());
    }

    /**
     * Calling equals on the literal means a null rule gives false instead of throwing. So a null
     * rule means "leave recurrence alone", while "" means "remove it".
     */
    public boolean isRemovingRecurringEvent() {
        return getSetEventFields() != null && "".equals(getSetEventFields().getRecurranceRule());
    }

    public boolean isTurningToAllDay() {
        return getSetEventFields() != null && getSetEventFields().isForcedAllDay();
    }

    /**
     * If a set group exists, the add group is never checked, even when the set group has no time
     * fields. Any non-null recurrence rule counts, including "". In the add group, 0 means an
     * unset time, so start 0 and end 0 give false.
     */
    public boolean isModifyingTime() {
        boolean ret = false;
        if (setEventFields != null) {
            if (setEventFields.getStart() != null
                    || setEventFields.getEnd() != null
                    || setEventFields.getDuration() != null
                    || setEventFields.getRecurranceRule() != null) {
                ret = true;
            }
        } else if (addEventFields != null) {
            if (addEventFields.getStartTime() != 0
                    || addEventFields.getEndTime() != 0) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Only the set group is read; the append, remove and add groups never make this true. A false
     * all-day flag counts as no change. Guests and reminders are not among the fields checked.
     */
    public boolean isModifyingMiscFields() {
        boolean ret = false;
        if (setEventFields != null) {
            if (setEventFields.getTitle() != null
                    || setEventFields.isForcedAllDay()
                    || setEventFields.getAccessLevel() != null
                    || setEventFields.getAvailability() != null
                    || setEventFields.getCalendarId() != null
                    || setEventFields.getCalendarName() != null
                    || setEventFields.getDescription() != null
                    || setEventFields.getLocation() != null
                    || setEventFields.getOrganizer() != null
                    || setEventFields.getSelfAttendeeStatus() != null) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * The predicates above treat each of these nullable groups as not requested when it is null.
     */
    private EventQuery eventQuery;

    private SetEventFields setEventFields;

    private AppendEventFields appendEventFields;

    private RemoveEventFields removeEventFields;

    private AddEventFields addEventFields;

}
