/*
 * Describes a calendar query by item type, title and location, each as an exact or partial match,
 * plus two time windows. The first word of each DateAndTime name is the window bound and the
 * second is the window: startStart and endStart bound the start time, startEnd and endEnd bound
 * the end time. getStartTimeRange and getEndTimeRange pack those pairs into new TimeRange objects
 * on each call. Jackson maps each field from the capitalised JSON property shown.
 */
package com.landarix.core.model.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class DisplayItemsQuery extends AbsCalendarQuery {
    @JsonProperty("ItemType")
    String itemType;

    @JsonProperty("ExactTitle")
    String exactTitle;

    @JsonProperty("PartialTitle")
    String partialTitle;

    @JsonProperty("ExactLocation")
    String exactLocation;

    @JsonProperty("PartialLocation")
    String partialLocation;

    // Start Time Range
    @JsonProperty("StartStart")
    DateAndTime startStart;

    @JsonProperty("EndStart")
    DateAndTime endStart;

    // End time range
    @JsonProperty("StartEnd")
    DateAndTime startEnd;

    @JsonProperty("EndEnd")
    DateAndTime endEnd;

    public DisplayItemsQuery() {
        super();
    }

    @Override
    public String getItemType() {
        return itemType;
    }

    @Override
    public String getExactTitle() {
        return exactTitle;
    }

    @Override
    public String getPartialTitle() {
        return partialTitle;
    }

    @Override
    public String getExactLocation() {
        return exactLocation;
    }

    @Override
    public String getPartialLocation() {
        return partialLocation;
    }

    public DateAndTime getEndEnd() {
        return endEnd;
    }

    public DateAndTime getEndStart() {
        return endStart;
    }

    public DateAndTime getStartEnd() {
        return startEnd;
    }

    public DateAndTime getStartStart() {
        return startStart;
    }

    @Override
    public TimeRange getStartTimeRange() {
        // Built fresh on each call from the current fields, so later changes to startStart or
        // endStart show up in the next range returned.
        return new TimeRange(startStart, endStart);
    }

    @Override
    public TimeRange getEndTimeRange() {
        return new TimeRange(startEnd, endEnd);
    }

    /**
     * String fields are quoted and DateAndTime values are not, so a null title prints as 'null'
     * while a null bound prints as bare null.
     */
    @Override public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DisplayItemsQuery{");
        sb.append("itemType='").append(itemType).append('\'');
        sb.append(", exactTitle='").append(exactTitle).append('\'');
        sb.append(", partialTitle='").append(partialTitle).append('\'');
        sb.append(", exactLocation='").append(exactLocation).append('\'');
        sb.append(", partialLocation='").append(partialLocation).append('\'');
        sb.append(", startStart=").append(startStart);
        sb.append(", endStart=").append(endStart);
        sb.append(", startEnd=").append(startEnd);
        sb.append(", endEnd=").append(endEnd);
        sb.append('}');
        return sb.toString();
    }
}
