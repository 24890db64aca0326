/*
 * Models a new calendar item bound from JSON and turns its DateAndTime start and end into
 * epoch-millisecond timestamps and time-zone IDs, with all-day items handled in UTC. sanityCheck
 * runs on these derived values. It rejects an end that is not after the start and a recurring item
 * with no recurrence rule.
 */
package com.landarix.core.model.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Date;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

@SanityCheck
public class CreateItem implements SanityCheckable, ConvoResponseModel {

    @JsonProperty("Title")
    @MustExist
    String title;

    @JsonProperty("ItemKind")
    @MustExist
    ItemKind itemKind;

    @JsonProperty("IsAllDay")
    @MustExist
    boolean allDay;

    @JsonProperty("IsRecurring")
    @MustExist
    boolean isRecurring;

    @JsonProperty("Start")
    @MustExist
    DateAndTime start;

    @JsonProperty("End")
    @MustExist
    DateAndTime end;

    @JsonProperty("FrequencyType")
    @MustExist
    FrequencyType frequencyType;

    @JsonProperty("FrequencyMultiplier")
    @MustExist
    int frequencyMultiplier;

    @JsonProperty("StartAMPMAmbiguous")
    @MustExist
    boolean startAMPMAmbiguous;

    @JsonProperty("EndAMPMAmbiguous")
    @MustExist
    boolean endAMPMAmbiguous;

    @JsonProperty("Location")
    @MustExist
    String location;

    @JsonProperty("RecurrenceRule")
    String recurrenceRule;

    @JsonProperty("Availability")
    @MustExist
    Availability availability;

    public Availability getAvailability() {
        return availability;
    }

    public DateAndTime getEnd() {
        return end;
    }

    /**
     * All-day items give null here while getStartTimeZoneId gives UTC; otherwise the ID comes from
     * the end's time-zone object.
     */
    public String getEndTimeZoneId() {
        if (allDay) {
            return null;
        } else {
            return getEnd().getTimeZoneObj().getID();
        }
    }

    /**
     * For all-day items the end date becomes midnight UTC of the following day, so the end is
     * exclusive; timed items use the end's own timestamp.
     */
    public long getEndTimestamp() {
        if (allDay) {
            Date date = getEnd().date;
            Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
            // Calendar months are zero-based, hence month - 1. With month 12 and day 31 this sets
            // December 31, and the add below rolls over to January 1 of the next year at 00:00
            // UTC.
            cal.set(date.year, date.month - 1, date.dayOfMonth, 0, 0, 0);
            // The calendar starts at the current time and this set leaves its milliseconds, so
            // they are zeroed here.
            cal.set(Calendar.MILLISECOND, 0);
            cal.add(Calendar.DATE, 1);
            return cal.getTimeInMillis();
        } else {
            return getEnd().getTimestamp();
        }
    }

    public int getFrequencyMultiplier() {
        return frequencyMultiplier;
    }

    public FrequencyType getFrequencyType() {
        return frequencyType;
    }

    public ItemKind getItemKind() {
        return itemKind;
    }

    public String getLocation() {
        return location;
    }

    public String getRecurrenceRule() {
        return recurrenceRule;
    }

    public DateAndTime getStart() {
        return start;
    }

    public String getStartTimeZoneId() {
        if (allDay) {
            return "UTC";
        } else {
            return getStart().getTimeZoneObj().getID();
        }
    }

    /**
     * All-day starts come from getStart().getCalendar with the UTC zone, matching the UTC basis of
     * getEndTimestamp.
     */
    public long getStartTimestamp() {
        if (allDay) {
            final Calendar calendar = getStart().getCalendar(TimeZone.getTimeZone("UTC"));
            return calendar.getTimeInMillis();
        } else {
            return getStart().getTimestamp();
        }
    }

    public String getTitle() {
        return title;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public boolean isEndAMPMAmbiguous() {
        return endAMPMAmbiguous;
    }

    public boolean isRecurring() {
        return isRecurring;
    }

    public boolean isStartAMPMAmbiguous() {
        return startAMPMAmbiguous;
    }

    @Override
    public void sanityCheck() throws SanityException {
        final DateAndTime start = getStart();
        final DateAndTime end = getEnd();
        // Time order is checked only when both ends are present. Equal timestamps fail too, since
        // the test is >=.
        if (start != null && end != null) {
            if (getStartTimestamp() >= getEndTimestamp()) {
               throw new SanityException("Error parsing calendar", new IllegalArgumentException("Event end time must come after the start time"));
            }
        }
        // A recurring item needs a non-null RecurrenceRule; a non-recurring one may leave it null.
        if (isRecurring()) {
            if (getRecurrenceRule() == null) {
                throw new SanityException("A recurring event must have a RecurrenceRule");
            }
        }
    }
}
