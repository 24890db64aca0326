/*
 * Holds calendar search criteria as JSON-bound fields that the overridden AbsCalendarQuery getters
 * return directly. These are calendar IDs, exact and partial title, location and calendar-name
 * strings, start and end time ranges, nullable all-day and recurring flags, and selection and
 * recurring targets.
 */
package com.landarix.core.model.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;

public class CalendarQuery extends AbsCalendarQuery
{
    /**
     * Defaults to SelectionTarget.ALL, so it keeps that value when the JSON omits the key.
     */
    @JsonProperty("SelectionTarget")
    @MustExist
    SelectionTarget selectionTarget = SelectionTarget.ALL;

    /**
     * Unlike selectionTarget it has no default, so it stays null unless the JSON supplies it.
     */
    @JsonProperty("RecurringTarget")
    @MustExist
    RecurringTarget recurringTarget;

    @JsonProperty("ItemType")
    String itemType;

    /**
     * Begins as an empty list rather than null, though the parcel reader sets it to null when a -1
     * count was written.
     */
    @JsonProperty("CalendarIDs")
    ArrayList<String> calendarIds = new ArrayList<>();

    @JsonProperty("ExactCalendarName")
    String exactCalendarName;

    @JsonProperty("PartialCalendarName")
    String partialCalendarName;

    @JsonProperty("ExactTitle")
    String exactTitle;

    @JsonProperty("PartialTitle")
    String partialTitle;

    @JsonProperty("ExactLocation")
    String exactLocation;

    @JsonProperty("PartialLocation")
    String partialLocation;

    @JsonProperty("StartTimeRange")
    TimeRange startTimeRange;

    @JsonProperty("EndTimeRange")
    TimeRange endTimeRange;

    /**
     * Boxed so null stays distinct from true and false, a three-way state the parcel code keeps
     * with its -1 flag.
     */
    @JsonProperty("IsAllDay")
    Boolean isAllDay;

    @JsonProperty("IsRecurring")
    Boolean isRecurring;

    /**
     * Getters hand back the stored objects themselves, so changing the returned list changes this
     * query.
     */
    @Override
    public ArrayList<String> getCalendarIds()
    {
        return calendarIds;
    }

    @Override
    public TimeRange getEndTimeRange()
    {
        return endTimeRange;
    }

    @Override
    public String getExactCalendarName()
    {
        return exactCalendarName;
    }

    @Override
    public String getExactLocation()
    {
        return exactLocation;
    }

    @Override
    public String getExactTitle()
    {
        return exactTitle;
    }

    @Override
    public Boolean isAllDay()
    {
        return isAllDay;
    }

    @Override
    public Boolean isRecurring()
    {
        return isRecurring;
    }

    @Override
    public String getItemType()
    {
        return itemType;
    }

    @Override
    public String getPartialCalendarName()
    {
        return partialCalendarName;
    }

    @Override
    public String getPartialLocation()
    {
        return partialLocation;
    }

    @Override
    public String getPartialTitle()
    {
        return partialTitle;
    }

    @Override
    public RecurringTarget getRecurringTarget()
    {
        return recurringTarget;
    }

    @Override
    public SelectionTarget getSelectionTarget()
    {
        return selectionTarget;
    }

    @Override
    public TimeRange getStartTimeRange()
    {
        return startTimeRange;
    }
}
